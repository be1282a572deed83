/*
 * Builds a slab block called lacquered_crimson_slab and a block item that puts it in
 * CuriousLacquersItemGroup.tab. initElements queues two suppliers, the block first and then the
 * item. The item supplier reads the static block field, which Forge fills through @ObjectHolder,
 * so it can only run after the block is registered. When the slab breaks, the drops come from the
 * base class, or from a fallback stack whose size depends on the slab type.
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
public class LacqueredCrimsonSlabBlock extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:lacquered_crimson_slab")
	public static final Block block = null;
	public LacqueredCrimsonSlabBlock(CuriousLandsModElements instance) {
		super(instance, 117);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is still null until Forge injects the registered block, so calling this supplier
		// before that would fail at block.getRegistryName().
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f).func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("lacquered_crimson_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot context's result wins whenever it has any entry. The fallback below runs
			// only when it is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// field_196505_a is inherited from SlabBlock and holds a SlabType. A DOUBLE state
			// holds two slabs and falls back to a stack of 2; TOP or BOTTOM falls back to 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}

}
