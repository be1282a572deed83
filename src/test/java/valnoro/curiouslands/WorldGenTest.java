/*
 * Checks the three ore features of the mod: which biomes list them under UNDERGROUND_ORES, and
 * what each does when run on one filled chunk. generate fills a 16×128×16 box with a repeating mix
 * of host blocks, runs one feature with a fixed seed, then walks every stored block state,
 * counting ore placed on an allowed host and failing on any other change. The single test compares
 * biome feature sets with registry lookups by name, then runs each feature in both dimensions to
 * show it places ore in only one of them and only over its own hosts.
 */
package valnoro.curiouslands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLoader;
import valnoro.curiouslands.block.AerClusterBlock;
import valnoro.curiouslands.block.GraveSoilBlock;
import valnoro.curiouslands.block.UndaSedimentBlock;

class WorldGenTest {
	private static ConfiguredFeature<?, ?> feature(String name) {
		// Returns the registered instance, so the Set equality checks against biome lists compare
		// the same objects.
		return WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("curious_lands", name));
	}

	private static Set<ConfiguredFeature<?, ?>> featuresOf(StandInLoader host, String biome) {
		// Biomes hold suppliers; they are resolved and collected into a set, so order and
		// duplicates do not matter.
		return host.biomes.get(new ResourceLocation(biome)).getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).stream().map(Supplier::get)
				.collect(Collectors.toSet());
	}

	/** Runs the feature in a chunk filled with the hosts in turn; returns the ore it made, failing if it replaced a block not matching. */
	private static int generate(ConfiguredFeature<?, ?> feature, RegistryKey<World> dimension, Block ore, List<Block> matching, Block... hosts) {
		ServerWorld world = ModHost.world(dimension);
		// Hosts cycle by (x+y+z) % length: with two hosts, (1,2,3) sums to 6 and gets hosts[0],
		// and any step along one axis switches host, so every host is well mixed. Placement uses
		// flag 2.
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 128; y++)
				for (int z = 0; z < 16; z++)
					world.func_180501_a(new BlockPos(x, y, z), hosts[(x + y + z) % hosts.length].func_176223_P(), 2);
		// Seed 7 makes each run place the same blocks; the origin is the box's corner.
		feature.func_242765_a(world, new ChunkGenerator(), new Random(7), new BlockPos(0, 0, 0));
		int made = 0;
		for (Map.Entry<BlockPos, BlockState> entry : world.blockStates().entrySet()) {
			BlockPos pos = entry.getKey();
			// The same formula recovers what was originally placed at each position.
			Block host = hosts[(pos.func_177958_n() + pos.func_177956_o() + pos.func_177952_p()) % hosts.length];
			if (entry.getValue().func_177230_c() == ore && matching.contains(host))
				made++;
			else
				assertSame(host, entry.getValue().func_177230_c(), "untouched at " + pos);
		}
		// Exactly 32768 states means the feature placed nothing outside the filled box.
		assertEquals(16 * 128 * 16, world.blockStates().size());
		return made;
	}

	@Test
	void oreFeaturesGoToTheirBiomesAndHostBlocks() {
		StandInLoader host = ModHost.load();
		ConfiguredFeature<?, ?> unda = feature("unda_sediment"), aer = feature("aer_cluster"), grave = feature("grave_soil");
		for (String name : new String[]{"unda_sediment", "aer_cluster", "grave_soil"})
			assertNotNull(Registry.field_218363_D.func_82594_a(new ResourceLocation("curious_lands", name + "_match")), name);
		for (String ocean : new String[]{"ocean", "deep_ocean", "frozen_ocean", "deep_frozen_ocean", "cold_ocean", "deep_cold_ocean", "lukewarm_ocean",
				"deep_lukewarm_ocean", "warm_ocean", "deep_warm_ocean"})
			assertEquals(Set.of(unda, grave), featuresOf(host, ocean), ocean);
		for (String mountain : new String[]{"mountains", "mountain_edge", "wooded_mountains", "gravelly_mountains", "modified_gravelly_mountains"})
			assertEquals(Set.of(aer, grave), featuresOf(host, mountain), mountain);
		assertEquals(Set.of(grave), featuresOf(host, "plains"));
		// The grave feature is in every vanilla biome, not only the oceans and mountains checked
		// above.
		for (String biome : StandInLoader.VANILLA_BIOMES)
			assertTrue(featuresOf(host, biome).contains(grave), biome);

		List<Block> gravel = List.of(Blocks.field_150351_n), diorite = List.of(Blocks.field_196654_e);
		List<Block> soul = List.of(Blocks.field_150425_aM, Blocks.field_235336_cN_);
		// Gravel and diorite alternate; only gravel cells may become UndaSedimentBlock, and every
		// diorite cell must stay as it was.
		assertTrue(generate(unda, World.field_234918_g_, UndaSedimentBlock.block, gravel, Blocks.field_150351_n, Blocks.field_196654_e) > 0);
		// In dimension field_234919_h_ the same feature places nothing, even on gravel alone.
		assertEquals(0, generate(unda, World.field_234919_h_, UndaSedimentBlock.block, gravel, Blocks.field_150351_n));
		assertTrue(generate(aer, World.field_234918_g_, AerClusterBlock.block, diorite, Blocks.field_196654_e, Blocks.field_150351_n) > 0);
		assertEquals(0, generate(aer, World.field_234919_h_, AerClusterBlock.block, diorite, Blocks.field_196654_e));
		// Only the two soul blocks may turn into GraveSoilBlock; the gravel mixed in must stay
		// gravel.
		assertTrue(generate(grave, World.field_234919_h_, GraveSoilBlock.block, soul, Blocks.field_150425_aM, Blocks.field_235336_cN_, Blocks.field_150351_n) > 0);
		// In dimension field_234918_g_ the grave feature places nothing, even though its hosts are
		// present.
		assertEquals(0, generate(grave, World.field_234918_g_, GraveSoilBlock.block, soul, Blocks.field_150425_aM, Blocks.field_235336_cN_));
	}
}
