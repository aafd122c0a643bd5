package net.minecraft.world;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.12.2's World: the client flag and the entity state it last broadcast. */
public class World {
    public final boolean field_72995_K;
    public Byte broadcastState;

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    public void func_72960_a(Entity entity, byte state) {
        broadcastState = state;
    }
}
