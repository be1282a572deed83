// Stand-in for Minecraft 1.16.5's IWorldInfo, not the real one.
package net.minecraft.world.storage;

public interface IWorldInfo {
	int func_76079_c();

	int func_76075_d();

	int func_76074_e();
}
