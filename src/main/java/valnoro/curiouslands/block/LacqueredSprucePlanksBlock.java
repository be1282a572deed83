/*
 * Registers a plain full block and its item, without the client render-layer step that the door,
 * fence, gate and trapdoor elements have. The block drops one of itself when its loot table gives
 * nothing.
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
public class LacqueredSprucePlanksBlock extends CuriousLandsModElements.ModElement {

   /**
    * Null until this id is registered; the item supplier relies on it.
    */
   @ObjectHolder("curious_lands:lacquered_spruce_planks")
   public static final Block block = null;

   public LacqueredSprucePlanksBlock(CuriousLandsModElements instance) {
      super(instance, 69);
   }

   @Override
   public void initElements() {
      elements.blocks.add(() -> new CustomBlock());
      // The item reads block, so it must be built after block registration.
      elements.items.add(
            () -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLacquersItemGroup.tab)).setRegistryName(block.getRegistryName()));
   }

   public static class CustomBlock extends Block {

      public CustomBlock() {
         // The second float is 15 here against 20 for the other pieces, and no axe tool or level
         // is set.
         super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
               .func_200948_a(1F, 15F).func_235838_a_(s -> 0));
         setRegistryName("lacquered_spruce_planks");
      }

      @Override
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if (!dropsOriginal.isEmpty())
            return dropsOriginal;
         // One planks item when the loot table is empty.
         return Collections.singletonList(new ItemStack(this, 1));
      }
   }
}
