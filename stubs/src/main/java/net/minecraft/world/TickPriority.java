// Stand-in for Minecraft 1.16.5's TickPriority, not the real one.
package net.minecraft.world;

public enum TickPriority {
	EXTREMELY_HIGH, VERY_HIGH, HIGH, NORMAL, LOW, VERY_LOW, EXTREMELY_LOW
}
