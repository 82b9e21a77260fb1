/*
 * Uses two counters in the entity's persistent NBT data to run a timed sequence, given an entity,
 * a position and a world. Each call runs a particle command at (x, y, z), applies an effect if the
 * entity is living, and adds 1 to ExplodeTime. Once ExplodeTime passes 60, each call also adds 1
 * to NextTNT. At twelve chosen NextTNT values it creates an ExplodeSpiralTNTEntity.CustomEntity at
 * a fixed offset from (x, y, z). The state lives on the entity, so the sequence continues across
 * calls for that entity, and the last step calls func_70106_y on it.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.ExplodeSpiralTNTEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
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
public class ExplodeTheRevolutionOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {

	public ExplodeTheRevolutionOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 342);
	}

	/**
	 * Reads entity, x, y, z and world from the map in that order and returns early if any of them
	 * is null. The error line prints only when the key is missing, so a key mapped to null returns
	 * without any output.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeTheRevolutionOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeTheRevolutionOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeTheRevolutionOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeTheRevolutionOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeTheRevolutionOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened, so Integer 5
		// becomes 5.0, and any other type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The command runs only when field_72995_K is false and func_73046_m() is non-null. Its
		// source sits at (x, y, z) with permission level 4, so the ~ ~ ~ in the command resolve to
		// that position. The cast to ServerWorld throws if world is not one in that case.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
							.func_197031_a(), "particle smoke ~ ~ ~ 0.1 0.1 0.1 0 10");
		// Reapplied on every call with duration 2000 ticks, amplifier 2 and both boolean flags
		// false. A non-living entity skips this but still advances the counters.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 2000, (int) 2, (false), (false)));
		{
			// ExplodeTime counts calls for this entity. It is read and written back through the
			// entity's persistent data, so the count carries over from one call to the next.
			CompoundNBT _nbtTag = entity.getPersistentData();
			_nbtTag.func_74780_a("ExplodeTime", entity.getPersistentData().func_74769_h("ExplodeTime") + 1.0);
		}
		// The test is strictly greater than 60. If ExplodeTime starts at 0, the 61st call is the
		// first to enter, and NextTNT becomes 1 on that call.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime")) > 60) {
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74780_a("NextTNT", entity.getPersistentData().func_74769_h("NextTNT") + 1.0);
			}
			// Both counters only grow by 1.0 from whole values, so == on these doubles is exact.
			// NextTNT 1 creates the first entity at (x, y, z) itself. Values between the listed
			// steps create nothing, so after a two-call gap to 3 an entity appears every third
			// call.
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 1) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// Creation happens only when world is a World and field_72995_K is false. The
					// new entity gets a yaw from func_201674_k().nextFloat() * 360, so in [0,
					// 360), and pitch 0. It goes through func_213386_a only if it is a MobEntity,
					// then is passed to func_217376_c.
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 3) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					// Subtracting a negative offset moves the point the other way, so z - (-16)
					// puts this one at (x, y, z + 16).
					entityToSpawn.func_70012_b(x - (0), y, z - (-16), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 6) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					// This step puts the entity at (x - 24, y, z).
					entityToSpawn.func_70012_b(x - (24), y, z - (0), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 9) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					// This step puts the entity at (x, y, z - 40).
					entityToSpawn.func_70012_b(x - (0), y, z - (40), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 12) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					// x - (-40) and z - (20) give (x + 40, y, z - 20).
					entityToSpawn.func_70012_b(x - (-40), y, z - (20), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 15) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					// x - (-48) gives (x + 48, y, z).
					entityToSpawn.func_70012_b(x - (-48), y, z - (0), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 18) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					// Both offsets are negative, giving (x + 40, y, z + 40).
					entityToSpawn.func_70012_b(x - (-40), y, z - (-40), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 21) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					// z - (-64) gives (x, y, z + 64), the farthest point on the z axis in the
					// sequence.
					entityToSpawn.func_70012_b(x - (0), y, z - (-64), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 24) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					// This step gives (x + 40, y, z + 56).
					entityToSpawn.func_70012_b(x - (-40), y, z - (-56), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 27) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					// This step gives (x - 56, y, z + 40).
					entityToSpawn.func_70012_b(x - (56), y, z - (-40), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 30) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					// This step gives (x - 76, y, z), the farthest point on the x axis.
					entityToSpawn.func_70012_b(x - (76), y, z - (0), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// The final step creates the last entity at (x - 64, y, z - 40). It then calls
			// func_70106_y on the entity when the entity's own field_70170_p.field_72995_K is
			// false. NextTNT above 33 matches no branch, so any later calls only run the
			// particles, the effect and the counters.
			if ((entity.getPersistentData().func_74769_h("NextTNT")) == 33) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ExplodeSpiralTNTEntity.CustomEntity(ExplodeSpiralTNTEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b(x - (64), y, z - (40), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
			}
		}
	}

}
