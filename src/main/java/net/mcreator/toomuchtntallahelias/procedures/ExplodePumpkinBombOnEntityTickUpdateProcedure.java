/*
 * Counts calls in the entity's persistent ExplodeTime value and shows orange dust every time. On
 * the 60th call it fires a strength-8 blast with tile drops switched off, passes 18000 to
 * func_72877_b, then scans a ball of offsets around the position and randomly places a candy
 * basket or one of two other blocks on top of qualifying blocks. Finally it removes the entity.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.block.CandyBasketBlock;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodePumpkinBombOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodePumpkinBombOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 786);
	}

	/**
	 * Any null dependency ends the call early. The message is printed only when the key is absent,
	 * and coordinates must be a boxed Integer or Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodePumpkinBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodePumpkinBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodePumpkinBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodePumpkinBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodePumpkinBombOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These are working values for the ball scan below. Each offset is reset to -8 at the
		// start of its loop.
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		entity.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		// The dust arguments are red 1, green 0.5, blue 0 and size 1, giving orange particles one
		// block above the position with a spread of 0.15.
		if (!((world.func_201672_e()).field_72995_K) && ((world.func_201672_e()).func_73046_m() != null)) {
			(world.func_201672_e()).func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), (world.func_201672_e()).func_73046_m(),
							null).func_197031_a(),
					"particle dust 1 0.5 0 1 ~ ~1 ~ 0.15 0.15 0.15 0 10");
		}
		if (((entity.getPersistentData().func_74769_h("ExplodeTime")) == 60)) {
			// Tile drops are off only for the explosion, so broken blocks leave no items.
			// Afterwards the rule is restored to its earlier value.
			boolean tileDrops = (world.func_201672_e()).func_82736_K().func_223586_b(GameRules.field_223603_f);
			if (!((world.func_201672_e()).field_72995_K) && ((world.func_201672_e()).func_73046_m() != null)) {
				(world.func_201672_e()).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								(world.func_201672_e()).func_73046_m(), null).func_197031_a(),
						"gamerule doTileDrops false");
			}
			// The coordinates are truncated toward zero here, so 10.7 becomes 10 and -3.5 becomes
			// -3.
			if (world instanceof World && !((world.func_201672_e()).field_72995_K)) {
				(world.func_201672_e()).func_217385_a(null, (int) x, (int) y, (int) z, (float) 8, Explosion.Mode.BREAK);
			}
			if (!((world.func_201672_e()).field_72995_K) && ((world.func_201672_e()).func_73046_m() != null)) {
				(world.func_201672_e()).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								(world.func_201672_e()).func_73046_m(), null).func_197031_a(),
						"gamerule doTileDrops " + tileDrops);
			}
			if (world instanceof World) {
				(world.func_201672_e()).func_72877_b((long) 18000);
			}
			// Each loop runs 16 times from -8, so the offsets cover -8 through 7. Because the
			// Distance < 8 test is strict, any offset of -8 is excluded, which leaves a ball of
			// radius under 8.
			OFFX = -8;
			{
				int _index = (int) 16;
				for (int index0 = 0; index0 < _index; index0++) {
					OFFY = -8;
					{
						int _index2 = (int) 16;
						for (int index1 = 0; index1 < _index2; index1++) {
							OFFZ = -8;
							{
								int _index4 = (int) 16;
								for (int index2 = 0; index2 < _index4; index2++) {
									Distance = Math.sqrt((Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2))));
									// For example, offset (3, 4, 5) has a distance of sqrt(50) ≈
									// 7.07 and is scanned, while (0, 0, -8) is exactly 8 away and
									// is not.
									if ((Distance) < 8) {
										// A block qualifies when it is none of field_150343_Z,
										// field_150357_h, field_201941_jj or field_150350_a, and
										// the block above it is field_201941_jj or field_150350_a.
										// The int casts truncate toward zero, so with x = 0.5,
										// offsets -1 and 0 both map to column 0.
										if (!((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))))
												.func_177230_c() == (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
												&& !((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))))
														.func_177230_c() == (Blocks.field_150357_h.func_176223_P()).func_177230_c())
												&& (((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) + 1), (int) (z + OFFZ))))
														.func_177230_c() == (Blocks.field_201941_jj.func_176223_P()).func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) + 1), (int) (z + OFFZ))))
																.func_177230_c() == (Blocks.field_150350_a.func_176223_P()).func_177230_c()))
												&& !((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))))
														.func_177230_c() == (Blocks.field_201941_jj.func_176223_P()).func_177230_c())
												&& !((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))))
														.func_177230_c() == (Blocks.field_150350_a.func_176223_P()).func_177230_c())) {
											// The chances chain together: round(25r) is 0 for r <
											// 0.02, giving a basket about 2% of the time.
											// Otherwise round(6r) is 0 for r < 1/12 (about 8.2%
											// overall), and then round(10r) is 0 for r < 0.05
											// (about 4.5%). About 85% of qualifying spots get
											// nothing.
											if ((Math.round(25 * Math.random())) == 0) {
												world.func_180501_a(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) + 1), (int) (z + OFFZ)),
														CandyBasketBlock.block.func_176223_P(), 3);
											} else if ((Math.round(6 * Math.random())) == 0) {
												world.func_180501_a(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) + 1), (int) (z + OFFZ)),
														Blocks.field_196628_cT.func_176223_P(), 3);
											} else if ((Math.round(10 * Math.random())) == 0) {
												world.func_180501_a(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) + 1), (int) (z + OFFZ)),
														Blocks.field_196625_cS.func_176223_P(), 3);
											}
										}
									}
									OFFZ = (OFFZ + 1);
								}
							}
							OFFY = (OFFY + 1);
						}
					}
					OFFX = (OFFX + 1);
				}
			}
			// Removal runs once, after the scan, and only when the entity's world has
			// field_72995_K false.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
