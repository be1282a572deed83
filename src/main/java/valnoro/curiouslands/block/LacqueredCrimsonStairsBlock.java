/*
 * Builds a stairs block called lacquered_crimson_stairs and its block item in
 * CuriousLacquersItemGroup.tab. It follows the same two-supplier registration as the other
 * lacquered blocks, so the item depends on the block being injected first. Breaking the stairs
 * returns the base class drops, or one stairs item when those are empty.
 */
package valnoro.curiouslands.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLacquersItemGroup;

@CuriousLandsModElements.ModElement.Tag
public class LacqueredCrimsonStairsBlock extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:lacquered_crimson_stairs")
	public static final Block block = null;
	public LacqueredCrimsonStairsBlock(CuriousLandsModElements instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is a supplier that builds a separate Block with no registry name
			// set here and returns its func_176223_P(). Its property chain is written out a second
			// time for the stairs themselves. Edit both chains together, or the base state and the
			// stairs will end up with different properties.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f).func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f).func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("lacquered_crimson_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty list here means nothing came from the loot context.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Stairs have no double form, so the fallback is always a single item.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
