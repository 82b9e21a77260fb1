/*
 * Drives a falling meteor entity each tick. It sends explosion particles at (x, y, z), pushes the
 * entity straight down on its first run, and then waits until the vertical speed rounds to zero.
 * On that impact run it turns off block drops, carves a crater of air around the point, sets off
 * four explosions, spawns 300 mini meteors and six instant creepers, restores the drop rule, and
 * removes the entity on the server. The "First" flag in persistent data is the only state kept
 * between runs.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.ChixulubMiniMeteorEntity;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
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
public class ChixulubMeteorOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ChixulubMeteorOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 378);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns early on a null value, printing an error only when the key is absent
		// rather than mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ChixulubMeteorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ChixulubMeteorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ChixulubMeteorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ChixulubMeteorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ChixulubMeteorOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates come as Integer or Double; an Integer 7 becomes 7.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;

		// Runs on every server tick, before the impact check, and sends 20 explosion particles at
		// the point with spread 0.05 and speed 0.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("particle explosion" + " ~" + " ~" + " ~" + " 0.05" + " 0.05" + " 0.05" + " 0" + " 20"));
		if (!entity.getPersistentData().func_74767_n("First")) {
			// Setting motion to (0, -1, 0) keeps the first run from counting as an impact, since
			// Math.round(-1) is -1. Impact needs a vertical speed in [-0.5, 0.5): -0.4 rounds to
			// 0, but -0.6 rounds to -1.
			entity.func_213293_j(0, -1, 0);
			entity.getPersistentData().func_74757_a("First", (true));
		}
		// Impact once the meteor has stopped falling
		if (Math.round(entity.func_213322_ci().func_82617_b()) == 0) {
			// Drops stay off for the whole impact so the crater, explosions and creepers leave no
			// items. The rule is set back to its earlier value at the end.
			boolean tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			// The rule was read just before this command, so the restore at the end puts back
			// whatever was set before, true or false.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("gamerule doTileDrops false"));
			// Carve a crater: solid inside radius 50, ragged edge up to radius 60
			OFFX = (-60);
			// Offsets run from -60 to 59 on each axis, which is 120 cubed or 1,728,000 positions,
			// all checked within this one tick. Positions are truncated toward zero, so x + OFFX =
			// -2.5 uses block -2. Air blocks and blocks in the indestructable tag are skipped.
			for (int index0 = 0; index0 < (int) (120); index0++) {
				OFFY = (-60);
				for (int index1 = 0; index1 < (int) (120); index1++) {
					OFFZ = (-60);
					for (int index2 = 0; index2 < (int) (120); index2++) {
						Distance = Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
						if ((!BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
								.func_199685_a_(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c())
								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_185904_a() != Material.field_151579_a)) {
							// A distance of exactly 50 falls in neither branch, so that block is
							// kept.
							if (Distance < 50) {
								world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										Blocks.field_150350_a.func_176223_P(), 3);
							}
							// Math.round(3 * r) is 1 when r is in [1/6, 0.5), so a block between
							// radius 50 and 60 is cleared with a chance of 1/3, which gives the
							// ragged edge.
							if ((Distance < 60 && Distance > 50 && Math.round(3 * Math.random()) == 1)) {
								world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										Blocks.field_150350_a.func_176223_P(), 3);
							}
						}
						OFFZ = OFFZ + 1;
					}
					OFFY = OFFY + 1;
				}
				OFFX = OFFX + 1;
			}
			// Four strength-20 explosions at the truncated centre, in BREAK mode, while drops are
			// still off.
			for (int index3 = 0; index3 < (int) (4); index3++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) z, (float) 20, Explosion.Mode.BREAK);
				}
			}
			// Each mini meteor is placed within 10 blocks on x and z (10*r1 - 10*r2) and 0 to 12
			// blocks above y (6*r1 + 6*r2), with a random yaw. It is set up as a summoned mob if
			// it is one, then added to the world.
			for (int index4 = 0; index4 < (int) (300); index4++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ChixulubMiniMeteorEntity.CustomEntity(ChixulubMiniMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (10 * Math.random() + -10 * Math.random())), (y + (6 * Math.random() + 6 * Math.random())),
							(z + (10 * Math.random() + -10 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Six creepers are summoned at the point with a fuse of 0 and an explosion radius of
			// 150.
			for (int index5 = 0; index5 < (int) (6); index5++) {
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("summon minecraft:creeper ~ ~ ~ {Fuse:0,ExplosionRadius:150}"));
			}
			// Concatenating the boolean gives "gamerule doTileDrops true" or "gamerule doTileDrops
			// false".
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("gamerule doTileDrops " + tileDrops));
			// The entity is removed only on the server, after all the impact work above has run.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
