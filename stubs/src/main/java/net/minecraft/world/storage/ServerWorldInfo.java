// Stand-in for Minecraft 1.16.5's ServerWorldInfo, not the real one: the world spawn.
package net.minecraft.world.storage;

import net.minecraft.util.math.BlockPos;

public class ServerWorldInfo implements IWorldInfo {
	private int spawnX, spawnY, spawnZ;

	public void func_176143_a(BlockPos spawnPoint, float angle) {
		this.spawnX = spawnPoint.func_177958_n();
		this.spawnY = spawnPoint.func_177956_o();
		this.spawnZ = spawnPoint.func_177952_p();
	}

	@Override
	public int func_76079_c() {
		return spawnX;
	}

	@Override
	public int func_76075_d() {
		return spawnY;
	}

	@Override
	public int func_76074_e() {
		return spawnZ;
	}
}
