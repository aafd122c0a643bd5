/*
 * Tests Hooks directly against the stub game classes: which stacks count as edible totems, and
 * what finishing a use does on a client world and on a server world. Each stack comes from a fresh
 * Item registered under the given id with a count of two, so a used totem shows as a count of one.
 */
package com.telmevio.tastytotems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class HooksTest {
    /**
     * The registry is static and keyed by item identity, so each call adds a new entry without
     * clashing with earlier tests.
     */
    private static ItemStack stack(String id) {
        Item item = new Item();
        Item.field_150901_e.func_82595_a(new ResourceLocation(id), item);
        return new ItemStack(item, 2);
    }

    @Test
    void edibleTotems() {
        // Ids are expected to match whatever their case or namespace, so Golden_TOTEM counts,
        // while totem parts such as totem_base and Totem_Top must be rejected.
        assertTrue(Hooks.isEdibleTotem(stack("minecraft:totem_of_undying")));
        assertTrue(Hooks.isEdibleTotem(stack("SomeMod:Golden_TOTEM")));
        assertFalse(Hooks.isEdibleTotem(stack("totemmod:totem_base")));
        assertFalse(Hooks.isEdibleTotem(stack("TotemMod:Totem_Top")));
        // A null stack, a stack with a null item, and an item never registered (whose name the
        // registry gives as null) must all be rejected.
        assertFalse(Hooks.isEdibleTotem(null));
        assertFalse(Hooks.isEdibleTotem(new ItemStack(null, 1)));
        assertFalse(Hooks.isEdibleTotem(new ItemStack(new Item(), 1)));
    }

    @Test
    void finishOnClientChangesNothing() {
        ItemStack totem = stack("minecraft:totem_of_undying");
        EntityPlayer player = new EntityPlayer();
        World world = new World(true);
        // A world built with true is the client side, where finish must return the same stack
        // untouched, add no effects and broadcast no state.
        assertSame(totem, Hooks.finish(totem, world, player));
        assertEquals(2, totem.func_190916_E());
        assertTrue(player.func_70651_bq().isEmpty());
        assertNull(world.broadcastState);
    }

    @Test
    void finishUsesOneExceptForCreativePlayersAndReplacesEffects() {
        EntityPlayer creative = new EntityPlayer();
        // Setting the creative flag makes finish leave the count at two.
        creative.field_71075_bZ.field_75098_d = true;
        ItemStack kept = stack("minecraft:totem_of_undying");
        Hooks.finish(kept, new World(false), creative);
        assertEquals(2, kept.func_190916_E());

        // A living entity that is not a player has no creative flag, so one totem is used; the
        // poison added first must be gone afterwards.
        EntityLivingBase mob = new EntityLivingBase();
        mob.func_70690_d(new PotionEffect(new Potion("poison"), 100, 0));
        ItemStack used = stack("minecraft:totem_of_undying");
        Hooks.finish(used, new World(false), mob);
        assertEquals(1, used.func_190916_E());
        // The order follows the stub's insertion-ordered effect map, so it fixes the order in
        // which finish adds the three effects.
        assertEquals("[regeneration 900 at amplifier 1, absorption 100 at amplifier 1, fire_resistance 800 at amplifier 0]",
                mob.func_70651_bq().toString());
    }
}
