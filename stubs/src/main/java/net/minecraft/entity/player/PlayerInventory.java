// Stand-in for Minecraft 1.16.5's PlayerInventory, not the real one: 36 main slots and the off-hand, no armour.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_184439_c.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index < field_70462_a.size() ? field_70462_a.get(index) : field_184439_c.get(index - field_70462_a.size());
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index < field_70462_a.size())
			field_70462_a.set(index, stack);
		else
			field_184439_c.set(index - field_70462_a.size(), stack);
	}

	/**
	 * Empty here; the real method counts each change to the inventory.
	 */
	@Override
	public void func_70296_d() {
	}

	/** Moves the stack into main slots, first onto stacks of its item, then into empty slots; what does not fit stays in it. */
	public boolean func_70441_a(ItemStack stack) {
		// The real method first tops up the selected slot and the off-hand, and caps each new slot
		// at the stack size; here an empty slot takes the whole rest.
		int before = stack.func_190916_E();
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack slot = field_70462_a.get(i);
			if (slot.func_77969_a(stack) && slot.func_190916_E() < slot.func_77976_d()) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
				slot.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		func_70296_d();
		return stack.func_190916_E() < before;
	}

	public boolean func_70431_c(ItemStack stack) {
		for (int i = 0; i < func_70302_i_(); i++)
			if (!func_70301_a(i).func_190926_b() && func_70301_a(i).func_77969_a(stack))
				return true;
		return false;
	}

	/** Removes up to maxCount matching items from this inventory, then from the crafting grid; 0 only counts them. */
	public int func_234564_a_(Predicate<ItemStack> matches, int maxCount, IInventory craftingInventory) {
		// The real method also takes from the stack held on the cursor.
		int found = clear(this, matches, maxCount, 0);
		return found + clear(craftingInventory, matches, maxCount, found);
	}

	private static int clear(IInventory inventory, Predicate<ItemStack> matches, int maxCount, int already) {
		int found = 0;
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack.func_190926_b() || !matches.test(stack))
				continue;
			int take = maxCount == 0 ? stack.func_190916_E() : Math.min(maxCount - already - found, stack.func_190916_E());
			found += take;
			if (maxCount != 0) {
				stack.func_190918_g(take);
				if (stack.func_190926_b())
					inventory.func_70299_a(i, ItemStack.field_190927_a);
				if (already + found >= maxCount)
					break;
			}
		}
		return found;
	}
}
