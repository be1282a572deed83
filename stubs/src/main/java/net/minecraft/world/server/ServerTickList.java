// Stand-in for Minecraft 1.16.5's ServerTickList, not the real one: scheduled ticks the world runs when due.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.TickPriority;

public class ServerTickList<T> implements ITickList<T> {
	private final List<Entry<T>> pending = new ArrayList<>();
	private final ServerWorld world;
	private long order;

	public ServerTickList(ServerWorld world) {
		this.world = world;
	}

	@Override
	public boolean func_205359_a(BlockPos pos, T target) {
		return pending.stream().anyMatch(e -> e.pos.equals(pos) && e.target == target);
	}

	/** A tick already waiting for the same target at the same place is not scheduled twice. */
	@Override
	public void func_205362_a(BlockPos pos, T target, int delay, TickPriority priority) {
		if (!func_205359_a(pos, target))
			pending.add(new Entry<>(pos, target, world.func_82737_E() + delay, priority, order++));
	}

	/** Takes out the ticks due by the given game time, earliest first. */
	List<Entry<T>> takeDue(long gameTime) {
		List<Entry<T>> due = new ArrayList<>();
		pending.removeIf(e -> e.time <= gameTime && due.add(e));
		due.sort(Comparator.<Entry<T>>comparingLong(e -> e.time).thenComparing(e -> e.priority).thenComparingLong(e -> e.order));
		return due;
	}

	static class Entry<T> {
		final BlockPos pos;
		final T target;
		final long time;
		final TickPriority priority;
		final long order;

		Entry(BlockPos pos, T target, long time, TickPriority priority, long order) {
			this.pos = pos;
			this.target = target;
			this.time = time;
			this.priority = priority;
			this.order = order;
		}
	}
}
