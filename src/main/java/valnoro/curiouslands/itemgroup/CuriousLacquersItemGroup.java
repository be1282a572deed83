/*
 * Creates the creative tab labelled tabcurious_lacquers in initElements, with a LacquerItem.block
 * stack as icon and no search bar; both overrides exist only in the client distribution.
 */
package valnoro.curiouslands.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.item.LacquerItem;

@CuriousLandsModElements.ModElement.Tag
public class CuriousLacquersItemGroup extends CuriousLandsModElements.ModElement {
	public CuriousLacquersItemGroup(CuriousLandsModElements instance) {
		super(instance, 360);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcurious_lacquers") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(LacquerItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Null until initElements runs, so any supplier that reads it must be called after that.
	 */
	public static ItemGroup tab;
}
