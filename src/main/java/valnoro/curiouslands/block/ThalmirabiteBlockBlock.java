/*
 * Registers the thalmirabite block and its item with sort id 419, and gives the block a repeating
 * callback. func_220082_b makes the first call, with argument 10, at the block's own position.
 * Each run of func_225534_a_ then hands the coordinates and world to
 * ThalmirabiteBlockUpdateTickProcedure before making that same call again. The drop list falls
 * back to one stack of itself when the loot table yields none.
 */
package valnoro.curiouslands.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;
import valnoro.curiouslands.procedures.ThalmirabiteBlockUpdateTickProcedure;

/**
 * Anhydrous thalmirabite; it ticks every 10 ticks to check for water or sandstone.
 */
@CuriousLandsModElements.ModElement.Tag
public class ThalmirabiteBlockBlock extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:thalmirabite_block")
	public static final Block block = null;

	public ThalmirabiteBlockBlock(CuriousLandsModElements instance) {
		super(instance, 419);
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
			setRegistryName("thalmirabite_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Only an empty loot list is replaced, by one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// func_225534_a_ only repeats this call at its own end, so this call is what starts
			// the cycle for this block.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, 10);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// The superclass runs first and the procedure second; an exception from the procedure
			// would skip the repeat call below and end the cycle.
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure gets its inputs by these string keys: x, y and z as boxed ints,
				// and world as the ServerWorld passed in.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ThalmirabiteBlockUpdateTickProcedure.executeProcedure($_dependencies);
			}
			// The tick reschedules itself, so the block keeps checking every 10 ticks.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, 10);
		}
	}
}
