/*
 * Counts calls in the entity's persistent data under NextTNT and spawns LittleReactionEntity
 * instances on a fixed schedule. Every call first sets the entity's motion straight down and, on
 * the server, emits two dust particles one block above the given coordinates. When the counter
 * equals 5, 10, 15, 20, 25, 30 or 35, two new entities are placed at random horizontal offsets
 * around (x, y, z). Seven bursts of two give fourteen spawns in all. At 35 the entity also removes
 * itself on the server, which ends the sequence.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.LittleReactionEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeReactionDynamiteOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	/**
	 * Passes the element instance and a fixed number to the mod element superclass, which this
	 * class does not otherwise use.
	 */
	public ExplodeReactionDynamiteOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 521);
	}

	/**
	 * Expects the keys entity, x, y, z and world in the map. Each is checked in turn, and the
	 * method returns before touching the world if any is null. The error line is printed only when
	 * the key is absent entirely. A key that is present with a null value makes the method return
	 * silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeReactionDynamiteOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeReactionDynamiteOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeReactionDynamiteOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeReactionDynamiteOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeReactionDynamiteOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double and are widened to double. Any other
		// boxed type, such as Float or Long, fails the Double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// OFFX and OFFZ are scratch values, overwritten before each spawn, so no offset carries
		// over between spawns.
		double OFFX = 0;
		double OFFZ = 0;
		// Runs on every call, on both sides, before any counting. The entity is therefore pushed
		// downward even on the call that removes it.
		entity.func_213293_j(0, -1, 0);
		// Server only, and only when a server instance exists, because the particle command is
		// dispatched through its command manager. The source sits at (x, y, z) with permission
		// level 4, so "~ ~1 ~" means one block above the passed coordinates. This is not
		// necessarily the entity's own position. The particle is a dust of colour (0, 0.4, 0.7)
		// and size 1, with spread 0.25/0.2/0.25, speed 2 and count 1.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0 0.4 0.7 1 ~ ~1 ~ 0.25 0.2 0.25 2 1");
		// A second dust particle in colour (0.1, 0.8, 0.3) with the same spread and count. Each
		// call therefore shows one particle of each colour.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0.1 0.8 0.3 1 ~ ~1 ~ 0.25 0.2 0.25 2 1");
		// Reads NextTNT, adds one and writes it back. A missing key reads as 0, so the first call
		// stores 1. The value is never reset here, so each threshold below is met exactly once per
		// entity. Exact equality is safe only because the value always steps by whole numbers from
		// 0.
		entity.getPersistentData().func_74780_a("NextTNT", entity.getPersistentData().func_74769_h("NextTNT") + 1);
		// First burst, on the fifth call. The later checks repeat the same two spawns at every
		// multiple of five up to 35.
		if ((entity.getPersistentData().func_74769_h("NextTNT")) == 5) {
			// Each term is uniform in [0, 10), so the sum lies in (-10, 10) and clusters near 0.
			// For example, random values 0.7 and 0.2 give 7 − 2 = 5 blocks east of x. OFFZ is
			// drawn independently, so the spawn lands in a square of side 20 centred on (x, z).
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			// Spawning is skipped on the client, where the world is not authoritative. The counter
			// and particles above have already run regardless of side.
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				// The new entity is built in the same world as the caller.
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				// Places it at the offset position at the caller's y. It gets a yaw from the
				// world's random in [0, 360) degrees and a pitch of 0.
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				// Only mob entities get the initial spawn setup, which takes the local difficulty
				// at the new block position and marks the spawn as mob-summoned. No extra data is
				// passed in.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				// Adds the configured entity to the world. Until this call it exists only as an
				// object.
				world.func_217376_c(entityToSpawn);
			}
			// New offsets are drawn for the second spawn of the burst, so the two land
			// independently.
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Second burst at ten calls, with the same two independent spawns as at five.
		if ((entity.getPersistentData().func_74769_h("NextTNT")) == 10) {
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Third burst at fifteen calls.
		if ((entity.getPersistentData().func_74769_h("NextTNT")) == 15) {
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Fourth burst at twenty calls.
		if ((entity.getPersistentData().func_74769_h("NextTNT")) == 20) {
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Fifth burst at twenty-five calls.
		if ((entity.getPersistentData().func_74769_h("NextTNT")) == 25) {
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Sixth burst at thirty calls.
		if ((entity.getPersistentData().func_74769_h("NextTNT")) == 30) {
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Last burst at thirty-five calls, which also ends the entity's life.
		if ((entity.getPersistentData().func_74769_h("NextTNT")) == 35) {
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			OFFX = 10 * Math.random() + -10 * Math.random();
			OFFZ = 10 * Math.random() + -10 * Math.random();
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new LittleReactionEntity.CustomEntity(LittleReactionEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b(x + OFFX, y, z + OFFZ, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// The removal follows the two spawns, so the final burst happens before the entity
			// goes. It is done only on the server side of the entity's own world. On the client
			// the counter can pass 35 and nothing further fires.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
