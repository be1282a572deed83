// Stand-in for Minecraft 1.16.5's ITickList, not the real one.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	boolean func_205359_a(BlockPos pos, T target);

	default void func_205360_a(BlockPos pos, T target, int delay) {
		func_205362_a(pos, target, delay, TickPriority.NORMAL);
	}

	void func_205362_a(BlockPos pos, T target, int delay, TickPriority priority);
}
