/*
 * Declares a plain planks block and its block item, registered through the same two queued
 * suppliers as the other elements. The item supplier reads the @ObjectHolder field block, so the
 * block has to be registered first. CustomBlock takes its properties from a single builder chain
 * and keeps whatever drops the superclass returns, adding one planks item only when that list is
 * empty.
 */
package valnoro.curiouslands.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLacquersItemGroup;

@CuriousLandsModElements.ModElement.Tag
public class LacqueredAcaciaPlanksBlock extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:lacquered_acacia_planks")
	public static final Block block = null;

	public LacqueredAcaciaPlanksBlock(CuriousLandsModElements instance) {
		super(instance, 90);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 15f)
					.func_235838_a_(s -> 0));
			setRegistryName("lacquered_acacia_planks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Example: an empty superclass list gives exactly one stack of count 1, and any
			// non-empty list is returned untouched.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
