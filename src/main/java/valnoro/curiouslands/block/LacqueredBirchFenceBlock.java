/*
 * Declares a fence block and its block item, plus a client render layer. The block and item are
 * queued as suppliers so the item reads the @ObjectHolder field block only after registration.
 * CustomBlock overrides func_220111_a to decide connections from the neighbour's state, a
 * side-solidity flag and the direction. It drops one fence only when the superclass list is empty.
 */
package valnoro.curiouslands.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLacquersItemGroup;

@CuriousLandsModElements.ModElement.Tag
public class LacqueredBirchFenceBlock extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:lacquered_birch_fence")
	public static final Block block = null;

	public LacqueredBirchFenceBlock(CuriousLandsModElements instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("lacquered_birch_fence");
		}

		// connects to solid sides, fences of the same material and gates facing along the fence
		public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
			// flag compares the neighbour's func_185904_a() with this block's field_149764_J, and
			// it is true only for a FenceBlock neighbour where the two are equal.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// flag1 requires a FenceGateBlock neighbour for which the static
			// FenceGateBlock.func_220253_a accepts this direction.
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, direction);
			// Because && binds tighter than ||, this reads as (!func_220073_a(block) &&
			// isSideSolid) || flag || flag1: a solid side counts only when func_220073_a rejects
			// the neighbour's block, while a matching fence or gate connects even when isSideSolid
			// is false.
			return !func_220073_a(state.func_177230_c()) && isSideSolid || flag || flag1;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty superclass list becomes one fence of count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
