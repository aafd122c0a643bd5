/*
 * Decides from an item's registry id whether a stack counts as an edible or void totem. Both
 * public checks look up the id, lowercase it and match strings; isEdibleTotem first rejects
 * blocked ids, then accepts vanilla, listed or any "totem" paths.
 */
package com.telmevio.tastytotems;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public final class TotemRules {
    private TotemRules() {
    }

    /**
     * Only these two paths in that namespace are rejected; other items from it still reach the
     * later checks.
     */
    private static boolean isBlocked(String namespace, String path) {
        return "totemmod".equals(namespace)
                && ("totem_base".equals(path) || "totem_top".equals(path));
    }

    private static boolean isKnownCompatible(String namespace, String path) {
        if ("moretotems".equals(namespace)) {
            return "explosive_totem_of_undying".equals(path)
                    || "stinging_totem_of_undying".equals(path)
                    || "teleporting_totem_of_undying".equals(path)
                    || "ghastly_totem_of_undying".equals(path)
                    || "skeletal_totem_of_undying".equals(path)
                    || "tentacled_totem_of_undying".equals(path)
                    || "rotting_totem_of_undying".equals(path);
        }
        if ("voidtotem".equals(namespace)) {
            return "totem_of_void_undying".equals(path);
        }
        // Any item in this namespace whose path contains "totem" matches; callers pass lowercased
        // parts.
        return "totemoverhaul".equals(namespace) && path.contains("totem");
    }

    public static boolean isVoidTotem(ItemStack stack) {
        Identifier id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (id == null) return false;
        // Case-insensitive substring test, so for example "totem_of_void_undying" matches, with
        // the two words in any order.
        String path = id.getPath().toLowerCase(Locale.ROOT);
        return path.contains("void") && path.contains("totem");
    }

    public static boolean isEdibleTotem(ItemStack stack) {
        Identifier id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (id == null) {
            return false;
        }

        String namespace = id.getNamespace().toLowerCase(Locale.ROOT);
        String path = id.getPath().toLowerCase(Locale.ROOT);

        // Runs first because both blocked paths contain "totem" and would otherwise pass the
        // substring rule below.
        if (isBlocked(namespace, path)) {
            return false;
        }

        return ("minecraft".equals(namespace) && "totem_of_undying".equals(path))
                || isKnownCompatible(namespace, path)
                || path.contains("totem");
    }
}
