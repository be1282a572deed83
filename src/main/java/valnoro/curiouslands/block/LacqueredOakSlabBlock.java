/*
 * Registers a lacquered oak slab element: initElements queues suppliers for the SlabBlock subclass
 * and its BlockItem, and the static holder is filled from the registry name after registration.
 * The slab's drop rule returns the inherited list when it has entries. Otherwise it builds one
 * stack whose size depends on the state's slab type.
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
public class LacqueredOakSlabBlock extends CuriousLandsModElements.ModElement {
    @ObjectHolder("curious_lands:lacquered_oak_slab")
    public static final Block block = null;

    public LacqueredOakSlabBlock(CuriousLandsModElements instance) {
        super(instance, 68);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // block is read only when this supplier runs, so the supplier relies on the holder already
        // being injected.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock
    {
        public CustomBlock() 
        {
            // bs -> 0 yields zero for every state; harvesting needs an axe at level 0.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f).func_235838_a_(bs -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
            setRegistryName("lacquered_oak_slab");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
            // Only an empty inherited list reaches the fallback below.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Worked example of the fallback: a state typed DOUBLE gives one stack of count 2,
			// while TOP or BOTTOM gives one stack of count 1, always of this block.
			if(!dropsOriginal.isEmpty()) 
				return dropsOriginal;

			// A double slab drops two items
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
    }
}
