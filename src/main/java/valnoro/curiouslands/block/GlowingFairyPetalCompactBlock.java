/*
 * Adds a glowing compacted block of fairy petals, with its item placed in the mod's creative tab.
 * initElements queues the block and its item for registration under glowing_fairy_petal_compact.
 * Its properties match FairyPetalCompactBlock, apart from a light function that returns 15 for
 * every state. When it is broken and its loot table gives nothing, it drops four plain Fairy
 * Petals, so the glowing form is not kept in the drop.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.item.FairyPetalItem;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;

@CuriousLandsModElements.ModElement.Tag
public class GlowingFairyPetalCompactBlock extends CuriousLandsModElements.ModElement {
	/**
	 * Forge fills this field once the block registered as glowing_fairy_petal_compact exists. The
	 * BlockItem supplier reads it, so the block must be registered before the item.
	 */
	@ObjectHolder("curious_lands:glowing_fairy_petal_compact")
	public static final Block block = null;
	public GlowingFairyPetalCompactBlock(CuriousLandsModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The light lambda returns 15 for every state, where the plain compact block returns
			// 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 15).harvestLevel(0).harvestTool(ToolType.HOE).func_235861_h_());
			setRegistryName("glowing_fairy_petal_compact");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(FairyPetalItem.block, 4));
		}
	}
}
