/*
 * Registers a lacquered oak fence element: initElements queues suppliers for the block and its
 * BlockItem, the holder field is injected after registration, and clientLoad sets a render layer
 * on the client. The nested FenceBlock overrides its neighbour test, which decides which adjacent
 * states it joins with. It matches fence blocks, fence gates through a static FenceGateBlock check
 * for the given face, or a third case gated by the checkattach flag. Its drop method falls back to
 * one stack of itself when the inherited list is empty.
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
public class LacqueredOakFenceBlock extends CuriousLandsModElements.ModElement {
    @ObjectHolder("curious_lands:lacquered_oak_fence")
    public static final Block block = null;

    public LacqueredOakFenceBlock(CuriousLandsModElements instance) {
        super(instance, 66);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT) @Override
    public void clientLoad(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends FenceBlock
    {
        public CustomBlock() 
        {
            // bs -> 0 yields zero for every state, and the final predicate is false for every
            // state and position; harvesting needs an axe at level 0.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f).func_235838_a_(bs -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()
				.func_226896_b_().func_235828_a_((bs, br, pos) -> false));

            setRegistryName("lacquered_oak_fence");
        }
        
        // Connects to fences of the same material, facing fence gates, or attachable solid sides
        public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// flag holds only when the neighbour's block is a FenceBlock and its func_185904_a()
			// result is the same object as this block's field_149764_J. The test is reference
			// equality, so equal but distinct objects do not match.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// flag1 requires the neighbour to be a FenceGateBlock and leaves the per-face decision
			// to FenceGateBlock.func_220253_a, called with the same state and face.
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so this reads (!func_220073_a(...) && checkattach) || flag
			// || flag1. Example: checkattach false with a neighbour that is neither a matching
			// fence nor a passing gate gives false. checkattach true with func_220073_a false
			// gives true, whatever the neighbour's type.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}
        
        /**
         * Returns true for every argument.
         */
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
        {
        	return true;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) 
        {
            // Example: an empty inherited list yields a list of one stack of this fence with count
            // 1; a non-empty one is returned as is.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if(!dropsOriginal.isEmpty())
                return dropsOriginal;
            
            return Collections.singletonList(new ItemStack(this,1));
        }
    }
}
