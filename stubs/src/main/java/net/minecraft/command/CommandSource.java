// Stand-in for Minecraft 1.16.5's CommandSource, not the real one.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;

public class CommandSource {
	private final Entity entity;
	private final MinecraftServer server;
	private final int permissionLevel;
	private final boolean feedbackDisabled;

	public CommandSource(Entity entity, MinecraftServer server, int permissionLevel, boolean feedbackDisabled) {
		this.entity = entity;
		this.server = server;
		this.permissionLevel = permissionLevel;
		this.feedbackDisabled = feedbackDisabled;
	}

	public Entity func_197022_f() {
		return entity;
	}

	public MinecraftServer func_197028_i() {
		return server;
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(entity, server, permissionLevel, true);
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(entity, server, level, feedbackDisabled);
	}
}
