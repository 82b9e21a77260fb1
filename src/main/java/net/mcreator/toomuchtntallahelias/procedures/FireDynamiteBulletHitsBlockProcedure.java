/*
 * Handles a hit at (x, y, z). It first triggers a power-0 explosion with Explosion.Mode.BREAK
 * there, then scans blocks within distance 4 of the floored point. Each scanned block that passes
 * the material and fluid filters is replaced with the default state of Blocks.field_150480_ab if
 * its material is one of three listed ones. The block above it is also filled when that block's
 * material is field_151579_a.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@LuckytntmodModElements.ModElement.Tag
public class FireDynamiteBulletHitsBlockProcedure extends LuckytntmodModElements.ModElement {

	public FireDynamiteBulletHitsBlockProcedure(LuckytntmodModElements instance) {
		super(instance, 413);
	}

	/**
	 * Returns early if x, y, z or world is null, and prints an error only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure FireDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure FireDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure FireDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure FireDynamiteBulletHitsBlock!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These hold the scan offsets and the current offset's distance from the centre. All four
		// are overwritten before they are read.
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		// The explosion uses power 0 with Mode.BREAK at the hit position. It only runs when the
		// world is a World and passes the field_72995_K check.
		if (world instanceof World && !world.func_201672_e().field_72995_K)
			world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
		// Only x and z are floored, so the later (int) casts act as floor for them even when
		// negative. y is not floored, so its cast truncates toward zero. Example: x = -3.5 floors
		// to -4, and with OFFX -4 the block x is -8; left unfloored, -7.5 would cast to -7.
		x = Math.floor(x);
		z = Math.floor(z);
		OFFX = -4;
		// Each offset runs from -4 through 3 in eight steps, so the cube reaches one block farther
		// on the negative side.
		for (int index0 = 0; index0 < (int) (8); index0++) {
			OFFY = -4;
			for (int index1 = 0; index1 < (int) (8); index1++) {
				OFFZ = -4;
				for (int index2 = 0; index2 < (int) (8); index2++) {
					// The check Distance < 4 keeps a rough sphere. Offset (-4, 0, 0) gives exactly
					// 4 and is skipped, while (2, 2, 2) gives about 3.46 and is kept.
					Distance = Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
					// The block must not have material field_151579_a or field_151581_o and must
					// not be a FlowingFluidBlock.
					if (((Distance < 4) && (!(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))
							.func_185904_a() == Material.field_151579_a))
							&& ((!(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() instanceof FlowingFluidBlock))
									&& (!(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))
											.func_185904_a() == Material.field_151581_o))))) {
						if (((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_185904_a() == Material.field_151597_y)
								|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_185904_a() == Material.field_151585_k)
										|| (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_185904_a() == Material.field_151582_l)))) {
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)), Blocks.field_150480_ab.func_176223_P(), 3);
						}
						// The earlier write changed only the current position, so the block above
						// is read as it was. The field_151581_o test re-reads the current position
						// after that write.
						if (((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY + 1), (int) (z + OFFZ))).func_185904_a() == Material.field_151579_a)
								&& (!(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))
										.func_185904_a() == Material.field_151581_o)))) {
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY + 1), (int) (z + OFFZ)),
									Blocks.field_150480_ab.func_176223_P(), 3);
						}
					}
					// The offsets are stepped by hand next to the index counters, and each is
					// reset to -4 at the start of its own loop.
					OFFZ = (double) (OFFZ + 1);
				}
				OFFY = (double) (OFFY + 1);
			}
			OFFX = (double) (OFFX + 1);
		}
	}

}
