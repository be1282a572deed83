/*
 * Builds a slab block called lacquered_dark_oak_slab and its block item in
 * CuriousLacquersItemGroup.tab, following the same block-then-item supplier order as the other
 * lacquered blocks. When the loot context yields nothing, the dropped stack size depends on the
 * slab type. This keeps a double slab from losing one of its two halves.
 */
package valnoro.curiouslands.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLacquersItemGroup;

@CuriousLandsModElements.ModElement.Tag
public class LacqueredDarkOakSlabBlock extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:lacquered_dark_oak_slab")
	public static final Block block = null;
	public LacqueredDarkOakSlabBlock(CuriousLandsModElements instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		// This supplier must produce the block and have it injected before the item supplier below
		// reads block.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f).func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("lacquered_dark_oak_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The SlabType value from the inherited field_196505_a decides the count. For example,
			// a DOUBLE state gives 2 and a BOTTOM state gives 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}

}
