// Stand-in for Minecraft 1.16.5's GameRenderer, not the real one: it draws nothing, it records.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class GameRenderer {
	/** The item last shown popping up on screen, as a totem does. */
	public ItemStack field_190566_ab;

	public void func_190565_a(ItemStack stack) {
		this.field_190566_ab = stack;
	}
}
