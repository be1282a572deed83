/*
 * Inspects the block at a given position for one of three nested floor patterns, grants the
 * matching advancement to a server player, and passes the same inputs to a warp procedure. The six
 * inputs arrive in a string-keyed map and must all be present and non-null, or the call ends
 * before any world read. Patterns are tested largest first because each smaller one is a subset of
 * the larger. Testing the centre alone first would send every complete 5×5 layout to the small
 * warp.
 */
package valnoro.curiouslands.procedures;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import valnoro.curiouslands.CuriousLandsMod;
import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.block.ChaostoneBlock;

@CuriousLandsModElements.ModElement.Tag
public class ChaosWispRightClickedOnBlockProcedure extends CuriousLandsModElements.ModElement {
	public ChaosWispRightClickedOnBlockProcedure(CuriousLandsModElements instance) {
		super(instance, 291);
	}

	/**
	 * A key mapped to null makes the method return silently, while an absent key also logs a
	 * warning: {"entity": null} returns with no log, a map lacking "entity" logs and returns. Keys
	 * are checked in a fixed order, so only the first gap is reported.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency entity for procedure ChaosWispRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency itemstack for procedure ChaosWispRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency x for procedure ChaosWispRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency y for procedure ChaosWispRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency z for procedure ChaosWispRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency world for procedure ChaosWispRightClickedOnBlock!");
			return;
		}
		// The casts rely on the map: entity must be an Entity, itemstack an ItemStack and world an
		// IWorld, or a ClassCastException is thrown.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may arrive boxed as Integer or Double; an Integer is unboxed and widened, so
		// 7 becomes 7.0, while any other boxed type such as Long or Float fails the cast to double
		// with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Large pattern, all on layer y, covering the whole 5×5 square. The centre is
		// ChaostoneBlock. The eight neighbours and the four blocks two steps along each axis are
		// Blocks.field_150343_Z. The eight at (±2,±1) and (±1,±2) are Blocks.field_235399_ni_, and
		// the four (±2,±2) corners are ChaostoneBlock. The chain stops at the first mismatch.
		// (int) truncates toward zero, so x = -1.5 reads block -1.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ChaostoneBlock.block.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_235399_ni_.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_235399_ni_.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_235399_ni_.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_235399_ni_.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 2))).func_177230_c() == Blocks.field_235399_ni_.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 2))).func_177230_c() == Blocks.field_235399_ni_.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2))).func_177230_c() == Blocks.field_235399_ni_.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 2))).func_177230_c() == Blocks.field_235399_ni_.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z - 2))).func_177230_c() == ChaostoneBlock.block.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) (z - 2))).func_177230_c() == ChaostoneBlock.block.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) (z + 2))).func_177230_c() == ChaostoneBlock.block.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z + 2))).func_177230_c() == ChaostoneBlock.block.func_176223_P().func_177230_c()) {
			// A non-player entity skips the advancement but still triggers the warp below; for a
			// server player, curious_lands:chaos_use_large is looked up through the player's
			// server and its progress fetched for that player.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("curious_lands:chaos_use_large"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// The loop runs only while func_192105_a() is false, passing each criterion string
				// from func_192107_d() to func_192750_a on the same object that supplied the
				// progress; otherwise the progress is left untouched.
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			// A fresh map carries exactly these six values, so any extra keys in the incoming map
			// are dropped; x, y and z are autoboxed from double, so an incoming Integer 7 reaches
			// the warp procedure as Double 7.0.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// The warp runs after the advancement grant and receives the untruncated coordinates.
			LargeChaosWarpProcedure.executeProcedure($_dependencies);
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ChaostoneBlock.block.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c()) {
			// Reached only when the 5×5 test failed but the 3×3 core matched: ChaostoneBlock at
			// the centre and Blocks.field_150343_Z on all eight neighbours. A complete 3×3 with a
			// wrong block at (x+2, z) lands here and grants curious_lands:chaos_use_medium.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("curious_lands:chaos_use_medium"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			MediumChaosWarpProcedure.executeProcedure($_dependencies);
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ChaostoneBlock.block.func_176223_P()
				.func_177230_c()) {
			// Last resort, where only the centre must be ChaostoneBlock, granting
			// curious_lands:chaos_use; if the centre is anything else no branch runs, so neither
			// an advancement nor a warp happens.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("curious_lands:chaos_use"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// The three branches are exclusive, so one call triggers at most one warp procedure.
			SmallChaosWarpProcedure.executeProcedure($_dependencies);
		}
	}
}
