/*
 * Drives a falling entity on each call: it emits explosion particles through a server command,
 * pushes the entity downward the first time it is seen, and carves a crater and removes the entity
 * once the value read from func_213322_ci().func_82617_b() rounds to zero. The "Moved" flag in the
 * entity's persistent data is the only state kept between calls, and it makes the push happen
 * once. The crater follows a fixed order: a zero-strength explosion, a block-by-block sweep of an
 * 80-wide cube around x, y, z, three strength-20 explosions, then removal of the entity.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class MeteorOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public MeteorOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 332);
	}

	/**
	 * Needs entity, x, y, z and world in the map. A missing key prints an error and returns, while
	 * a key that is present with a null value returns silently; either way nothing else runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure MeteorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure MeteorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure MeteorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure MeteorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure MeteorOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double; any other value is cast to Double, so a Long or Float
		// here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		// The command source sits at x, y, z with permission level 4, so the ~ ~ ~ in the command
		// resolve to the coordinates passed in, not to a player.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle explosion ~ ~ ~ 0.05 0.05 0.05 2 20");
		// An absent flag reads as false, so the first call passes (0, -1, 0) to func_213293_j and
		// sets the flag; later calls leave the motion alone.
		if (!entity.getPersistentData().func_74767_n("Moved")) {
			entity.func_213293_j((0), (-1), (0));
			entity.getPersistentData().func_74757_a("Moved", (true));
		}
		// Math.round(Math.abs(v)) is 0 for any |v| below 0.5: for example, -0.49 triggers the
		// impact but -0.5 rounds to 1 and does not.
		if (Math.round(Math.abs(entity.func_213322_ci().func_82617_b())) == 0 && !world.func_201672_e().field_72995_K) {
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
			// Each offset runs from -40 to 39 in 80 steps, giving 512,000 cells; every offset is
			// reset before its loop and advanced at the end of each pass.
			OFFX = -40;
			for (int index0 = 0; index0 < (int) (80); index0++) {
				OFFY = -40;
				for (int index1 = 0; index1 < (int) (80); index1++) {
					OFFZ = -40;
					for (int index2 = 0; index2 < (int) (80); index2++) {
						// For example, offset (30, 0, 20) gives sqrt(1300) ≈ 36.06, which lands in
						// the outer shell rather than the core.
						Distance = Math.sqrt((Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2))));
						// Inside radius 35, every block except field_150350_a, field_150343_Z and
						// field_150357_h is set to field_150350_a with flag 3.
						if ((Distance < 35 && (((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ))).func_177230_c() != (Blocks.field_150350_a
								.func_176223_P()).func_177230_c()
								&& (world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ))).func_177230_c() != (Blocks.field_150343_Z
										.func_176223_P()).func_177230_c())
								&& (world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
										.func_177230_c()))) {
							world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ), (Blocks.field_150350_a.func_176223_P()), 3);
							// The roll 3*random() > 1 passes about 2/3 of the time. OFFY grows in
							// the middle loop, so the cell above is visited later, and fire placed
							// there is cleared again if that cell lies inside the core.
							if ((3 * Math.random()) > 1) {
								if (((world.func_180495_p(new BlockPos(x + OFFX, (y + OFFY) + 1, z + OFFZ))).func_177230_c() == (Blocks.field_201941_jj
										.func_176223_P()).func_177230_c()
										|| (world.func_180495_p(new BlockPos(x + OFFX, (y + OFFY) + 1, z + OFFZ))).func_177230_c() == (Blocks.field_150350_a
												.func_176223_P()).func_177230_c())) {
									world.func_180501_a(new BlockPos(x + OFFX, (y + OFFY) + 1, z + OFFZ),
											(Blocks.field_150480_ab.func_176223_P()), 3);
								}
							}
						}
						// A distance of exactly 35, or 40 and above, matches neither branch; for
						// example, offset (35, 0, 0) and the cube's corners are left untouched.
						if (Distance > 35 && Distance < 40) {
							if ((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ))).func_177230_c() != (Blocks.field_150350_a
									.func_176223_P()).func_177230_c()
									&& (world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ))).func_177230_c() != (Blocks.field_150343_Z
											.func_176223_P()).func_177230_c()
									&& (world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ))).func_177230_c() != (Blocks.field_150357_h
											.func_176223_P()).func_177230_c()) {
								// In the shell, about 2/3 of the eligible cells are cleared.
								if ((3 * Math.random()) > 1) {
									world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ), (Blocks.field_150350_a.func_176223_P()), 3);
								}
								// Independently, about 1 in 10 shell cells get field_150480_ab
								// above them, but only when the cell above holds field_150350_a.
								if ((10 * Math.random()) < 1) {
									if ((world.func_180495_p(new BlockPos(x + OFFX, (y + OFFY) + 1, z + OFFZ))).func_177230_c() == (Blocks.field_150350_a
											.func_176223_P()).func_177230_c()) {
										world.func_180501_a(new BlockPos(x + OFFX, (y + OFFY) + 1, z + OFFZ), (Blocks.field_150480_ab.func_176223_P()), 3);
									}
								}
							}
						}
						OFFZ = (OFFZ + 1);
					}
					OFFY = (OFFY + 1);
				}
				OFFX = (OFFX + 1);
			}
			// All three explosions use the original x, y, z and run only after the sweep has
			// finished.
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 20, Explosion.Mode.BREAK);
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 20, Explosion.Mode.BREAK);
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 20, Explosion.Mode.BREAK);
			// The check uses the entity's own world flag, the same side on which the sweep ran.
			if (!entity.field_70170_p.field_72995_K) {
				entity.func_70106_y();
			}
		}
	}
}
