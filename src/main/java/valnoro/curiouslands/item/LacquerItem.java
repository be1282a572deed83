/*
 * Registers ItemCustom under the name lacquer. initElements queues a supplier that builds it, and
 * Forge fills the block field once registration has run. It uses the CuriousLacquersItemGroup tab
 * rather than CuriousLandsItemGroup.
 */
package valnoro.curiouslands.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLacquersItemGroup;

/**
 * Plain item "lacquer" with no behaviour of its own.
 */
@CuriousLandsModElements.ModElement.Tag
public class LacquerItem extends CuriousLandsModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as curious_lands:lacquer, so reading it
	 * any earlier gives null.
	 */
	@ObjectHolder("curious_lands:lacquer")
	public static final Item block = null;

	public LacquerItem(CuriousLandsModElements instance) {
		super(instance, 406);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab).func_200917_a(64));
			setRegistryName("lacquer");
		}
	}
}
