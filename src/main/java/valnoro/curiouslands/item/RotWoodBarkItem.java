/*
 * Registers the rot_wood_bark item. ItemCustom sets its registry name and tab in its constructor,
 * and initElements queues a supplier for it, so construction waits until the supplier runs.
 */
package valnoro.curiouslands.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;

/**
 * Plain item "rot_wood_bark" with no behaviour of its own.
 */
@CuriousLandsModElements.ModElement.Tag
public class RotWoodBarkItem extends CuriousLandsModElements.ModElement {
	/**
	 * Forge fills this with the item named curious_lands:rot_wood_bark once it is registered; code
	 * reading it before then sees null.
	 */
	@ObjectHolder("curious_lands:rot_wood_bark")
	public static final Item block = null;

	public RotWoodBarkItem(CuriousLandsModElements instance) {
		super(instance, 410);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab).func_200917_a(64));
			setRegistryName("rot_wood_bark");
		}
	}
}
