// Stand-in for Minecraft 1.16.5's ServerPlayerEntity, not the real one: server, connection, advancements, spawn point.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayNetHandler field_71135_a;
	public final MinecraftServer field_71133_b;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private BlockPos respawnPosition;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world) {
		super(world);
		this.field_71133_b = server;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	/** Sets (or with null clears) the bed or anchor the player respawns at. */
	public void func_242111_a(BlockPos position) {
		this.respawnPosition = position;
	}

	/** The spawn point is saved as SpawnX/Y/Z only while the player has one. */
	@Override
	protected void func_213281_b(CompoundNBT compound) {
		if (respawnPosition != null) {
			compound.func_74768_a("SpawnX", respawnPosition.func_177958_n());
			compound.func_74768_a("SpawnY", respawnPosition.func_177956_o());
			compound.func_74768_a("SpawnZ", respawnPosition.func_177952_p());
		}
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		if (compound.func_150297_b("SpawnX", 99))
			respawnPosition = new BlockPos(compound.func_74762_e("SpawnX"), compound.func_74762_e("SpawnY"), compound.func_74762_e("SpawnZ"));
	}
}
