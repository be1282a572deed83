/*
 * Registers the hydromirabite block and its block item with sort id 416, using the same supplier
 * pattern as the other block elements. CustomBlock's properties name the shovel tool at harvest
 * level 0, with no func_235861_h_ call in the chain, and its drop list falls back to one stack of
 * itself.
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
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;

/**
 * Hydrous thalmirabite, made when a thalmirabite block is rehydrated.
 */
@CuriousLandsModElements.ModElement.Tag
public class HydromirabiteBlockBlock extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:hydromirabite_block")
	public static final Block block = null;

	public HydromirabiteBlockBlock(CuriousLandsModElements instance) {
		super(instance, 416);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.5f, 0.5f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL));
			setRegistryName("hydromirabite_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The loot list is used when it has anything; otherwise exactly one stack of this
			// block is returned.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
