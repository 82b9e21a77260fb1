/*
 * Spawns twelve waves of LittleMeteorEntity around a point, paced by a counter kept on the entity.
 * Each call reads the entity, coordinates and world from the dependency map and applies a long
 * EffectInstance to living entities. It then adds one to the NextTNTs value in the entity's
 * persistent data. When the counter reaches a multiple of 60 from 60 to 720, twelve meteors are
 * placed at random spots high above and around the coordinates, and at 720 the entity is removed
 * with func_70106_y. The method holds no state of its own, so the spacing of the waves is counted
 * in calls on the same entity.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.LittleMeteorEntity;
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

@LuckytntmodModElements.ModElement.Tag
public class ExplodeMeteorStormOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeMeteorStormOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 628);
	}

	/**
	 * Expects the keys entity, x, y, z and world. Each guard returns when a value is null, but
	 * prints to stderr only when the key is absent, so a key that is present with a null value
	 * fails silently. The checks run in order, so only the first missing dependency is reported.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeMeteorStormOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeMeteorStormOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeMeteorStormOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeMeteorStormOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeMeteorStormOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened; any other
		// boxed type, such as Float or Long, fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only a LivingEntity takes the effect; other entities skip it but still advance the
		// counter. The effect is reapplied on every call with duration 200000 and amplifier 1,
		// with both boolean flags false.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 200000, 1, (false), (false)));
		{
			// Reads and writes the same key in one step. A missing NextTNTs reads as 0, so the
			// first call stores 1 and the Nth call stores N.
			Entity _ent = entity;
			_ent.getPersistentData().func_74780_a("NextTNTs", (entity.getPersistentData().func_74769_h("NextTNTs") + 1));
		}
		// The counter only ever grows by exactly 1.0, so these exact equality tests on a double
		// each match on a single call. The first wave fires on the 60th call, then one every 60
		// calls; past 720 no test matches again.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 60) {
			// Twelve meteors per wave. The twelve blocks below differ only in their threshold, so
			// any change to the spawn count or spread must be made in every copy.
			for (int index0 = 0; index0 < 12; index0++) {
				// Spawning needs a World whose field_72995_K is false. Otherwise the loop still
				// runs its 12 iterations but spawns nothing, while the counter has already
				// advanced.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					// Each horizontal offset is the sum of a draw in (-200, 0] and one in [0,
					// 200), so it lies strictly between -200 and 200 and clusters near zero; draws
					// 0.25 and 0.75 give -50 + 150 = +100. Height is y + 120 plus two draws in [0,
					// 100), so 120 to under 320 above y; draws 0.5 and 0.3 give 120 + 50 + 30 =
					// 200. Yaw is random in [0, 360) and pitch is 0.
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					// Only MobEntity instances get func_213386_a, with SpawnReason.MOB_SUMMONED
					// and null data and NBT; any other meteor type is added without it.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					// Runs after positioning, so the entity enters the world at its random
					// location.
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Second wave, on the 120th call.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 120) {
			for (int index1 = 0; index1 < 12; index1++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Third wave. Positions come from the x, y, z dependencies, so they follow whatever point
		// the caller passes on this call.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 180) {
			for (int index2 = 0; index2 < 12; index2++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Fourth wave, on the 240th call; 36 meteors have been spawned before it on the side that
		// spawns.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 240) {
			for (int index3 = 0; index3 < 12; index3++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Fifth wave, on the 300th call.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 300) {
			for (int index4 = 0; index4 < 12; index4++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Sixth wave, on the 360th call, the midpoint of the twelve.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 360) {
			for (int index5 = 0; index5 < 12; index5++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Seventh wave, on the 420th call.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 420) {
			for (int index6 = 0; index6 < 12; index6++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Eighth wave, on the 480th call; its positions are drawn afresh, independent of earlier
		// waves.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 480) {
			for (int index7 = 0; index7 < 12; index7++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Ninth wave, on the 540th call.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 540) {
			for (int index8 = 0; index8 < 12; index8++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Tenth wave, on the 600th call.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 600) {
			for (int index9 = 0; index9 < 12; index9++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Eleventh wave, on the 660th call.
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 660) {
			for (int index10 = 0; index10 < 12; index10++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Final wave, on the 720th call, bringing the total to 144 meteors (12 waves of 12).
		if (entity.getPersistentData().func_74769_h("NextTNTs") == 720) {
			for (int index11 = 0; index11 < 12; index11++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + (Math.random() * -200 + Math.random() * 200)), (y + (Math.random() * 100 + Math.random() * 100) + 120),
							(z + (Math.random() * -200 + Math.random() * 200)), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Removal sits only inside this last branch and needs the entity's own world to have
			// field_72995_K false. The entity therefore lasts until its final wave is spawned, and
			// if it is never called 720 times it is never removed here.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
