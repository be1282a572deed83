// Stand-in for Minecraft 1.16.5's LivingEntity, not the real one: the two held items.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Only the two hands; Minecraft's living entities also keep armor, health and effects.
 */
public abstract class LivingEntity extends Entity {
	private final ItemStack[] handInventory = {ItemStack.field_190927_a, ItemStack.field_190927_a};

	protected LivingEntity(World world) {
		super(world);
	}

	public ItemStack func_184586_b(Hand hand) {
		return handInventory[hand.ordinal()];
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		handInventory[hand.ordinal()] = stack;
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(Hand.OFF_HAND);
	}
}
