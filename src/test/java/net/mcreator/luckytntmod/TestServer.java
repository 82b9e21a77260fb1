package net.mcreator.luckytntmod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.dedicated.ServerMain;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Boots the mod once per test run the way the stand-in server does, captures its console, and
 * gives each test a fresh world.
 */
public final class TestServer {
	private static ServerMain server;
	private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

	private TestServer() {
	}

	public static synchronized ServerMain get() {
		if (server == null) {
			try {
				server = new ServerMain(new PrintStream(OUT, true, StandardCharsets.UTF_8));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return server;
	}

	public static ServerWorld world() {
		return get().getWorld();
	}

	/** Clears the world and any disaster, and puts the player back at the spawn point, healed, in survival, empty-handed. */
	public static synchronized void reset() {
		ServerMain main = get();
		main.handle("ltmdisaster clear");
		main.getWorld().reset();
		ServerPlayerEntity player = main.getPlayer();
		player.setCreative(false);
		player.respawn();
		player.field_70177_z = 0;
		player.field_70125_A = 0;
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		OUT.reset();
	}

	/** Runs console lines and returns what they printed. */
	public static synchronized String run(String... lines) {
		ServerMain main = get();
		OUT.reset();
		for (String line : lines)
			main.handle(line);
		return OUT.toString(StandardCharsets.UTF_8);
	}

	/** Runs the ticks and returns what changed. */
	public static synchronized World.Changes tick(int ticks) {
		return get().tick(ticks);
	}
}
