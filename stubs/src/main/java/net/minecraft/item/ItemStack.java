// Stand-in for Minecraft 1.16.5's ItemStack, not the real one.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	/** Empty: no item, the air item, or a count below one. */
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Blocks.field_150350_a.func_199767_j() || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Blocks.field_150350_a.func_199767_j() : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** Adds the damage; true when the stack has now used up its durability. No enchantments here, so Unbreaking never saves a point. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		int maxDamage = func_77973_b().func_77612_l();
		if (maxDamage <= 0)
			return false;
		int newDamage = func_77952_i() + amount;
		func_196085_b(newDamage);
		return newDamage >= maxDamage;
	}

	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
