package com.telmevio.tastytotems;

import net.neoforged.fml.common.Mod;

/**
 * Registers this class as the mod entry point under MOD_ID.
 */
@Mod(TastyTotems.MOD_ID)
public final class TastyTotems {
    public static final String MOD_ID = "tasty_totems";

    public TastyTotems() {
    }
}
