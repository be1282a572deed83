/*
 * On each call, with a chance of 0.25 in 50, this checks whether the block above x, y, z is the
 * block of Blocks.field_196553_aF. If it is, each of the four horizontal neighbours at the same
 * height whose block is that of Blocks.field_196661_l becomes WebbedPodzolBlock's default state.
 * The new state keeps any old property values whose keys match a property of the new block.
 * Diagonal and vertical neighbours are never touched. Each neighbour is tested separately, so one
 * call can convert anywhere from zero to four blocks.
 */
package valnoro.curiouslands.procedures;

import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import valnoro.curiouslands.CuriousLandsMod;
import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.block.WebbedPodzolBlock;

@CuriousLandsModElements.ModElement.Tag
public class WebbedPodzolUpdateTickProcedure extends CuriousLandsModElements.ModElement {
	public WebbedPodzolUpdateTickProcedure(CuriousLandsModElements instance) {
		super(instance, 347);
	}

	/**
	 * A missing key logs a warning and returns, while a key mapped to null returns silently; all
	 * four must be non-null to continue.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency x for procedure WebbedPodzolUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency y for procedure WebbedPodzolUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency z for procedure WebbedPodzolUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency world for procedure WebbedPodzolUpdateTick!");
			return;
		}
		// An Integer such as 5 becomes 5.0; any boxed type other than Integer or Double fails the
		// cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		boolean found = false;
		double Random = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Math.random() lies in [0, 1), so Random lies in [0, 50) and passes only when
		// Math.random() is at most 0.005, about once in 200 calls.
		Random = Math.random() * 50;
		if (Random <= 0.25) {
			// Blocks are compared by identity of their func_177230_c() results, so any state of
			// that block above counts, whatever its property values.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_196553_aF.func_176223_P().func_177230_c())) {
				if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == Blocks.field_196661_l.func_176223_P().func_177230_c())) {
					{
						// The int casts truncate toward zero: for x = -0.5, x + 1 = 0.5 gives
						// column 0 and x - 1 = -1.5 gives column -1.
						BlockPos pos = new BlockPos((int) (x + 1), (int) y, (int) z);
						BlockState blockstate = WebbedPodzolBlock.block.func_176223_P();
						BlockState _bs = world.func_180495_p(pos);
						Block _blk = blockstate.func_177230_c();
						// Each entry of the old state's func_206871_b() map is matched, by the key
						// from func_177701_a(), against the new block's func_176194_O(). A null
						// lookup skips the entry, and an exception from func_206870_a is
						// swallowed, so that property keeps its default while the loop continues.
						for (Entry<Property<?>, Comparable<?>> entry : _bs.func_206871_b().entrySet()) {
							Property property = _blk.func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && blockstate.func_177229_b(property) != null)
								try {
									blockstate = blockstate.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// The state is written once, after all matching properties are copied onto
						// it.
						world.func_180501_a(pos, blockstate, 3);
					}
				}
				// This repeats the same replacement for the x - 1 neighbour. The four checks run
				// in a fixed order, and none depends on another's result because each reads a
				// different position.
				if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == Blocks.field_196661_l.func_176223_P().func_177230_c())) {
					{
						BlockPos pos = new BlockPos((int) (x - 1), (int) y, (int) z);
						BlockState blockstate = WebbedPodzolBlock.block.func_176223_P();
						BlockState _bs = world.func_180495_p(pos);
						Block _blk = blockstate.func_177230_c();
						for (Entry<Property<?>, Comparable<?>> entry : _bs.func_206871_b().entrySet()) {
							Property property = _blk.func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && blockstate.func_177229_b(property) != null)
								try {
									blockstate = blockstate.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, blockstate, 3);
					}
				}
				// The z + 1 neighbour is handled the same way.
				if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_196661_l.func_176223_P().func_177230_c())) {
					{
						BlockPos pos = new BlockPos((int) x, (int) y, (int) (z + 1));
						BlockState blockstate = WebbedPodzolBlock.block.func_176223_P();
						BlockState _bs = world.func_180495_p(pos);
						Block _blk = blockstate.func_177230_c();
						for (Entry<Property<?>, Comparable<?>> entry : _bs.func_206871_b().entrySet()) {
							Property property = _blk.func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && blockstate.func_177229_b(property) != null)
								try {
									blockstate = blockstate.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, blockstate, 3);
					}
				}
				// The z - 1 neighbour is the last of the four.
				if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_196661_l.func_176223_P().func_177230_c())) {
					{
						BlockPos pos = new BlockPos((int) x, (int) y, (int) (z - 1));
						BlockState blockstate = WebbedPodzolBlock.block.func_176223_P();
						BlockState _bs = world.func_180495_p(pos);
						Block _blk = blockstate.func_177230_c();
						for (Entry<Property<?>, Comparable<?>> entry : _bs.func_206871_b().entrySet()) {
							Property property = _blk.func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && blockstate.func_177229_b(property) != null)
								try {
									blockstate = blockstate.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, blockstate, 3);
					}
				}
			}
		}
	}
}
