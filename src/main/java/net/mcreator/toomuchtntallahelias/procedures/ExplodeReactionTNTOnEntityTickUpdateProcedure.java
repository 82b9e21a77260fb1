/*
 * Drives a timed burst from an entity that is updated repeatedly: each call shows two dust
 * particle effects at the given position and raises a call counter kept in the entity's persistent
 * data. After the first 60 counted calls, a second counter starts. On each of its multiples of 5,
 * from 5 to 75, two new ReactionEntity instances are spawned at random horizontal offsets around
 * x, y, z. On the server, the entity removes itself at step 75, which ends the sequence. All
 * progress lives in the two persistent-data keys, so the pacing is measured in calls and follows
 * however often the caller invokes the procedure.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.ReactionEntity;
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

/**
 * Holds no state of its own. All work happens in the static executeProcedure, which keeps its
 * progress in the entity's persistent data rather than in fields, so one class serves every entity
 * that calls it.
 */
@LuckytntmodModElements.ModElement.Tag
public class ExplodeReactionTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	/**
	 * Passes the element container and the number 389 to the base element, and sets up nothing
	 * else.
	 */
	public ExplodeReactionTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 389);
	}

	/**
	 * Expects a map with the keys entity, x, y, z and world, and returns before touching anything
	 * if any of them maps to null. Each call advances the counters by exactly one. Spawning
	 * therefore happens only on the calls where the second counter lands on a multiple of 5, and
	 * the particles appear on every call that gets past the checks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently. Only a key that is absent
		// from the map altogether prints the error line before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeReactionTNTOnEntityTickUpdate!");
			return;
		}
		// The checks run in the order entity, x, y, z, world, and each one returns. A call
		// therefore reports at most one missing key, the first one it meets, even if several are
		// gone.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeReactionTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeReactionTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeReactionTNTOnEntityTickUpdate!");
			return;
		}
		// The world is checked last, so a call with no world still returns before any particles,
		// counters or spawns, leaving the persistent data untouched.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeReactionTNTOnEntityTickUpdate!");
			return;
		}
		// The casts rely on the caller storing an Entity and an IWorld under these keys. Any other
		// type stored there fails here with a ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened, so
		// 12 becomes 12.0, and anything else is cast to Double. A Float or Long under these keys
		// would fail that cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// These x, y, z come from the map, not from the entity, so both the particles and the
		// spawned entities centre on the point the caller supplied, even if the entity has moved.
		IWorld world = (IWorld) dependencies.get("world");
		// Scratch offsets that are overwritten before each spawn. The starting value of 0 is never
		// read.
		double OFFX = 0;
		double OFFZ = 0;
		// Passes the vector (0, -1, 0) to the entity on every call. This happens before any
		// counter logic, so it also runs on calls that spawn nothing.
		entity.func_213293_j((double) 0, (double) -1, (double) 0);
		// The particle command runs only on the server side and only when a server instance
		// exists. The command source sits at x, y, z with permission level 4, so the relative
		// position ~ ~1 ~ resolves to one block above that point.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0 0.4 0.7 1 ~ ~1 ~ 0.25 0.2 0.25 2 1");
		// A second particle command at the same spot. It differs from the first only in its first
		// three dust arguments, so both effects show together on every call.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0.1 0.8 0.3 1 ~ ~1 ~ 0.25 0.2 0.25 2 1");
		{
			// ExplodeTime counts calls. A missing key reads as 0, so the first call stores 1.
			// Because the count is kept in persistent data, it stays with the entity rather than
			// with this class, and each entity has its own timeline.
			CompoundNBT _nbtTag = entity.getPersistentData();
			_nbtTag.func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		}
		// The test is strictly greater than 60. Calls 1 to 60 only show particles, and from call
		// 61 onward every call also advances NextTNT. ExplodeTime keeps growing past 60 and is
		// never reset here, so once reached, this branch runs on every later call.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime") > 60)) {
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				// NextTNT equals the call number minus 60 when both keys start missing. On call 61
				// it becomes 1, and on call 65 it reaches 5 and the first volley fires.
				_nbtTag.func_74780_a("NextTNT", (entity.getPersistentData().func_74769_h("NextTNT") + 1));
			}
			// Exact equality on doubles works here because both counters only ever hold whole
			// numbers built by adding 1. Each matched value from 5 to 75 fires once, since NextTNT
			// only rises and passes each value a single time. Steps between the multiples of 5
			// match no branch and spawn nothing.
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 5)) {
				// Two independent random draws are combined as 20 times r1 minus 20 times r2. This
				// gives an offset strictly between -20 and 20, which lands near 0 more often than
				// near the ends. For example, r1 = 0.7 and r2 = 0.2 give 14 - 4 = 10 blocks.
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				// Spawning is limited to a server-side World. On the client this block is skipped,
				// but the counters above still advance on that side too.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// A fresh instance is built for the world obtained from the IWorld, one per
					// spawn. Instances are never shared between the two spawns of a volley.
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					// The entity is placed at the offset x and z but at the unchanged y, with a
					// random yaw in [0, 360) degrees and a pitch of 0.
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					// Only mob-type entities get the initial-spawn setup, using the local
					// difficulty at their block position and MOB_SUMMONED as the reason. Any other
					// entity type skips it and is added as built.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					// Adds the entity to the world. No reference is kept afterwards, so this
					// procedure never tracks or limits what it has already spawned.
					world.func_217376_c(entityToSpawn);
				}
				// The second spawn draws fresh offsets, so the two entities of a volley land at
				// independent positions and may fall close together or up to nearly 40 blocks
				// apart on each axis.
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// The volleys repeat every 5 steps with identical bodies, and only the matched NextTNT
			// value changes. From step 5 to 75 this gives 15 volleys and 30 spawned entities in
			// total.
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 10)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Step 15 falls on call 75 when ExplodeTime started from a missing key. The body is
			// the same two-spawn pattern as above.
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 15)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Step 20 falls on call 80. It draws two more independent offset pairs around the same
			// x, y, z as every other volley.
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 20)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 25)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Step 30 falls on call 90. The spawn point stays fixed at the caller's coordinates,
			// so later volleys do not drift with earlier ones.
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 30)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 35)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Step 40 falls on call 100. Each spawned entity is independent of this one, and
			// nothing here links it back to the entity that spawned it.
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 40)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 45)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Step 50 falls on call 110. The spawn order, offsets first and then the server-side
			// check, matches every other volley.
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 50)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 55)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Step 60 falls on call 120. Note that NextTNT 60 and ExplodeTime 60 are separate
			// values, so this branch has nothing to do with the earlier threshold test.
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 60)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 65)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Step 70 falls on call 130. It is the second to last volley before the entity ends
			// its sequence.
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 70)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// The last volley. Step 75 is reached on call 135 when counting from a missing
			// ExplodeTime, and only this branch ends the entity's own sequence.
			if ((entity.getPersistentData().func_74769_h("NextTNT") == 75)) {
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				OFFX = ((20 * Math.random()) + ((-20) * Math.random()));
				OFFZ = ((20 * Math.random()) + ((-20) * Math.random()));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ReactionEntity.CustomEntity(ReactionEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b((x + OFFX), (y), (z + OFFZ), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				// Removal happens only on the server side and only after both spawns of this
				// volley. On the client, NextTNT keeps climbing past 75, where no value matches
				// and nothing more is spawned.
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
			}
		}
	}
}
