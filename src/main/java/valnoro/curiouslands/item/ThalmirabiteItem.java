/*
 * Registers the thalmirabite item, which is a separate object from the ThalmirabiteBlockBlock that
 * FarmThalmirabiteProcedure converts. This class queues a supplier for ItemCustom and exposes the
 * registered item through the block field.
 */
package valnoro.curiouslands.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;

/**
 * Plain item "thalmirabite" with no behaviour of its own.
 */
@CuriousLandsModElements.ModElement.Tag
public class ThalmirabiteItem extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:thalmirabite")
	public static final Item block = null;

	public ThalmirabiteItem(CuriousLandsModElements instance) {
		super(instance, 411);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab).func_200917_a(64));
			// This name must match the path of the holder id curious_lands:thalmirabite for the
			// block field to be filled.
			setRegistryName("thalmirabite");
		}
	}
}
