/*
 * Registers a lacquered oak stairs element: initElements queues suppliers for a StairsBlock
 * subclass and its BlockItem, and the static holder is injected from the registry name once the
 * block is registered. The stairs are built from a base-state supplier plus their own properties.
 * Their drop method falls back to one stack of themselves when the inherited list is empty.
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
public class LacqueredOakStairsBlock extends CuriousLandsModElements.ModElement {
    @ObjectHolder("curious_lands:lacquered_oak_stairs")
    public static final Block block = null;

    public LacqueredOakStairsBlock(CuriousLandsModElements instance) {
        super(instance, 64);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Naming the item with block.getRegistryName() keeps block and item names equal, but the
        // call throws NullPointerException if it runs before injection.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends StairsBlock
    {
        public CustomBlock() 
        {
            // The first argument is a supplier, and each call to it builds a new Block from the
            // property chain and returns its func_176223_P(). The second chain repeats the same
            // settings for the stairs themselves, so both chains must be edited together to stay
            // identical.
            super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f).func_235838_a_(bs -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
				.func_235861_h_()).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f).func_235838_a_(bs -> 0).harvestLevel(0)
				.harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("lacquered_oak_stairs");
        }
        
        @Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
            // Returns the inherited drops when they have entries; otherwise exactly one stack of
            // this block with count 1.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty()) 
				return dropsOriginal;

			return Collections.singletonList(new ItemStack(this, 1));
		}
    }
}
