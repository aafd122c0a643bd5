package net.minecraft.item;

/** Stand-in for Minecraft 1.12.2's EnumAction, how an item is used. */
public enum EnumAction {
    /**
     * Minecraft also has DRINK, BLOCK and BOW.
     */
    NONE, EAT
}
