package valnoro.curiouslands;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.fml.loading.StandInLoader;

/** Loads the mod once through the start, as Forge does, and makes worlds and players on the stand-in host. */
final class ModHost {
	static final MinecraftServer SERVER = new MinecraftServer();

	static StandInLoader load() {
		return StandInLoader.load();
	}

	static ServerWorld world(RegistryKey<World> dimension) {
		load();
		return new ServerWorld(SERVER, dimension, new ServerWorldInfo());
	}

	/** A server player with a connection to its client. */
	static ServerPlayerEntity player(ServerWorld world, double x, double y, double z) {
		ServerPlayerEntity player = new ServerPlayerEntity(SERVER, world);
		new ServerPlayNetHandler(player);
		player.func_70107_b(x, y, z);
		return player;
	}

	static boolean advancementDone(ServerPlayerEntity player, String id) {
		return player.func_192039_O().func_192747_a(SERVER.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a();
	}
}
