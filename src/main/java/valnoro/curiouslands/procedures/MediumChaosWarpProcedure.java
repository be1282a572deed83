/*
 * Validates the same six dependency keys as the other chaos warps, then calls
 * SmallChaosWarpProcedure.warp with a radius of 64. The map is only read and cast here; all
 * effects and movement come from warp, so changes to warp alter this warp too.
 */
package valnoro.curiouslands.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import valnoro.curiouslands.CuriousLandsMod;
import valnoro.curiouslands.CuriousLandsModElements;

/**
 * Medium chaos warp: moves the entity to a random spot within 64 blocks (x and z) of the
 * chaostone, on top of the ground there, and uses up one wisp.
 */
@CuriousLandsModElements.ModElement.Tag
public class MediumChaosWarpProcedure extends CuriousLandsModElements.ModElement {
	public MediumChaosWarpProcedure(CuriousLandsModElements instance) {
		super(instance, 422);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Validation stops at the first null value, and only a key that is entirely absent
		// produces the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency entity for procedure MediumChaosWarp!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency itemstack for procedure MediumChaosWarp!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency x for procedure MediumChaosWarp!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency y for procedure MediumChaosWarp!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency z for procedure MediumChaosWarp!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency world for procedure MediumChaosWarp!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Integer and Double are both accepted, so callers can pass block coordinates or exact
		// entity positions.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Radius 64 example: x = 100 with a random value of 0.25 gives 100 - 0.5 * 64 = 68, so
		// warpx is 68.5; any result stays within [x - 64, x + 64).
		SmallChaosWarpProcedure.warp(entity, itemstack, x, z, world, 64);
	}
}
