// Stand-in for Forge: one fake player per world.
package net.minecraftforge.common.util;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	private static final Map<ServerWorld, FakePlayer> PLAYERS = new WeakHashMap<>();

	public static FakePlayer getMinecraft(ServerWorld world) {
		return PLAYERS.computeIfAbsent(world, FakePlayer::new);
	}
}
