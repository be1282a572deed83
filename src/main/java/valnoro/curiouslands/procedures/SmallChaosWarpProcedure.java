/*
 * Teleports an entity to a random column around a given point, with particles and a sound where it
 * leaves and where it lands. Its executeProcedure and those of MediumChaosWarpProcedure and
 * LargeChaosWarpProcedure validate the same six keys and differ only in the radius they pass to
 * the shared warp method here. Any change to placement or effects in warp therefore applies to all
 * three.
 */
package valnoro.curiouslands.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import valnoro.curiouslands.CuriousLandsMod;
import valnoro.curiouslands.CuriousLandsModElements;

/**
 * Small chaos warp: moves the entity to a random spot within 16 blocks (x and z) of the
 * chaostone, on top of the ground there, and uses up one wisp.
 */
@CuriousLandsModElements.ModElement.Tag
public class SmallChaosWarpProcedure extends CuriousLandsModElements.ModElement {
	public SmallChaosWarpProcedure(CuriousLandsModElements instance) {
		super(instance, 421);
	}

	/**
	 * Returns early on the first null dependency, and only an absent key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency entity for procedure SmallChaosWarp!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency itemstack for procedure SmallChaosWarp!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency x for procedure SmallChaosWarp!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency y for procedure SmallChaosWarp!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency z for procedure SmallChaosWarp!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency world for procedure SmallChaosWarp!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Radius 16 example: x = 10.3 with a random value of 0.25 gives 10.3 - 8 = 2.3, so the
		// column is 2 and warpx is 2.5.
		warp(entity, itemstack, x, z, world, 16);
	}

	/** Moves the entity to a random column within radius blocks of x, z, on the top block there, and uses up one wisp. */
	static void warp(Entity entity, ItemStack itemstack, double x, double z, IWorld world, double radius) {
		// Centre of a random block column within the radius; y is the first free block above its top.
		double warpx = Math.floor(x + (Math.random() * 2 - 1) * radius) + 0.5;
		// z uses its own random draw, so the two offsets are independent and the possible targets
		// fill a square, not a circle.
		double warpz = Math.floor(z + (Math.random() * 2 - 1) * radius) + 0.5;
		// Math.floor keeps this column the same as warpx's for negative values. A warpx of -3.5
		// maps to column -4, whereas an int cast alone would give -3.
		double warpy = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(warpx), (int) Math.floor(warpz));
		// The departure effects must run before the position changes below, because they read the
		// entity's current coordinates.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 25, 3, 3, 3, 1);
		// The first branch plays the sound at a block position made by truncating the coordinates;
		// the other plays it at the exact coordinates, with the last argument false.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundCategory.NEUTRAL, 1, 1);
		else
			((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundCategory.NEUTRAL, 1, 1, false);
		// warpy comes straight from the heightmap column, so the landing height ignores the y the
		// entity started from.
		entity.func_70634_a(warpx, warpy, warpz);
		// Player entities also have the target sent through field_71135_a, together with their own
		// two rotation fields and an empty set.
		if (entity instanceof ServerPlayerEntity)
			((ServerPlayerEntity) entity).field_71135_a.func_175089_a(warpx, warpy, warpz, entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
		itemstack.func_190918_g(1);
		// The arrival effects repeat the departure ones with the same particle and sound
		// arguments, now at the target coordinates.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, warpx, warpy, warpz, 25, 3, 3, 3, 1);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_184133_a(null, new BlockPos((int) warpx, (int) warpy, (int) warpz),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundCategory.NEUTRAL, 1, 1);
		else
			((World) world).func_184134_a(warpx, warpy, warpz,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundCategory.NEUTRAL, 1, 1, false);
	}
}
