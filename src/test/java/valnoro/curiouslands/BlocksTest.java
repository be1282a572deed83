/*
 * JUnit tests that run the mod's blocks in a server world obtained from ModHost. They check drops,
 * fence connections, placement facing, and the tick-driven conversions of thalmirabite and webbed
 * podzol. Small helpers read a state's drops, set and read blocks at integer coordinates, and
 * advance the world one tick at a time. Each tick-based test spaces its sites far enough apart,
 * such as x = 0, 10 and 20, that one site's neighbours never touch another's.
 */
package valnoro.curiouslands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import valnoro.curiouslands.block.AerClusterBlock;
import valnoro.curiouslands.block.FairyPetalCompactBlock;
import valnoro.curiouslands.block.GlowingFairyPetalCompactBlock;
import valnoro.curiouslands.block.HydromirabiteBlockBlock;
import valnoro.curiouslands.block.IgneousRock1Block;
import valnoro.curiouslands.block.IgneousRock2Block;
import valnoro.curiouslands.block.IgneousRock3Block;
import valnoro.curiouslands.block.IgneousRock4Block;
import valnoro.curiouslands.block.IgneousRock5Block;
import valnoro.curiouslands.block.LacqueredAcaciaStairsBlock;
import valnoro.curiouslands.block.LacqueredBirchFenceGateBlock;
import valnoro.curiouslands.block.LacqueredDarkOakFenceBlock;
import valnoro.curiouslands.block.LacqueredJungleTrapDoorBlock;
import valnoro.curiouslands.block.LacqueredOakDoorBlock;
import valnoro.curiouslands.block.LacqueredOakFenceBlock;
import valnoro.curiouslands.block.LacqueredOakFenceGateBlock;
import valnoro.curiouslands.block.LacqueredOakSlabBlock;
import valnoro.curiouslands.block.LacqueredSprucePlanksBlock;
import valnoro.curiouslands.block.ThalmirabiteBlockBlock;
import valnoro.curiouslands.block.UndaSedimentBlock;
import valnoro.curiouslands.block.WebbedPodzolBlock;
import valnoro.curiouslands.item.AerCrystalItem;
import valnoro.curiouslands.item.FairyPetalItem;
import valnoro.curiouslands.item.UndaShardItem;
import valnoro.curiouslands.procedures.ThalmirabiteBlockUpdateTickProcedure;

class BlocksTest {
	/**
	 * The world is fetched through ModHost when JUnit creates the test instance, which Jupiter
	 * does once per test method by default.
	 */
	private final ServerWorld world = ModHost.world(World.field_234918_g_);

	private List<ItemStack> drops(BlockState state) {
		// The loot context carries only the world, with no tool, position or entity added.
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder(world));
	}

	private void assertDrops(BlockState state, Object item, int count) {
		List<ItemStack> drops = drops(state);
		// Exactly one stack is required, so a block that drops two separate stacks fails even if
		// the item matches. The state's text labels each failure.
		assertEquals(1, drops.size(), state.toString());
		// item may be a Block or an Item holder value, since both are cast to IItemProvider and
		// reduced to their item before the identity comparison.
		assertSame(((net.minecraft.util.IItemProvider) item).func_199767_j(), drops.get(0).func_77973_b(), state.toString());
		assertEquals(count, drops.get(0).func_190916_E(), state.toString());
	}

	private void tick(int times) {
		// Each pass calls func_72835_b once, with a supplier that always returns true.
		for (int i = 0; i < times; i++)
			world.func_72835_b(() -> true);
	}

	private Block at(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	private void set(int x, int y, int z, Block block) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	@Test
	void blocksDropWhenTheLootTableYieldsNothing() {
		// A double slab must give two of the slab and a bottom slab one. The upper door half gives
		// nothing and the lower half one door, so a whole door yields a single item.
		BlockState slab = LacqueredOakSlabBlock.block.func_176223_P();
		assertDrops(slab.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), LacqueredOakSlabBlock.block, 2);
		assertDrops(slab.func_206870_a(SlabBlock.field_196505_a, SlabType.BOTTOM), LacqueredOakSlabBlock.block, 1);
		BlockState door = LacqueredOakDoorBlock.block.func_176223_P();
		assertTrue(drops(door.func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER)).isEmpty());
		assertDrops(door.func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.LOWER), LacqueredOakDoorBlock.block, 1);
		assertDrops(UndaSedimentBlock.block.func_176223_P(), UndaShardItem.block, 1);
		assertDrops(AerClusterBlock.block.func_176223_P(), AerCrystalItem.block, 1);
		// Both compact petal blocks are expected to break back into four petals.
		assertDrops(FairyPetalCompactBlock.block.func_176223_P(), FairyPetalItem.block, 4);
		assertDrops(GlowingFairyPetalCompactBlock.block.func_176223_P(), FairyPetalItem.block, 4);
		// Each of these blocks is expected to drop exactly one of itself.
		for (Block block : new Block[]{LacqueredSprucePlanksBlock.block, LacqueredAcaciaStairsBlock.block, LacqueredDarkOakFenceBlock.block,
				LacqueredBirchFenceGateBlock.block, LacqueredJungleTrapDoorBlock.block, IgneousRock1Block.block, IgneousRock5Block.block})
			assertDrops(block.func_176223_P(), block, 1);
	}

	@Test
	void lacqueredFencesConnect() {
		FenceBlock fence = (FenceBlock) LacqueredOakFenceBlock.block;
		// The messages pair the boolean argument with a solid side: Blocks.field_196654_e connects
		// only with true, while a freshly built LeavesBlock is refused even with true.
		assertTrue(fence.func_220111_a(LacqueredDarkOakFenceBlock.block.func_176223_P(), false, Direction.EAST), "another wooden fence");
		// A gate facing north must connect from the east but not from the north.
		BlockState gateFacingNorth = LacqueredOakFenceGateBlock.block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH);
		assertTrue(fence.func_220111_a(gateFacingNorth, false, Direction.EAST), "gate in line");
		assertFalse(fence.func_220111_a(gateFacingNorth, false, Direction.NORTH), "gate across");
		assertTrue(fence.func_220111_a(Blocks.field_196654_e.func_176223_P(), true, Direction.EAST), "solid side");
		assertFalse(fence.func_220111_a(Blocks.field_196654_e.func_176223_P(), false, Direction.EAST), "side not solid");
		Block leaves = new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j));
		assertFalse(fence.func_220111_a(leaves.func_176223_P(), true, Direction.EAST), "a block fences never attach to");
	}

	@Test
	void igneousRocksFaceThePlacerAndTurn() {
		// The player stands at 0, 64, 0 and clicks the block at 0, 63, -1 with field_70177_z set
		// to 180; each rock must then face south.
		ServerPlayerEntity player = ModHost.player(world, 0, 64, 0);
		player.field_70177_z = 180;
		for (Block rock : new Block[]{IgneousRock1Block.block, IgneousRock2Block.block, IgneousRock3Block.block, IgneousRock4Block.block, IgneousRock5Block.block}) {
			BlockState placed = rock.func_196258_a(new BlockItemUseContext(new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(0, 63, -1))));
			assertEquals(Direction.SOUTH, placed.func_177229_b(HorizontalBlock.field_185512_D), rock.toString());
			// Rotation and mirroring are checked on fixed states rather than the placed one.
			// Clockwise 90 turns north to east, and a front-back mirror swaps east and west but
			// leaves north alone.
			BlockState north = placed.func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH);
			assertEquals(Direction.EAST, north.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(HorizontalBlock.field_185512_D));
			BlockState east = north.func_206870_a(HorizontalBlock.field_185512_D, Direction.EAST);
			assertEquals(Direction.WEST, east.func_185902_a(Mirror.FRONT_BACK).func_177229_b(HorizontalBlock.field_185512_D));
			assertEquals(Direction.NORTH, north.func_185902_a(Mirror.FRONT_BACK).func_177229_b(HorizontalBlock.field_185512_D));
		}
	}

	@Test
	void thalmirabiteHydratesFromWaterOrSandstone() {
		set(0, 64, 0, ThalmirabiteBlockBlock.block);
		set(0, 65, 0, Blocks.field_150355_j);
		set(10, 64, 0, ThalmirabiteBlockBlock.block);
		set(10, 64, -1, Blocks.field_150322_A);
		set(20, 64, 0, ThalmirabiteBlockBlock.block);
		set(20, 63, 0, Blocks.field_196654_e);
		// There are three pads 10 blocks apart: water above the first, Blocks.field_150322_A on
		// the -z side of the second, and Blocks.field_196654_e below the third. Ten ticks must be
		// enough to convert the first two.
		tick(10);
		assertSame(HydromirabiteBlockBlock.block, at(0, 64, 0), "water above");
		assertSame(HydromirabiteBlockBlock.block, at(10, 64, 0), "sandstone beside");
		// Fifty more ticks give the third pad time to change if it could; it must still be
		// thalmirabite.
		tick(50);
		assertSame(ThalmirabiteBlockBlock.block, at(20, 64, 0), "neither");
	}

	@Test
	void waterHydratesTheFirstThalmirabiteNeighbourOnly() {
		set(30, 64, 0, Blocks.field_150355_j);
		set(29, 64, 0, ThalmirabiteBlockBlock.block);
		set(30, 64, 1, ThalmirabiteBlockBlock.block);
		// The procedure runs directly on the water's position with Integer coordinates, so it
		// takes the Integer branch. Both neighbours are thalmirabite, but only the -x one may
		// change, which pins the order in which neighbours are scanned.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 30);
		dependencies.put("y", 64);
		dependencies.put("z", 0);
		dependencies.put("world", world);
		ThalmirabiteBlockUpdateTickProcedure.executeProcedure(dependencies);
		assertSame(HydromirabiteBlockBlock.block, at(29, 64, 0), "-x comes before +z");
		assertSame(ThalmirabiteBlockBlock.block, at(30, 64, 1));
		// Without world, the procedure returns before touching anything, so the +z block stays
		// thalmirabite even though it qualifies.
		dependencies.remove("world");
		ThalmirabiteBlockUpdateTickProcedure.executeProcedure(dependencies);
		assertSame(ThalmirabiteBlockBlock.block, at(30, 64, 1), "a missing dependency stops the procedure");
	}

	@Test
	void webbedPodzolSpreadsOnlyUnderACobweb() {
		set(0, 64, 0, WebbedPodzolBlock.block);
		set(0, 65, 0, Blocks.field_196553_aF);
		set(100, 64, 0, WebbedPodzolBlock.block);
		// Three sides of each site get Blocks.field_196661_l. At the first site, the -z side gets
		// Blocks.field_150351_n instead, and it must not change.
		for (int[] side : new int[][]{{1, 0}, {-1, 0}, {0, 1}}) {
			set(side[0], 64, side[1], Blocks.field_196661_l);
			set(100 + side[0], 64, side[1], Blocks.field_196661_l);
		}
		set(0, 64, -1, Blocks.field_150351_n);
		// Ticks one at a time until the +x neighbour converts, capped at 60000 ticks so that a
		// failure ends the loop instead of hanging. The second site has no cobweb above it and
		// must stay as it was.
		for (int i = 0; i < 60000 && at(1, 64, 0) != WebbedPodzolBlock.block; i++)
			tick(1);
		for (int[] side : new int[][]{{1, 0}, {-1, 0}, {0, 1}}) {
			assertSame(WebbedPodzolBlock.block, at(side[0], 64, side[1]), "podzol beside, under a cobweb");
			assertSame(Blocks.field_196661_l, at(100 + side[0], 64, side[1]), "no cobweb");
		}
		assertSame(Blocks.field_150351_n, at(0, 64, -1), "not podzol");
	}
}
