// Stand-in for Forge: who a message goes to.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class PacketDistributor<T> {
	/** Every player on the server. */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(arg -> connected(MinecraftServer.current()));
	private final Function<T, List<ServerPlayerEntity>> targets;

	private PacketDistributor(Function<T, List<ServerPlayerEntity>> targets) {
		this.targets = targets;
	}

	private static List<ServerPlayerEntity> connected(MinecraftServer server) {
		List<ServerPlayerEntity> players = new ArrayList<>();
		// Forge's ALL sends to the server's whole player list; here players come from the one
		// world getWorld() gives, only connected ones, and none without a server.
		if (server != null)
			for (PlayerEntity p : server.getWorld().func_217369_A())
				if (p instanceof ServerPlayerEntity && ((ServerPlayerEntity) p).isConnected())
					players.add((ServerPlayerEntity) p);
		return players;
	}

	public PacketTarget noArg() {
		return new PacketTarget(() -> targets.apply(null));
	}

	public static class PacketTarget {
		private final Supplier<List<ServerPlayerEntity>> players;

		PacketTarget(Supplier<List<ServerPlayerEntity>> players) {
			this.players = players;
		}

		public List<ServerPlayerEntity> players() {
			return players.get();
		}
	}
}
