/*
 * Keeps three warp coordinates per player as a Forge capability. The constructor registers the
 * sync message and subscribes to both event buses. Common setup then registers the capability
 * type, which Forge injects into the static field. Each player entity gets a provider whose
 * storage turns the coordinates into NBT and back. The clone handler carries the values to the
 * replacement entity, and the sync message reuses the same storage to carry them to the owning
 * client.
 */
package valnoro.curiouslands;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The per-player warp point: a capability on every player, saved in its NBT, copied to the new player
 * entity on respawn and sent to its client whenever it changes.
 */
public class CuriousLandsModVariables {
	public CuriousLandsModVariables(CuriousLandsModElements elements) {
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the provider, so other entities never carry the capability
		// under this key.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("curious_lands", "player_variables"), new PlayerVariablesProvider());
	}

	/** The new player entity after death or leaving the End keeps the warp point. */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		clone.WarpX = original.WarpX;
		clone.WarpY = original.WarpY;
		clone.WarpZ = original.WarpZ;
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The variables object is created on first resolve from the default factory,
		 * PlayerVariables::new as given in init, and the same object is then reused for this
		 * player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving goes through the registered storage, so the saved form is exactly the
			// compound built in PlayerVariablesStorage.writeNBT.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// readNBT reads back these same three key strings, so a key renamed in only one of the
			// two places no longer round-trips.
			nbt.func_74780_a("WarpX", instance.WarpX);
			nbt.func_74780_a("WarpY", instance.WarpY);
			nbt.func_74780_a("WarpZ", instance.WarpZ);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Capability and side are ignored, which is why the sync message can pass null for
			// both; an INBT that is not a CompoundNBT makes this cast throw.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.WarpX = nbt.func_74769_h("WarpX");
			instance.WarpY = nbt.func_74769_h("WarpY");
			instance.WarpZ = nbt.func_74769_h("WarpZ");
		}
	}

	public static class PlayerVariables {
		public double WarpX = 0;
		public double WarpY = 0;
		public double WarpZ = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a server player gets a packet, sent to that player alone; for any other entity,
			// including a client player, nothing happens.
			if (entity instanceof ServerPlayerEntity)
				CuriousLandsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decoder: a new object is filled from the buffer by the same storage code used for
			// saving.
			new PlayerVariablesStorage().readNBT(null, data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Encoder: the whole compound from writeNBT is written, so the data on the wire has
			// the same form as the saved NBT.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		/** Runs on the client: the client player's variables take the values sent. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued with enqueueWork rather than done straight away, because it
			// changes the client player; setPacketHandled then marks the packet as handled.
			context.enqueueWork(() -> {
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.WarpX = message.data.WarpX;
				variables.WarpY = message.data.WarpY;
				variables.WarpZ = message.data.WarpZ;
			});
			context.setPacketHandled(true);
		}
	}
}
