package com.telmevio.tastytotems.core;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * The coremod entry point, named by FMLCorePlugin in the jar's manifest: it registers ItemTransformer.
 */
public final class LoadingPlugin implements IFMLLoadingPlugin {
    @Override
    public String[] getASMTransformerClass() {
        // Taken from the class itself, so moving or renaming ItemTransformer keeps this name
        // right.
        return new String[] {ItemTransformer.class.getName()};
    }

    @Override
    public String getModContainerClass() {
        // No mod container, setup class or access transformer is supplied.
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }
}
