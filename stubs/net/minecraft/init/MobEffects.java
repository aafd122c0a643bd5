package net.minecraft.init;

import net.minecraft.potion.Potion;

/** Stand-in for Minecraft 1.12.2's MobEffects: regeneration, absorption and fire resistance. */
public class MobEffects {
    public static final Potion field_76428_l = new Potion("regeneration");
    public static final Potion field_76444_x = new Potion("absorption");
    public static final Potion field_76426_n = new Potion("fire_resistance");
}
