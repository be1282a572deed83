/*
 * Builds a fence block called lacquered_dark_oak_fence and its block item in
 * CuriousLacquersItemGroup.tab. Registration queues the block before the item, and client setup
 * sets a render layer on the injected block. The block replaces the neighbour test with its own
 * rule. A side joins for a qualifying fence, for a fence gate that passes
 * FenceGateBlock.func_220253_a on that face, or for any other block outside func_220073_a when
 * checkattach is set. Drops fall back to one fence when the inherited list is empty.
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
public class LacqueredDarkOakFenceBlock extends CuriousLandsModElements.ModElement {

	@ObjectHolder("curious_lands:lacquered_dark_oak_fence")
	public static final Block block = null;

	public LacqueredDarkOakFenceBlock(CuriousLandsModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// clientLoad uses the injected field, so it runs only after the block exists in the
		// registry.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends FenceBlock {

		public CustomBlock() {
			// func_235838_a_ returns 0 for every state. The func_235828_a_ predicate is false for
			// every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f)
					.func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("lacquered_dark_oak_fence");
		}

		/**
		 * Decides whether this fence joins the neighbour state on the given face. Nothing else in
		 * this class calls it.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Being a FenceBlock is not enough. The neighbour's func_185904_a() must also equal
			// this block's field_149764_J, so fences whose value differs stay apart.
			boolean isFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// For a fence gate, the static FenceGateBlock.func_220253_a check decides based on the
			// gate state and this face.
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so this is (not func_220073_a and checkattach) or isFence
			// or isFenceGate. For example, a qualifying fence joins even when checkattach is
			// false.
			return !func_220073_a(state.func_177230_c()) && checkattach || isFence || isFenceGate;
		}

		/**
		 * The same answer for every input; the arguments are ignored.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the inherited drops are empty, giving one fence.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
