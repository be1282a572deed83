/*
 * Builds a plain full block called lacquered_dark_oak_planks and its block item in
 * CuriousLacquersItemGroup.tab. Registration queues the block supplier first and then the item
 * supplier, which reads the field injected by @ObjectHolder. The block changes nothing beyond its
 * property chain and a drop fallback that returns one planks item when the inherited drops are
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
public class LacqueredDarkOakPlanksBlock extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:lacquered_dark_oak_planks")
	public static final Block block = null;
	public LacqueredDarkOakPlanksBlock(CuriousLandsModElements instance) {
		super(instance, 97);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the slab, stairs, door and fence blocks in this package, this chain has no
			// harvestLevel, harvestTool or func_235861_h_ calls. Its second func_200948_a argument
			// is 15f rather than 20f.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 15f).func_235838_a_(state -> 0));
			setRegistryName("lacquered_dark_oak_planks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Only an empty inherited list falls through, and the result is then one planks item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
