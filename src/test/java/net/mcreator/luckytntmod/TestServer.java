package net.mcreator.luckytntmod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.dedicated.ServerMain;

/** Boots the mod once per test run the way the stand-in server does, and captures the console. */
public final class TestServer {
	private static ServerMain server;
	private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

	private TestServer() {
	}

	public static synchronized ServerMain get() throws ReflectiveOperationException {
		if (server == null)
			server = new ServerMain(new PrintStream(OUT, true, StandardCharsets.UTF_8));
		return server;
	}

	/** Runs console lines and returns what they printed. */
	public static synchronized String run(String... lines) throws ReflectiveOperationException {
		ServerMain main = get();
		OUT.reset();
		for (String line : lines)
			main.handle(line);
		return OUT.toString(StandardCharsets.UTF_8);
	}
}
