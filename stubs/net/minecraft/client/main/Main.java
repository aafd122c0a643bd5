package net.minecraft.client.main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Stand-in for the game: for each item id given, it registers an item under that id, and a survival
 * player on a server world right-clicks a stack of two of it and, where that started using it,
 * finishes using it. It prints a line per id of what happened.
 */
public final class Main {
    public static void main(String[] args) {
        for (String id : args) {
            Item item = new Item();
            Item.field_150901_e.func_82595_a(new ResourceLocation(id), item);
            World world = new World(false);
            EntityPlayer player = new EntityPlayer();
            ItemStack stack = new ItemStack(item, 2);
            player.func_184611_a(EnumHand.MAIN_HAND, stack);

            ActionResult<ItemStack> result = item.func_77659_a(world, player, EnumHand.MAIN_HAND);
            player.func_184611_a(EnumHand.MAIN_HAND, result.func_188398_b());
            String line = id + ": " + result.func_188397_a() + ", " + item.func_77661_b(stack) + ", "
                    + item.func_77626_a(stack) + " ticks, ";
            if (player.func_184607_cu() == null) {
                line += "not eaten";
            } else {
                ItemStack left = item.func_77654_b(player.func_184607_cu(), world, player);
                line += "eaten: " + left.func_190916_E() + " left, effects " + player.func_70651_bq()
                        + ", state " + world.broadcastState;
            }
            System.out.println(line);
        }
    }
}
