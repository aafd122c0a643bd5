package net.minecraft.launchwrapper;

/** Stand-in for LaunchWrapper's IClassTransformer, which rewrites a class's bytes as it is loaded. */
public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
