/*
 * Registers one plain item with sort id 400. initElements adds a supplier of ItemCustom, which
 * sets its item group, func_200917_a(64) and its registry name, and overrides nothing else from
 * Item.
 */
package valnoro.curiouslands.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;

/**
 * Plain item "aer_crystal" with no behaviour of its own.
 */
@CuriousLandsModElements.ModElement.Tag
public class AerCrystalItem extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:aer_crystal")
	public static final Item block = null;

	public AerCrystalItem(CuriousLandsModElements instance) {
		super(instance, 400);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab).func_200917_a(64));
			setRegistryName("aer_crystal");
		}
	}
}
