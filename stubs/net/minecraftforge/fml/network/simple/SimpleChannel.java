// Stand-in for Forge: a message channel. Each message sent is encoded, decoded and handed to its handler
// once for each connected player it goes to, in-process; a dedicated server with none sends nothing.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byClass = new HashMap<>();
	private final Map<Integer, Registration<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	private static final class Registration<M> {
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Registration(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Message index " + index + " is taken on channel " + name);
		Registration<M> r = new Registration<>(encoder, decoder, handler);
		byIndex.put(index, r);
		byClass.put(type, r);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Unlike Forge, which sends a packet over the network, this runs encode, decode and
		// handler in-process once per target player, and the handler's context carries no player.
		for (ServerPlayerEntity player : target.players())
			deliver(message, NetworkDirection.PLAY_TO_CLIENT);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction) {
		Registration<M> r = (Registration<M>) byClass.get(message.getClass());
		if (r == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
		PacketBuffer buffer = new PacketBuffer();
		r.encoder.accept(message, buffer);
		M decoded = r.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction);
		r.handler.accept(decoded, () -> context);
	}
}
