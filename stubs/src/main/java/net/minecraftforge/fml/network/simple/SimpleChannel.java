// Stand-in for Forge 36's SimpleChannel, not the real one: a sent message is encoded, decoded and handled on the client.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Integer> byClass = new HashMap<>();
	/** How many messages reached a client, for the host to read back. */
	public int delivered;

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		byIndex.put(index, new MessageType<>(encoder, decoder, messageConsumer));
		byClass.put(messageType, index);
	}

	/** Only a player with a connection has a client to receive the message. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Object player = target.getTarget();
		if (!(player instanceof ServerPlayerEntity) || ((ServerPlayerEntity) player).field_71135_a == null)
			return;
		Integer index = byClass.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on channel " + name);
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeByte(index);
		encode(byIndex.get(index), message, buffer);
		// The message is decoded and handled at once on this thread, with no network between; in
		// Forge the client decodes and handles it when the packet arrives.
		MessageType<?> type = byIndex.get((int) buffer.readByte());
		handle(type, buffer);
		delivered++;
	}

	@SuppressWarnings("unchecked")
	private static <M> void encode(MessageType<M> type, Object message, PacketBuffer buffer) {
		type.encoder.accept((M) message, buffer);
	}

	private static <M> void handle(MessageType<M> type, PacketBuffer buffer) {
		M decoded = type.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context();
		type.consumer.accept(decoded, () -> context);
	}

	private static class MessageType<M> {
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		MessageType(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}
	}
}
