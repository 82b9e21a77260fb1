// Stand-in for Forge: runs code only on the given physical side; the stand-in is a dedicated server.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	public static final Dist SIDE = Dist.DEDICATED_SERVER;

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == SIDE)
			toRun.get().run();
	}
}
