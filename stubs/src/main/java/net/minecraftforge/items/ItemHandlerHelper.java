// Stand-in for Forge 36's ItemHandlerHelper, not the real one.
package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts the stack into the player's main inventory; what does not fit drops at the player's feet. */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		if (stack.func_190926_b())
			return;
		player.field_71071_by.func_70441_a(stack);
		if (!stack.func_190926_b() && !player.field_70170_p.field_72995_K) {
			ItemEntity entity = new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_() + 0.5, player.func_226281_cx_(), stack);
			entity.func_174867_a(40);
			player.field_70170_p.func_217376_c(entity);
		}
	}
}
