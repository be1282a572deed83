/*
 * Turns a thalmirabite block into hydromirabite when one of its six face neighbours is
 * Blocks.field_150322_A. executeProcedure reads x, y, z and world from the dependency map and
 * tests the block at that position, then its neighbours. On a match it writes the hydromirabite
 * default state in its place, carrying over any properties with the same names.
 */
package valnoro.curiouslands.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import valnoro.curiouslands.CuriousLandsMod;
import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.block.HydromirabiteBlockBlock;
import valnoro.curiouslands.block.ThalmirabiteBlockBlock;

/**
 * A thalmirabite block that touches sandstone on any face draws moisture from it and becomes
 * hydromirabite.
 */
@CuriousLandsModElements.ModElement.Tag
public class FarmThalmirabiteProcedure extends CuriousLandsModElements.ModElement {
	public FarmThalmirabiteProcedure(CuriousLandsModElements instance) {
		super(instance, 424);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each key is checked in turn, and the first null value ends the call. The warning is
		// logged only when the key is absent, so a key that is present but mapped to null returns
		// silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency x for procedure FarmThalmirabite!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency y for procedure FarmThalmirabite!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency z for procedure FarmThalmirabite!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency world for procedure FarmThalmirabite!");
			return;
		}
		// Coordinates may be Integer or Double. The later cast to int truncates toward zero, so x
		// = -0.7 tests column 0, not -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Blocks are compared rather than states, so a thalmirabite block qualifies whatever its
		// property values are.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == ThalmirabiteBlockBlock.block.func_176223_P().func_177230_c()) {
			// The || chain stops at the first match, checking +x, -x, +y, -y, +z and then -z.
			// Which face matched does not change the outcome.
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150322_A.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150322_A.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150322_A.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150322_A.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_150322_A.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150322_A.func_176223_P().func_177230_c())) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = HydromirabiteBlockBlock.block.func_176223_P();
					// The old state is read before the write so that its properties can be carried
					// over to the new state.
					BlockState _bso = world.func_180495_p(_bp);
					// Copies each old property onto the new state where the new block has one of
					// the same name.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						// Any exception from setting a value is swallowed, so that property keeps
						// the hydromirabite default and the remaining properties are still copied.
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
	}
}
