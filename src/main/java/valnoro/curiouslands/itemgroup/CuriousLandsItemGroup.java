/*
 * Creates the creative tab labelled tabcurious_lands in initElements, with an
 * ArcanumUltimaItem.block stack as icon and no search bar; both overrides exist only in the client
 * distribution.
 */
package valnoro.curiouslands.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.item.ArcanumUltimaItem;

@CuriousLandsModElements.ModElement.Tag
public class CuriousLandsItemGroup extends CuriousLandsModElements.ModElement {
	public CuriousLandsItemGroup(CuriousLandsModElements instance) {
		super(instance, 147);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcurious_lands") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ArcanumUltimaItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Null until initElements runs; UndaSedimentBlock's BlockItem supplier reads it, so that
	 * supplier must be called afterwards.
	 */
	public static ItemGroup tab;
}
