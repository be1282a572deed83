// Stand-in for Minecraft 1.16.5's LootContext, not the real one.
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	/** What a block's drops are rolled with: here only the world, as no loot tables ship. */
	public static class Builder {
		private final ServerWorld world;

		public Builder(ServerWorld world) {
			this.world = world;
		}
	}
}
