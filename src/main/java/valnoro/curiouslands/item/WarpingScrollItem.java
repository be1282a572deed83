/*
 * Defines the uncharged warping scroll, which has two entry points, and each builds a fresh
 * dependency map for its own procedure. Right-clicking in the air sends only the user to
 * WarpingScrollRightClickedInAirProcedure and returns whatever super produced. Using the scroll on
 * a block sends the user, the held stack and the world to WarpingScrollBedSpawnProcedure, then
 * reports success whatever that procedure did.
 */
package valnoro.curiouslands.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;
import valnoro.curiouslands.procedures.WarpingScrollBedSpawnProcedure;
import valnoro.curiouslands.procedures.WarpingScrollRightClickedInAirProcedure;

/**
 * Uncharged warping scroll: right-click runs WarpingScrollRightClickedInAirProcedure, use on a
 * block runs WarpingScrollBedSpawnProcedure.
 */
@CuriousLandsModElements.ModElement.Tag
public class WarpingScrollItem extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:warping_scroll")
	public static final Item block = null;

	public WarpingScrollItem(CuriousLandsModElements instance) {
		super(instance, 413);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab).func_200917_a(64));
			setRegistryName("warping_scroll");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Super is called before the procedure, and its result is passed back as it is. The
			// map holds only the entity key, so this procedure gets no stack, world or position.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WarpingScrollRightClickedInAirProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// All three values come from the use context rather than from a hand lookup, so the
			// stack is the one the block use was made with.
			World world = context.func_195991_k();
			PlayerEntity entity = context.func_195999_j();
			ItemStack itemstack = context.func_195996_i();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				WarpingScrollBedSpawnProcedure.executeProcedure($_dependencies);
			}
			// Taken, so the host does not also run the right-click that charges a scroll.
			return ActionResultType.SUCCESS;
		}
	}
}
