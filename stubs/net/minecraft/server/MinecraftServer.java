// Stand-in for Minecraft: the server, with its one world and its command manager.
package net.minecraft.server;

import javax.annotation.Nullable;

import net.minecraft.command.Commands;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Commands commands = new Commands();
	private final ServerWorld world;

	public MinecraftServer(Biome biome, long seed) {
		current = this;
		this.world = new ServerWorld(this, biome, seed);
	}

	/** The running server, or null before one starts. */
	@Nullable
	public static MinecraftServer current() {
		return current;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public ServerWorld func_71218_a(DimensionType dimension) {
		return world;
	}

	public ServerWorld getWorld() {
		return world;
	}

	public void tick() {
		world.tick();
	}
}
