package net.minecraftforge.fml.relauncher;

import java.util.Map;

/** Stand-in for Forge 1.12.2's IFMLLoadingPlugin, the coremod entry point named by FMLCorePlugin in a jar's manifest. */
public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();
}
