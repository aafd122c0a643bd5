package net.minecraft.entity;

/** Stand-in for Minecraft 1.12.2's Entity, the root of the entity hierarchy. */
public class Entity {
}
