/*
 * Tests two held items against worlds built by hand: the chaos wisp used on a chaostone altar, and
 * the ignis core used on igneous rock with an item in the off hand. altar lays a floor and a
 * pattern whose size decides which of the three CHAOS advancements a wisp use should grant.
 * useWisp and useCore set up a player and fire a single use. assertWarp and assertSmelted then
 * check position, what the client was told, stack counts, damage, drops and advancements. Each
 * test gets a new world from world(), so the particles, sounds and entities it reads were recorded
 * by that test alone.
 */
package valnoro.curiouslands;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import valnoro.curiouslands.block.ChaostoneBlock;
import valnoro.curiouslands.block.IgneousRock1Block;
import valnoro.curiouslands.block.IgneousRockBlock;
import valnoro.curiouslands.item.ChaosWispItem;
import valnoro.curiouslands.item.IgnisCoreItem;

class ChaosAndIgnisTest {
	/**
	 * Indexed by altar size: assertWarp expects the entry at index granted to be done and the
	 * other two not.
	 */
	private static final String[] CHAOS = {"curious_lands:chaos_use", "curious_lands:chaos_use_medium", "curious_lands:chaos_use_large"};
	/**
	 * Every ignis core use targets this block; useCore places the block under test here and puts
	 * the player beside it.
	 */
	private static final BlockPos ROCK = new BlockPos(10, 64, 4);

	private static ServerWorld world() {
		return ModHost.world(World.field_234918_g_);
	}

	/**
	 * Flag 3 is passed for every placement in this class; all setup goes through this helper.
	 */
	private static void set(ServerWorld world, int x, int y, int z, Block block) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	/** Diorite floor at y=63, the chaostone at (0,64,0) and, by size, the medium ring or the full 5×5 large pattern. */
	private static ServerWorld altar(int size) {
		ServerWorld world = world();
		// The floor spans -17..17, so a radius-16 warp from the lone chaostone always lands on it,
		// with one block to spare.
		for (int x = -17; x <= 17; x++)
			for (int z = -17; z <= 17; z++)
				set(world, x, 63, z, Blocks.field_196654_e);
		for (int dx = -size; dx <= size; dx++)
			for (int dz = -size; dz <= size; dz++) {
				int ax = Math.abs(dx), az = Math.abs(dz);
				// Worked for size 2: chaostone at the centre and the four corners (±2,±2);
				// field_150343_Z on the eight inner-ring cells and at (±2,0) and (0,±2);
				// field_235399_ni_ on the eight cells such as (2,1) and (1,2). For size 1 the
				// corners have ax == 1, so they fail the stone test and the centre is ringed by
				// eight field_150343_Z.
				boolean stone = ax == az && ax != 1, obsidian = Math.max(ax, az) == 1 || ax + az == 2 && ax != az;
				set(world, dx, 64, dz, stone ? ChaostoneBlock.block : obsidian ? Blocks.field_150343_Z : Blocks.field_235399_ni_);
			}
		return world;
	}

	private static ServerPlayerEntity useWisp(ServerWorld world) {
		// The player starts 3.5 blocks east of the altar centre and holds three wisps, so one use
		// should leave two.
		ServerPlayerEntity player = ModHost.player(world, 3.5, 64, 0.5);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ChaosWispItem.block, 3));
		ChaosWispItem.block.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(0, 64, 0)));
		return player;
	}

	private static void assertWarp(ServerWorld world, ServerPlayerEntity player, int granted, int radius) {
		// Exactly one advancement may be done: the one at index granted.
		for (int i = 0; i < 3; i++)
			assertEquals(i == granted, ModHost.advancementDone(player, CHAOS[i]), CHAOS[i]);
		double x = player.func_226277_ct_(), y = player.func_226278_cu_(), z = player.func_226281_cx_();
		// The bound is radius + 1 because the player ends on a block centre: a landing on block 16
		// puts x at 16.5, which is past 16.
		assertTrue(Math.abs(x) <= radius + 1 && Math.abs(z) <= radius + 1, "within " + radius + ": " + x + ", " + z);
		// A fractional part of 0.5 on x and z means the landing is centred on a block.
		assertEquals(0.5, x - Math.floor(x));
		assertEquals(0.5, z - Math.floor(z));
		// y must equal the heightmap top of the landing column, so the player stands on the ground
		// rather than inside it or above it.
		assertEquals(world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)), y);
		// The net handler must have recorded the very same coordinates, which is how the test
		// knows the client was told of the move.
		assertArrayEquals(new double[]{x, y, z}, player.field_71135_a.lastPositionSent, "client told");
		assertEquals(2, player.func_184614_ca().func_190916_E());
	}

	@Test
	void wispOnLoneChaostoneWarpsPlayerOntoGroundWithinSixteen() {
		ServerWorld world = altar(0);
		ServerPlayerEntity player = useWisp(world);
		assertWarp(world, player, 0, 16);
		// Landing on the floor at y=63 gives y 64; landing on the chaostone at y=64 gives 65.
		assertTrue(player.func_226278_cu_() == 64 || player.func_226278_cu_() == 65, "on the floor: " + player.func_226278_cu_());
		assertSame(ChaosWispItem.block, player.func_184614_ca().func_77973_b());
		// Two particle bursts and two teleport sounds, one at each end of the warp, as the scroll
		// test shows with explicit positions.
		assertEquals(2, world.particles.stream().filter(s -> s.type == ParticleTypes.field_197599_J).count());
		assertEquals(2, world.sounds.stream().filter(s -> s.sound.func_187503_a().equals(new ResourceLocation("entity.enderman.teleport"))).count());
	}

	@Test
	void obsidianRingGivesMediumWarpAndFullPatternGivesLargeWarp() {
		ServerWorld medium = altar(1);
		assertWarp(medium, useWisp(medium), 1, 64);
		ServerWorld large = altar(2);
		assertWarp(large, useWisp(large), 2, 256);
	}

	@Test
	void wispOnOtherBlockDoesNothing() {
		// Only field_150343_Z sits at the target, with no chaostone, so the use must leave
		// everything unchanged.
		ServerWorld world = world();
		set(world, 0, 64, 0, Blocks.field_150343_Z);
		ServerPlayerEntity player = useWisp(world);
		assertArrayEquals(new double[]{3.5, 64, 0.5}, new double[]{player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()});
		assertEquals(3, player.func_184614_ca().func_190916_E());
		for (String id : CHAOS)
			assertFalse(ModHost.advancementDone(player, id), id);
		// No particles or sounds means the use did not start a warp at all.
		assertTrue(world.particles.isEmpty() && world.sounds.isEmpty());
	}

	@Test
	void largePatternMissingOneCryingObsidianFallsBackToMediumWarp() {
		// (2,-1) is one of the field_235399_ni_ cells of the large pattern; clearing it breaks
		// that pattern but keeps the inner ring, so index 1 is granted.
		ServerWorld world = altar(2);
		set(world, 2, 64, -1, Blocks.field_150350_a);
		assertWarp(world, useWisp(world), 1, 64);
	}

	private static ServerPlayerEntity useCore(ServerWorld world, Block target, ItemStack offHand, int damage) {
		set(world, ROCK.func_177958_n(), ROCK.func_177956_o(), ROCK.func_177952_p(), target);
		ServerPlayerEntity player = ModHost.player(world, 10.5, 65, 6.5);
		ItemStack core = new ItemStack(IgnisCoreItem.block);
		// Damage is set on the core before it goes into the main hand, so a test can start it
		// close to breaking.
		core.func_196085_b(damage);
		player.func_184611_a(Hand.MAIN_HAND, core);
		player.func_184611_a(Hand.OFF_HAND, offHand);
		IgnisCoreItem.block.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, ROCK));
		return player;
	}

	private static List<ItemEntity> drops(ServerWorld world) {
		// Keeps only item drops among the recorded entities.
		return world.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
	}

	private static void assertSmelted(Item offHand, Block ore, int damage) {
		ServerWorld world = world();
		// Always a single off-hand item on IgneousRockBlock with an undamaged core, so the core's
		// damage afterwards equals the cost of one use.
		ServerPlayerEntity player = useCore(world, IgneousRockBlock.block, new ItemStack(offHand), 0);
		List<ItemEntity> drops = drops(world);
		assertEquals(1, drops.size(), offHand + " drops");
		assertSame(ore.func_199767_j(), drops.get(0).func_92059_d().func_77973_b());
		// The rock is replaced by field_150350_a rather than turned into the ore in place; the ore
		// comes out only as the one drop.
		assertSame(Blocks.field_150350_a, world.func_180495_p(ROCK).func_177230_c());
		assertTrue(player.func_184592_cb().func_190926_b(), "off-hand used up");
		assertEquals(damage, player.func_184614_ca().func_77952_i());
		assertSame(IgnisCoreItem.block, player.func_184614_ca().func_77973_b());
		assertTrue(ModHost.advancementDone(player, "curious_lands:use_ignis_core"));
	}

	@Test
	void ignisCoreNeedsSingleOffHandItemAndIgneousRock() {
		// Two failing cases: a two-item off-hand stack on the valid rock, and a single item on
		// IgneousRock1Block. Both must change nothing.
		for (boolean twoIngots : new boolean[]{true, false}) {
			ServerWorld world = world();
			Block target = twoIngots ? IgneousRockBlock.block : IgneousRock1Block.block;
			ItemStack off = new ItemStack(Items.field_151042_j, twoIngots ? 2 : 1);
			ServerPlayerEntity player = useCore(world, target, off, 0);
			assertSame(target, world.func_180495_p(ROCK).func_177230_c());
			// The same stack object stays in the off hand with its count unchanged.
			assertSame(off, player.func_184592_cb());
			assertEquals(twoIngots ? 2 : 1, off.func_190916_E());
			assertEquals(0, player.func_184614_ca().func_77952_i());
			assertTrue(drops(world).isEmpty());
			assertFalse(ModHost.advancementDone(player, "curious_lands:use_ignis_core"));
		}
	}

	@Test
	void ignisCoreBreaksOnItsLastUse() {
		ServerWorld world = world();
		// Starting at damage 63, one use with a field_151042_j (cost 1 in ores) destroys the core,
		// yet the ore drop is still produced.
		ServerPlayerEntity player = useCore(world, IgneousRockBlock.block, new ItemStack(Items.field_151042_j), 63);
		assertTrue(player.func_184614_ca().func_190926_b(), "core broke");
		assertEquals(1, drops(world).size());
	}

	static Stream<Arguments> ores() {
		// Each row gives the off-hand item, the ore block whose item must be the single drop, and
		// the damage the core takes, which is 1 or 4.
		return Stream.of(Arguments.of(Items.field_151042_j, Blocks.field_150366_p, 1), Arguments.of(Items.field_151043_k, Blocks.field_150352_o, 1),
				Arguments.of(Items.field_151044_h, Blocks.field_150365_q, 4), Arguments.of(Items.field_196128_bn, Blocks.field_150369_x, 4),
				Arguments.of(Items.field_151137_ax, Blocks.field_150450_ax, 4), Arguments.of(Items.field_151045_i, Blocks.field_150482_ag, 4),
				Arguments.of(Items.field_151166_bC, Blocks.field_150412_bA, 4), Arguments.of(Items.field_151128_bU, Blocks.field_196766_fg, 4),
				Arguments.of(Items.field_151074_bl, Blocks.field_235334_I_, 1), Arguments.of(Items.field_234760_kn_, Blocks.field_235398_nh_, 1));
	}

	@ParameterizedTest(name = "{0} -> {1}, damage {2}")
	@MethodSource("ores")
	void ignisCoreTurnsIgneousRockIntoTheOreOfTheOffHandItem(Item offHand, Block ore, int damage) {
		assertSmelted(offHand, ore, damage);
	}
}
