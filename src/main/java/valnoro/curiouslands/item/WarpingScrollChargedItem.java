/*
 * Defines the charged warping scroll item. Its right-click packs the user, the stack from the
 * action result, the user's position and the world into a dependency map and hands it to
 * WarpingScrollChargedRightClickedInAirProcedure. The super call runs first, and its result is
 * returned untouched, so nothing the procedure does changes the action result.
 */
package valnoro.curiouslands.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;
import valnoro.curiouslands.procedures.WarpingScrollChargedRightClickedInAirProcedure;

/**
 * Charged warping scroll: right-click runs WarpingScrollChargedRightClickedInAirProcedure at the
 * user's position.
 */
@CuriousLandsModElements.ModElement.Tag
public class WarpingScrollChargedItem extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:warping_scroll_charged")
	public static final Item block = null;

	public WarpingScrollChargedItem(CuriousLandsModElements instance) {
		super(instance, 414);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab).func_200917_a(64));
			setRegistryName("warping_scroll_charged");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Super runs before the procedure, and the stack passed on is the one held in super's
			// result, not one looked up again from the hand.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			// These coordinates are boxed as Double in the map, so procedures that read them take
			// the double branch of their Integer check.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// The map carries the same six keys (entity, itemstack, x, y, z, world) that the
				// chaos warp procedures require before they act.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				WarpingScrollChargedRightClickedInAirProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
