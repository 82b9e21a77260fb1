/*
 * Turns repeated calls on one source entity into a timed barrage, using a dependency map that
 * holds the entity, a position and a world. Each call runs a smoke particle command at the
 * position, reapplies a potion effect to living entities and raises an ExplodeTime counter kept in
 * the entity's persistent data. Once that counter passes 60, a second counter, NextTNT, also rises
 * per call. Set NextTNT values each spawn one ExplodeTheRevolutionEntity.CustomEntity at a fixed
 * horizontal offset from the given position. Both counters live only in persistent data, so the
 * sequence advances only if the same entity is passed on every call.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.ExplodeTheRevolutionEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeHelixOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeHelixOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 684);
	}

	/**
	 * Reads every input from the map and keeps no state of its own; all progress is carried by the
	 * entity's persistent data between calls.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn. A missing key prints an error and returns, while a
		// key present but mapped to null returns silently; either way no counter advances.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeHelixOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeHelixOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeHelixOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeHelixOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeHelixOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double and the ternary unboxes either to
		// double; any other boxed type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The particle command is dispatched only when the negated field_72995_K flag holds and
		// func_73046_m() is non-null. Its CommandSource sits at (x, y, z) with permission level 4,
		// and the cast to ServerWorld needs the passed world to be one.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					("particle smoke ~ ~ ~ 0.2 0.2 0.2 0 10"));
		}
		// Non-living entities skip the effect. Living ones get a fresh instance built with 2000
		// and 2 and both flags false on every call.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 2000, (int) 2, (boolean) false, (boolean) false));
		// ExplodeTime is stored as a double and raised by exactly 1 per call, so it stays a whole
		// number and the equality tests on NextTNT below stay exact.
		entity.getPersistentData().func_74780_a("ExplodeTime", ((entity.getPersistentData().func_74769_h("ExplodeTime")) + 1));
		// NextTNT advances only after ExplodeTime exceeds 60; starting from 0, the 61st call makes
		// NextTNT 1 and the 63rd makes it 3. The branches test distinct values, so one call spawns
		// at most one entity.
		if (entity.getPersistentData().func_74769_h("ExplodeTime") > 60) {
			entity.getPersistentData().func_74780_a("NextTNT", ((entity.getPersistentData().func_74769_h("NextTNT")) + 1));
			// NextTNT 1 spawns at the given position itself, the only spawn with no offset.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 1) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// Every spawn follows the same steps: build the entity, place it, run
					// func_213386_a if it is a MobEntity, then pass it to func_217376_c. The whole
					// block is skipped unless world is a World and its field_72995_K flag is
					// false.
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// Yaw is random in [0, 360) and pitch is 0; y is the given y for every spawn,
					// so the barrage stays on one horizontal plane.
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					// MOB_SUMMONED is passed as the spawn reason, with the two trailing arguments
					// null.
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			// From here on a spawn fires every third count, at 3, 6, ..., 33. On a fresh entity
			// that is ExplodeTime 63 through 93, 11 more spawns, 12 in all.
			if (entity.getPersistentData().func_74769_h("NextTNT") == 3) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// z - -32 is z + 32. The double minus recurs below, so read each offset's sign
					// carefully.
					entityToSpawn.func_70012_b(x, y, z - -32, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 6) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// Places the spawn at x - 48 on the given z.
					entityToSpawn.func_70012_b(x - 48, y, z - 0, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 9) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// Places the spawn at z - 80 on the given x.
					entityToSpawn.func_70012_b(x - 0, y, z - 80, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 12) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// x - -80 and z - 40 give (x + 80, z - 40).
					entityToSpawn.func_70012_b(x - -80, y, z - 40, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 15) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// Places the spawn at x + 96 on the given z.
					entityToSpawn.func_70012_b(x - -96, y, z - 0, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 18) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// Both double minuses give (x + 80, z + 80).
					entityToSpawn.func_70012_b(x - -80, y, z - -80, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 21) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// z - -128 gives z + 128, the farthest spawn along z.
					entityToSpawn.func_70012_b(x - 0, y, z - -128, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 24) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// Gives (x + 80, z + 112).
					entityToSpawn.func_70012_b(x - -80, y, z - -112, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 27) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// Gives (x - 112, z + 80).
					entityToSpawn.func_70012_b(x - 112, y, z - -80, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 30) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// Places the spawn at x - 152 on the given z, the farthest spawn along x.
					entityToSpawn.func_70012_b(x - 152, y, z - 0, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity.getPersistentData().func_74769_h("NextTNT") == 33) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeTheRevolutionEntity.CustomEntity(ExplodeTheRevolutionEntity.entity, world.func_201672_e());
					// The twelfth and last spawn lands at (x - 128, z - 80).
					entityToSpawn.func_70012_b(x - 128, y, z - 80, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
				// After the last spawn, the source entity goes to func_70106_y under a flag read
				// from its own field_70170_p world. If calls still continue, NextTNT rises past 33
				// and matches no branch, so nothing more spawns.
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
			}
		}
	}
}
