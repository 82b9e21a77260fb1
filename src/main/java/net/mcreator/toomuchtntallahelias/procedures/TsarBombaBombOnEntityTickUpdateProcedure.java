/*
 * Drives a falling bomb entity on each tick, using procedure inputs passed in a dependency map. On
 * the first tick it gives the entity a random horizontal push, and the "Moved" flag keeps that
 * from repeating. Once the entity's vertical value rounds to zero on the server, it clears blocks
 * within about 30 of the position one time, guarded by the "Exploded" flag, and runs a column of
 * particle commands. A per-entity "ExplodeTime" counter rises on every tick. When it reaches
 * exactly 150, the code strips and scatters blocks out to radius 250, then runs two explosions and
 * 20 zero-fuse creeper summons with tile drops switched off, and removes the entity.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.block.NuclearWasteBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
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
public class TsarBombaBombOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public TsarBombaBombOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 710);
	}

	/**
	 * The five dependencies are checked in order. A null value stops the procedure, but the error
	 * is printed only when the key is absent, so a key mapped to null returns silently. x, y and z
	 * may be Integer or Double, and any other number type fails the cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure TsarBombaBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure TsarBombaBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure TsarBombaBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure TsarBombaBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TsarBombaBombOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer such as 5 is unboxed and widened to 5.0, so the rest of the method works with
		// doubles only.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These offsets carry the actual displacement from the center, while the int loop counters
		// only count iterations.
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		double DistanceY = 0;
		// The flag is set right after the push, so later ticks skip this branch.
		if (!entity.getPersistentData().func_74767_n("Moved")) {
			// Each horizontal term is 2*r1 - 2*r2 with two independent random values, so it lies
			// strictly between -2 and 2 and clusters near 0, while the middle argument is fixed at
			// -1.
			entity.func_213293_j(2 * Math.random() + -2 * Math.random(), -1, 2 * Math.random() + -2 * Math.random());
			entity.getPersistentData().func_74757_a("Moved", (true));
		}
		// Once the bomb has come to rest, carve the crater and spawn the blast particles
		if (Math.round(Math.abs(entity.func_213322_ci().func_82617_b())) == 0 && !entity.getPersistentData().func_74767_n("Exploded") && !world.func_201672_e().field_72995_K) {
			{
				// The value read from the entity in the condition above must have an absolute
				// value below 0.5 to round to 0: -0.4 passes, while -0.6 rounds to 1 and the
				// carving waits for a later tick.
				OFFX = -30;
				{
					// Offsets run -30..30 in X and Z and -20..19 in Y, so 61*40*61 = 148,840
					// positions are checked.
					for (int index0 = 0; index0 < (int) (61); index0++) {
						// Each offset is reset to its start before its own loop, because it is
						// only ever incremented at the end of each pass.
						OFFY = -20;
						{
							for (int index1 = 0; index1 < (int) (40); index1++) {
								OFFZ = -30;
								{
									for (int index2 = 0; index2 < (int) (61); index2++) {
										// Straight-line distance of the offset from the center:
										// for example, (3, 4, 0) gives 5.
										Distance = (double) (Math.sqrt(Math.pow(OFFX, 2) + ((Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)))));
										// This is just the absolute value of OFFY, so both carving
										// regions are spheres cut flat at the top and bottom.
										DistanceY = (double) (Math.sqrt(Math.pow(OFFY, 2)));
										// In the first pass, every block inside radius 27 with an
										// OFFY magnitude below 16 is set to air, unless it is in
										// the "indestructable" tag. For example, offset (20, 15,
										// 0) has a Distance of 25 and is cleared, while (20, 16,
										// 0) is left to the second pass.
										if (Distance < 27) {
											if (DistanceY < 16) {
												if (!(net.minecraft.tags.BlockTags.func_199896_a()
														.func_199915_b(new ResourceLocation("indestructable".toLowerCase(Locale.ENGLISH)))
														.func_199685_a_(world
																.func_180495_p(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ)))).func_177230_c()))) {
													// Math.floor rounds negative coordinates down:
													// x = -10.5 with OFFX = 0
													// gives -11, not -10.
													world.func_180501_a(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ))),
															Blocks.field_150350_a.func_176223_P(), 3);
												}
											}
										}
										// The second pass clears each untagged block within radius
										// 30 and with an OFFY magnitude below 20, with a chance of
										// 2/3 (3*random above 1), which gives a ragged edge.
										// Offset (28, 0, 0) has a Distance of 28, so only this
										// pass applies to it. The OFFY = -20 layer fails the
										// height test in both passes and is never touched.
										if (Distance <= 30) {
											if (DistanceY < 20) {
												if (!(net.minecraft.tags.BlockTags.func_199896_a()
														.func_199915_b(new ResourceLocation("indestructable".toLowerCase(Locale.ENGLISH)))
														.func_199685_a_(world
																.func_180495_p(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ)))).func_177230_c()))
														&& 3 * Math.random() > 1) {
													world.func_180501_a(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ))),
															Blocks.field_150350_a.func_176223_P(), 3);
												}
											}
										}
										OFFZ = (double) ((double) (OFFZ) + 1);
									}
								}
								OFFY = (double) ((double) (OFFY) + 1);
							}
						}
						OFFX = (double) ((double) (OFFX) + 1);
					}
				}
				// Each particle command runs as a server command positioned at x, y, z, and the
				// guard skips it on the client or when no server is present. The commands differ
				// only in height offset, spread and count.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle dust 1 2 0 10 ~ ~ ~ 30 1.5 30 0 1500 force");
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle dust 1 2 0 10 ~ ~4 ~ 10 1.5 10 0 1000 force");
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle dust 1 2 0 10 ~ ~ ~ 5 1.5 5 0 800 force");
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle dust 1 2 0 10 ~ ~4 ~ 3 1.5 3 0 600 force");
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle dust 1 2 0 10 ~ ~15 ~ 1 6 1 0 600 force");
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle dust 1 2 0 10 ~ ~22 ~ 3 1.5 3 0 600 force");
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle dust 1 2 0 10 ~ ~24 ~ 6 3 6 0 2000 force");
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle dust 1 2 0 10 ~ ~29 ~ 3 1.5 3 0 600 force");
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle minecraft:large_smoke ~ ~22 ~ 1 1 1 2 2000 force");
				// Setting this flag keeps the crater and particles from repeating on later ticks
				// while the entity stays at rest.
				entity.getPersistentData().func_74757_a("Exploded", (true));
			}
		}
		// The counter rises on every tick from the first, whether or not the entity has landed, so
		// the detonation tick does not depend on when the crater forms.
		entity.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		// Main detonation after the countdown: strip foliage, scatter nuclear waste, then explode
		if (entity.getPersistentData().func_74769_h("ExplodeTime") == 150 && !world.func_201672_e().field_72995_K) {
			{
				// Because the counter must equal 150 exactly, this block runs on one tick only.
				// Offsets cover -250..249 in X and Z and -100..99 in Y, which is 500*200*500 =
				// 50,000,000 positions, all read within that single tick.
				OFFX = -250;
				{
					for (int index3 = 0; index3 < (int) (500); index3++) {
						OFFY = -100;
						{
							for (int index4 = 0; index4 < (int) (200); index4++) {
								OFFZ = -250;
								{
									for (int index5 = 0; index5 < (int) (500); index5++) {
										Distance = (double) (Math.sqrt(Math.pow(OFFX, 2) + Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
										// Within radius 250, any block whose material equals this
										// one constant is set to air.
										if (Distance < 250) {
											if ((world.func_180495_p(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ)))))
													.func_185904_a() == Material.field_151584_j) {
												world.func_180501_a(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ))),
														Blocks.field_150350_a.func_176223_P(), 3);
											}
										}
										// Within radius 100, two random rules place the waste
										// block. In the first, Math.round(5*random) is 0 only when
										// random is below 0.1, so each matching block has a 10%
										// chance.
										if (Distance < 100) {
											if (((world.func_180495_p(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ))))).func_185904_a() == Material.field_151582_l
													|| (world.func_180495_p(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ))))).func_185904_a() == Material.field_151585_k)
													&& Math.round(5 * Math.random()) == 0) {
												world.func_180501_a(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ))),
														NuclearWasteBlock.block.func_176223_P(), 3);
											}
											// The second rule needs a block with the compared
											// material whose block below has a different material,
											// is not a FlowingFluidBlock and is not already waste.
											// Math.round(4*random) == 0 needs random below 0.125.
											// The rule reads the world after the first rule has
											// run, so a block just turned to waste no longer
											// matches here.
											if (((world.func_180495_p(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ))))).func_185904_a() == Material.field_151579_a
													&& (world.func_180495_p(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY - 1)), (int) Math.floor(z + (OFFZ))))).func_185904_a() != Material.field_151579_a
													&& !((world.func_180495_p(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY - 1)), (int) Math.floor(z + (OFFZ)))))
															.func_177230_c() instanceof FlowingFluidBlock)
													&& (world.func_180495_p(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY - 1)), (int) Math.floor(z + (OFFZ))))).func_177230_c() != NuclearWasteBlock.block
															.func_176223_P().func_177230_c())
													&& Math.round(4 * Math.random()) == 0) {
												world.func_180501_a(new BlockPos((int) Math.floor(x + (OFFX)), (int) Math.floor(y + (OFFY)), (int) Math.floor(z + (OFFZ))),
														NuclearWasteBlock.block.func_176223_P(), 3);
											}
										}
										OFFZ = (double) ((double) (OFFZ) + 1);
									}
								}
								OFFY = (double) ((double) (OFFY) + 1);
							}
						}
						OFFX = (double) ((double) (OFFX) + 1);
					}
				}
				// Tile drops are off only for the two explosions and the summons, and are set
				// back to their earlier value afterwards. These steps must keep this order.
				boolean TileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"gamerule doTileDrops false");
				// Two explosions of strength 20 go off at the same point with no source entity,
				// and each one needs a World on the server side.
				if (world instanceof World && !world.func_201672_e().field_72995_K)
					world.func_201672_e().func_217385_a(null, x, y, z, (float) 20, Explosion.Mode.BREAK);
				if (world instanceof World && !world.func_201672_e().field_72995_K)
					world.func_201672_e().func_217385_a(null, x, y, z, (float) 20, Explosion.Mode.BREAK);
				{
					// Summons 20 creepers at x, y, z through server commands, each with Fuse 0 and
					// ExplosionRadius 150.
					for (int index6 = 0; index6 < (int) (20); index6++) {
						if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
							world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null).func_197031_a(),
									"summon minecraft:creeper ~ ~ ~ {Fuse:0,ExplosionRadius:150}");
					}
				}
				// Concatenating the saved boolean gives "gamerule doTileDrops true" or "gamerule
				// doTileDrops false", which restores the value read before the explosions.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"gamerule doTileDrops " + TileDrops);
				// Removing the entity ends its ticks, so the counter never reaches 150 a second
				// time and the detonation cannot repeat.
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
			}
		}
	}
}
