/*
 * Static hooks, called from code injected into the item base class, that let totem items be eaten.
 * isEdibleTotem decides which stacks qualify. tryStartUsing and getUseActionOverride return null
 * for any other stack so the injected code falls back to the original method, and finish applies
 * the effects once eating completes.
 */
package com.telmevio.tastytotems;

import java.util.Locale;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class Hooks {
    private Hooks() {}

    /**
     * Decides from the item's lowercased registry id. "minecraft:totem_of_undying" qualifies, and
     * so does any id whose path contains "totem", such as "othermod:golden_totem", except
     * totemmod's totem_base and totem_top. A null stack, a null item or an unregistered item gives
     * false.
     */
    public static boolean isEdibleTotem(ItemStack stack) {
        if (stack == null || stack.func_77973_b() == null) return false;
        ResourceLocation id = Item.field_150901_e.func_177774_c(stack.func_77973_b());
        if (id == null) return false;
        String ns = id.func_110624_b().toLowerCase(Locale.ROOT);
        String path = id.func_110623_a().toLowerCase(Locale.ROOT);
        // totemmod's totem_base/totem_top items are excluded from totem eating.
        if ("totemmod".equals(ns) && ("totem_base".equals(path) || "totem_top".equals(path))) return false;
        return ("minecraft".equals(ns) && "totem_of_undying".equals(path)) || path.contains("totem");
    }

    public static ActionResult<ItemStack> tryStartUsing(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Null tells the injected caller to run the original right-click logic.
        if (!isEdibleTotem(stack)) return null;
        player.func_184598_c(hand);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }

    public static EnumAction getUseActionOverride(ItemStack stack) {
        return isEdibleTotem(stack) ? EnumAction.EAT : null;
    }

    /**
     * Called only after isEdibleTotem has passed. Where world.field_72995_K is set, the stack
     * comes back untouched.
     */
    public static ItemStack finish(ItemStack stack, World world, EntityLivingBase entity) {
        if (world.field_72995_K) return stack;

        entity.func_70674_bp();
        // Three effects, with durations 900, 100 and 800 and amplifiers 1, 1 and 0.
        entity.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 900, 1));
        entity.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 100, 1));
        entity.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 800, 0));
        world.func_72960_a(entity, (byte) 35);

        // Calls func_190918_g(1) unless the entity is a player whose field_71075_bZ.field_75098_d
        // is set.
        if (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        return stack;
    }
}
