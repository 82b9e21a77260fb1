/*
 * Drives a timed meteor shower from a repeatedly updated entity. Each call of executeProcedure
 * reads the entity, a centre point and the world from a dependency map, reapplies a long potion
 * effect and adds 1 to the "NextTNTs" number in the entity's persistent data. When that number
 * equals one of twelve multiples of 60, from 60 to 720, twenty-five MinimeteorEntity instances are
 * created at random points high above the given centre. On the call that reaches 720 the last wave
 * is spawned first and the entity is removed after it. The shower's progress therefore depends
 * entirely on that stored counter surviving between calls.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.MinimeteorEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * The class holds no state of its own; everything that carries over between calls lives in the
 * entity's persistent data.
 */
@LuckytntmodModElements.ModElement.Tag
public class ExplodeMeteorShowerOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	/**
	 * Passes the shared element holder and the number 365 to the ModElement base constructor and
	 * sets up nothing else.
	 */
	public ExplodeMeteorShowerOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 365);
	}

	/**
	 * Expects keys "entity", "x", "y", "z" and "world": entity must be an Entity, world an IWorld,
	 * and x, y and z an Integer or a Double, or the casts below throw ClassCastException. Wave
	 * timing counts calls, not elapsed time, so each call advances the shower by exactly one step.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked in turn, and the first null one ends the call with nothing
		// changed. The error line is printed only when the key is absent, so a key that is present
		// with a null value returns silently. In either case the counter does not advance.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeMeteorShowerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeMeteorShowerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeMeteorShowerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeMeteorShowerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeMeteorShowerOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened to double, and anything else is cast to Double; for
		// example an Integer 10 becomes 10.0, while a Float would throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Reapplied on every call with duration 200000, amplifier 1 and both boolean flags false.
		// An entity that is not a LivingEntity skips this but still counts toward the waves.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 200000, (int) 1, (false), (false)));
		// Tick counter: every 60 ticks a wave of 25 meteors is spawned, the entity is removed after the last wave
		entity.getPersistentData().func_74780_a("NextTNTs", entity.getPersistentData().func_74769_h("NextTNTs") + 1);
		// The counter only ever grows by exactly 1, so the double comparison with == hits each
		// whole-number threshold exactly once. A value already above 720 can never match any
		// threshold again.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 60) {
			// Twenty-five meteors per wave; over twelve waves that is 300 in total if every spawn
			// goes through.
			for (int index0 = 0; index0 < 25; index0++) {
				// Checked for each meteor: when the world is not a World, or its field_72995_K
				// flag is set, the whole wave is skipped. The counter has already advanced by
				// then, so that wave is lost rather than delayed.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// The meteor is built against the world returned by func_201672_e, not against
					// the entity's own world field.
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					// Each horizontal offset is the sum of two uniform draws, -200·r1 + 200·r2, so
					// it lies between -200 and 200 and clusters near 0; r1 = 0.25 and r2 = 0.75
					// give x + 100. Height is y + 120 + 100·(r3 + r4), which lies between y + 120
					// and y + 320; r3 = r4 = 0.5 give y + 220. Yaw is a random 0 to 360 degrees
					// and pitch is 0.
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					// Only a MobEntity gets this spawn setup, which uses the difficulty at the
					// meteor's block position, reason MOB_SUMMONED and null for both remaining
					// arguments.
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					// Each meteor is added inside the loop, so the 25 meteors of a wave join the
					// world one after another within the same call.
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// The second wave is identical to the first apart from its threshold. The eleven blocks
		// from here to 720 differ only in the counter value they test, so any change to the spawn
		// count, spread or height must be repeated in all twelve.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 120) {
			for (int index1 = 0; index1 < 25; index1++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 180) {
			for (int index2 = 0; index2 < 25; index2++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 240) {
			for (int index3 = 0; index3 < 25; index3++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 300) {
			for (int index4 = 0; index4 < 25; index4++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// The sixth wave, at 360, is halfway through; each wave fires 60 calls after the previous
		// one because the thresholds are spaced 60 apart.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 360) {
			for (int index5 = 0; index5 < 25; index5++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 420) {
			for (int index6 = 0; index6 < 25; index6++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 480) {
			for (int index7 = 0; index7 < 25; index7++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// The ninth wave; like every other block, it reads the counter again instead of caching
		// it, which works only because nothing between the increment and these tests changes the
		// value.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 540) {
			for (int index8 = 0; index8 < 25; index8++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 600) {
			for (int index9 = 0; index9 < 25; index9++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 660) {
			for (int index10 = 0; index10 < 25; index10++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// The twelfth and last wave shares the value 720 with the removal test below. Because this
		// block comes first, its meteors are spawned before the entity is removed in the same
		// call.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 720) {
			for (int index11 = 0; index11 < 25; index11++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((double) (x + (double) (-200 * Math.random() + 200 * Math.random())),
							(double) (y + (double) (100 * Math.random() + 100 * Math.random()) + 120),
							(double) (z + (double) (-200 * Math.random() + 200 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, null,
								null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Unlike the spawn guards, this tests the flag on the entity's own world field. When that
		// flag is set, the entity is kept and the counter keeps rising past 720, where no
		// threshold matches, so no further waves follow.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 720 && !entity.field_70170_p.field_72995_K) {
			entity.func_70106_y();
		}
	}
}
