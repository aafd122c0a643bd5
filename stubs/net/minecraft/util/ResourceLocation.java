package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's ResourceLocation, an id "namespace:path" whose namespace defaults to minecraft. */
public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String id) {
        int colon = id.indexOf(':');
        namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        // Case is kept here, unlike Minecraft, which lowercases both parts.
        path = id.substring(colon + 1);
    }

    public String func_110624_b() {
        return namespace;
    }

    public String func_110623_a() {
        return path;
    }
}
