/*
 * Registers a trapdoor block and its item and, on the client, its render layer. The block field is
 * injected after registration, and both the item supplier and clientLoad depend on that. The
 * nested TrapDoorBlock shares the door's property chain and returns true from its override for
 * every position. It drops itself when the loot table is empty.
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
public class LacqueredSpruceTrapDoorBlock extends CuriousLandsModElements.ModElement {

   /**
    * Null until the trapdoor id is registered.
    */
   @ObjectHolder("curious_lands:lacquered_spruce_trap_door")
   public static final Block block = null;

   public LacqueredSpruceTrapDoorBlock(CuriousLandsModElements instance) {
      super(instance, 71);
   }

   @Override
   public void initElements() {
      elements.blocks.add(() -> new CustomBlock());
      // Must run after block registration, since it reads block.
      elements.items.add(
            () -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab)).setRegistryName(block.getRegistryName()));
   }

   /**
    * Client only; the render layer is set once during client setup.
    */
   @OnlyIn(Dist.CLIENT)
   @Override
   public void clientLoad(FMLClientSetupEvent event) {
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   public static class CustomBlock extends TrapDoorBlock {

      public CustomBlock() {
         // Same chain as the doors: floats 1 and 20, axe level 0, zero-valued function,
         // always-false predicate.
         super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
               .func_200948_a(1F, 20F).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
               .func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
         setRegistryName("lacquered_spruce_trap_door");
      }

      /**
       * True for any state and position.
       */
      @Override
      public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
         return true;
      }

      @Override
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         // Loot table stacks are used when there are any.
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if (!dropsOriginal.isEmpty())
            return dropsOriginal;
         // A trapdoor is one block, so the fallback is one item with no half check.
         return Collections.singletonList(new ItemStack(this, 1));
      }
   }
}
