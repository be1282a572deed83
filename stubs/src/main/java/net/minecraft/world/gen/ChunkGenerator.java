// Stand-in for Minecraft 1.16.5's ChunkGenerator, not the real one: features here only pass it along.
package net.minecraft.world.gen;

public class ChunkGenerator {
}
