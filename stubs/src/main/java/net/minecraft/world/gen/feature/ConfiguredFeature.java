// Stand-in for Minecraft 1.16.5's ConfiguredFeature, not the real one: a feature, its config and its placements.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F field_222737_a;
	public final FC field_222738_b;
	/** Placements in the order added; the last added runs first, as each wraps the ones before. */
	private final List<Placement> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<Placement> placements) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.placements = placements;
	}

	private ConfiguredFeature<FC, F> place(String name, BiFunction<Random, BlockPos, Stream<BlockPos>> step) {
		List<Placement> extended = new ArrayList<>(placements);
		extended.add(new Placement(name, step));
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, extended);
	}

	/** y becomes a random height from 0 to top - 1. */
	public ConfiguredFeature<FC, F> func_242733_d(int top) {
		return place("range(" + top + ")", (rand, pos) -> Stream.of(new BlockPos(pos.func_177958_n(), rand.nextInt(top), pos.func_177952_p())));
	}

	/** x and z move to a random spot in the chunk. */
	public ConfiguredFeature<FC, F> func_242728_a() {
		return place("square", (rand, pos) -> Stream.of(pos.func_177982_a(rand.nextInt(16), 0, rand.nextInt(16))));
	}

	/** The rest runs that many times. */
	public ConfiguredFeature<FC, F> func_242731_b(int count) {
		return place("count(" + count + ")", (rand, pos) -> IntStream.range(0, count).mapToObj(i -> pos));
	}

	/** Generates at the chunk origin given; true if any placement placed something. */
	public boolean func_242765_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos origin) {
		List<BlockPos> positions = Collections.singletonList(origin);
		for (int i = placements.size() - 1; i >= 0; i--) {
			Placement placement = placements.get(i);
			positions = positions.stream().flatMap(pos -> placement.step.apply(rand, pos)).collect(Collectors.toList());
		}
		boolean placed = false;
		for (BlockPos pos : positions)
			placed |= field_222737_a.func_241855_a(reader, generator, rand, pos, field_222738_b);
		return placed;
	}

	@Override
	public String toString() {
		return field_222737_a.getRegistryName() + placements.stream().map(p -> p.name).collect(Collectors.joining(".", placements.isEmpty() ? "" : ".", ""));
	}

	private static class Placement {
		final String name;
		final BiFunction<Random, BlockPos, Stream<BlockPos>> step;

		Placement(String name, BiFunction<Random, BlockPos, Stream<BlockPos>> step) {
			this.name = name;
			this.step = step;
		}
	}
}
