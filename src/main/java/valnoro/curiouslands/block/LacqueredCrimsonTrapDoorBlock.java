/*
 * Builds a trap door block called lacquered_crimson_trap_door and its block item in
 * CuriousLacquersItemGroup.tab. Registration has the same block-then-item order as the other
 * lacquered blocks. On the client, clientLoad assigns the injected block a render layer, so it
 * must run after registration. The block also overrides func_200123_i and falls back to dropping
 * itself when the loot context yields nothing.
 */
package valnoro.curiouslands.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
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
public class LacqueredCrimsonTrapDoorBlock extends CuriousLandsModElements.ModElement {
	/**
	 * Forge writes the registered instance into this final field. Every method here that reads it,
	 * including clientLoad, runs after registration.
	 */
	@ObjectHolder("curious_lands:lacquered_crimson_trap_door")
	public static final Block block = null;
	public LacqueredCrimsonTrapDoorBlock(CuriousLandsModElements instance) {
		super(instance, 113);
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
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends TrapDoorBlock {
		public CustomBlock() {
			// func_235838_a_ gets a function that returns 0 for every state. The final
			// func_235828_a_ predicate returns false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 20f).func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("lacquered_crimson_trap_door");
		}

		/**
		 * Ignores all three arguments and gives the same answer for every state and place.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// This is reached only when the inherited drop list is empty; it yields exactly one
			// trap door.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
