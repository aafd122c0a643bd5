package net.minecraft.entity.player;

/** Stand-in for Minecraft 1.12.2's PlayerCapabilities; field_75098_d is the creative-mode flag. */
public class PlayerCapabilities {
    public boolean field_75098_d;
}
