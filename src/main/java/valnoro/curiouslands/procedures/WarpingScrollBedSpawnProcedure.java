/*
 * Handles a scroll use that moves the entity to a stored spawn point, but only when
 * entity.func_225608_bj_() is true. Server commands first copy the entity's SpawnX, SpawnY and
 * SpawnZ NBT into its Forge persistent data; when no SpawnX is found, the world info coordinates
 * are stored instead. The entity is then moved to the spawnX, spawnY, spawnZ values, the passed
 * stack is updated, and each unmet criterion of the curious_lands:warp_scroll advancement is
 * awarded to a server player.
 */
package valnoro.curiouslands.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;

import valnoro.curiouslands.CuriousLandsMod;
import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.item.WarpingScrollItem;

@CuriousLandsModElements.ModElement.Tag
public class WarpingScrollBedSpawnProcedure extends CuriousLandsModElements.ModElement {
	public WarpingScrollBedSpawnProcedure(CuriousLandsModElements instance) {
		super(instance, 247);
	}

	/**
	 * Entity, itemstack and world must all be non-null; a missing key logs a warning, while a key
	 * mapped to null returns without one.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency entity for procedure WarpingScrollBedSpawn!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency itemstack for procedure WarpingScrollBedSpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency world for procedure WarpingScrollBedSpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		if (entity.func_225608_bj_()) {
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				// execute store success writes 1 to hasSpawn when data get finds SpawnX and 0 when
				// it does not; the command runs only when field_72995_K is false and func_73046_m
				// returns a server, otherwise hasSpawn keeps whatever an earlier call stored.
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"execute store success entity @s ForgeData.hasSpawn byte 1 run data get entity @s SpawnX");
			}
			// These three commands must run before the teleport below, since they are what fills
			// spawnX, spawnY and spawnZ in persistent data.
			if ((entity.getPersistentData().func_74767_n("hasSpawn"))) {
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute store result entity @s ForgeData.spawnX int 1 run data get entity @s SpawnX");
				}
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute store result entity @s ForgeData.spawnY int 1 run data get entity @s SpawnY");
				}
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute store result entity @s ForgeData.spawnZ int 1 run data get entity @s SpawnZ");
				}
			} else {
				// Without a stored SpawnX, the spawn values come from the world info and are
				// written as doubles.
				entity.getPersistentData().func_74780_a("spawnX", world.func_72912_H().func_76079_c());
				entity.getPersistentData().func_74780_a("spawnY", world.func_72912_H().func_76075_d());
				entity.getPersistentData().func_74780_a("spawnZ", world.func_72912_H().func_76074_e());
			}
			// Coordinates are read back from persistent data, so they are whichever values the
			// branch above wrote; a server player also gets the position sent through
			// field_71135_a with its current rotation fields and an empty set.
			entity.func_70634_a((entity.getPersistentData().func_74769_h("spawnX")), (entity.getPersistentData().func_74769_h("spawnY")),
					(entity.getPersistentData().func_74769_h("spawnZ")));
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71135_a.func_175089_a((entity.getPersistentData().func_74769_h("spawnX")), (entity.getPersistentData().func_74769_h("spawnY")),
						(entity.getPersistentData().func_74769_h("spawnZ")), entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
			}
			entity.field_70143_R = 0;
			itemstack.func_190918_g(1);
			if (world.func_201670_d())
				Minecraft.func_71410_x().field_71460_t.func_190565_a(new ItemStack(WarpingScrollItem.block, 1));
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("curious_lands:warp_scroll"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Criteria are granted only while the progress is not already complete; each name
				// returned by func_192107_d is awarded in turn.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}
}
