// Stand-in for Minecraft 1.16.5's MinecraftServer, not the real one: its commands and advancements.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.Commands;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final AdvancementManager advancementManager = new AdvancementManager();

	public Commands func_195571_aL() {
		return commands;
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}
}
