/*
 * When the entity is not a player for whom field_71071_by.func_70431_c finds a
 * WarpingScrollChargedItem, and func_225608_bj_() is true, this stores func_226277_ct_(),
 * func_226278_cu_() and func_226281_cx_() as WarpX, WarpY and WarpZ in the PlayerVariables
 * capability. It then gives the player one WarpingScrollChargedItem and removes one
 * WarpingScrollItem through func_234564_a_. WarpingScrollChargedRightClickedInAirProcedure later
 * reads those three stored values.
 */
package valnoro.curiouslands.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import valnoro.curiouslands.CuriousLandsMod;
import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.CuriousLandsModVariables;
import valnoro.curiouslands.item.WarpingScrollChargedItem;
import valnoro.curiouslands.item.WarpingScrollItem;

@CuriousLandsModElements.ModElement.Tag
public class WarpingScrollRightClickedInAirProcedure extends CuriousLandsModElements.ModElement {
	public WarpingScrollRightClickedInAirProcedure(CuriousLandsModElements instance) {
		super(instance, 128);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency entity for procedure WarpingScrollRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For a non-player entity the ternary yields false, so the negation lets it through to the
		// func_225608_bj_() check.
		if (!((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WarpingScrollChargedItem.block, 1)) : false)) {
			if (entity.func_225608_bj_()) {
				{
					// The value goes into a local because the lambda can only capture an
					// effectively final variable. Each block syncs on its own, so one save syncs
					// three times. If the capability is absent, ifPresent skips both the store and
					// the sync.
					double _setval = entity.func_226277_ct_();
					entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WarpX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.func_226278_cu_();
					entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WarpY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.func_226281_cx_();
					entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WarpZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The charged scroll is still given when the capability was absent and no
				// coordinates were stored.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(WarpingScrollChargedItem.block, 1);
					_setstack.func_190920_e(1);
					// Giving happens before removal, so the new stack is placed while the plain
					// scroll still occupies its slot.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (entity instanceof PlayerEntity) {
					// The predicate compares items by reference through func_77973_b(), so any
					// WarpingScrollItem stack matches whatever its other data; the 1 limits
					// removal to one item.
					ItemStack _stktoremove = new ItemStack(WarpingScrollItem.block, 1);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
