// Stand-in for Minecraft 1.16.5's ServerPlayNetHandler, not the real one: a server player's link to its client.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;
	/** The last position sent to the client: x, y, z, or null before any. */
	public double[] lastPositionSent;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	/** Moves the player and tells its client where it now stands. */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relativeSet) {
		field_147369_b.func_70080_a(x, y, z, yaw, pitch);
		lastPositionSent = new double[]{x, y, z};
	}
}
