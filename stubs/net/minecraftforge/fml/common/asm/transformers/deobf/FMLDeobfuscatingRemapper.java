package net.minecraftforge.fml.common.asm.transformers.deobf;

import org.objectweb.asm.commons.Remapper;

/** Stand-in for Forge 1.12.2's FMLDeobfuscatingRemapper: the stand-in game is not obfuscated, so Remapper's own mapping, each name to itself, is kept. */
public class FMLDeobfuscatingRemapper extends Remapper {
    public static final FMLDeobfuscatingRemapper INSTANCE = new FMLDeobfuscatingRemapper();
}
