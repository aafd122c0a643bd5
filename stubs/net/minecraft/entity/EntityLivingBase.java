package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;

/** Stand-in for Minecraft 1.12.2's EntityLivingBase: held stacks, the stack in use and potion effects. */
public class EntityLivingBase extends Entity {
    private final Map<EnumHand, ItemStack> held = new EnumMap<EnumHand, ItemStack>(EnumHand.class);
    private final Map<Potion, PotionEffect> effects = new LinkedHashMap<Potion, PotionEffect>();
    private ItemStack activeItemStack;

    public ItemStack func_184586_b(EnumHand hand) {
        return held.get(hand);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        held.put(hand, stack);
    }

    /** Starts using the stack held in the hand. */
    public void func_184598_c(EnumHand hand) {
        activeItemStack = func_184586_b(hand);
    }

    public ItemStack func_184607_cu() {
        return activeItemStack;
    }

    /**
     * This stub replaces any effect of the same potion outright, while Minecraft combines the new
     * effect with the existing one.
     */
    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.func_188419_a(), effect);
    }

    public void func_70674_bp() {
        effects.clear();
    }

    public Collection<PotionEffect> func_70651_bq() {
        return effects.values();
    }
}
