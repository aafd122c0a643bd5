/*
 * Registers the mod with Forge under its id; the constructor does nothing.
 */
package com.telmevio.tastytotems;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = TastyTotems.MOD_ID)
public final class TastyTotems {
    public static final String MOD_ID = "tasty_totems";

    public TastyTotems() {
    }
}
