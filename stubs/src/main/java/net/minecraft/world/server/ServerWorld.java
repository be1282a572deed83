// Stand-in for Minecraft 1.16.5's ServerWorld, not the real one: game time, block ticks and recorded particles.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;
import net.minecraft.world.storage.IWorldInfo;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;
	private final ServerTickList<Block> pendingBlockTicks = new ServerTickList<>(this);
	private long gameTime;
	/** Particles sent to clients, in order. */
	public final List<SpawnedParticles> particles = new ArrayList<>();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, IWorldInfo worldInfo) {
		super(dimension, worldInfo, false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return pendingBlockTicks;
	}

	public long func_82737_E() {
		return gameTime;
	}

	/** One game tick: time moves on and the block ticks now due run, each only if its block is still there. */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		gameTime++;
		for (ServerTickList.Entry<Block> entry : pendingBlockTicks.takeDue(gameTime)) {
			BlockState state = func_180495_p(entry.pos);
			if (state.func_177230_c() == entry.target)
				entry.target.func_225534_a_(state, this, entry.pos, field_73012_v);
		}
	}

	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		particles.add(new SpawnedParticles(type, x, y, z, count));
		return 1;
	}

	public static class SpawnedParticles {
		public final IParticleData type;
		public final double x, y, z;
		public final int count;

		SpawnedParticles(IParticleData type, double x, double y, double z, int count) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.count = count;
		}
	}
}
