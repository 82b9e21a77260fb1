/*
 * Counts calls for one entity and, on a set count, blows it up and scatters a random crowd of
 * vanilla mobs where it stood. executeProcedure reads the entity, x, y, z and world from a
 * dependency map, then on every call runs a smoke particle command and adds 1 to a double named
 * "ExplodeTime" kept in the entity's persistent data. When that count reaches exactly 60 it makes
 * a zero-strength explosion at x, y, z, spawns 0 to 3 of each of 46 mob types at that point, and
 * then removes the entity. The counter lives on the entity, not in this class, so the count only
 * advances when the same entity is passed on each call.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GiantEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.PandaEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.DonkeyEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeAnimalTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	/**
	 * Passes the shared instance and the number 328 up to ModElement; the class keeps no fields,
	 * so all behaviour sits in the static executeProcedure, which needs no instance.
	 */
	public ExplodeAnimalTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 328);
	}

	/**
	 * Returns nothing and works only through side effects on the world and the entity. The map
	 * must hold an Entity under "entity", an Integer or Double under each of "x", "y" and "z", and
	 * an IWorld under "world". The keys are checked in that order, and the first one that fails
	 * ends the call before any smoke, counting or spawning happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null fails this test as well. It still returns
		// early, but the message below is skipped, because containsKey is true.
		if (dependencies.get("entity") == null) {
			// The error line is printed only when the key is absent from the map entirely. That
			// tells a missing dependency apart from one that was supplied as null, which returns
			// silently.
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeAnimalTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeAnimalTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeAnimalTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeAnimalTNTOnEntityTickUpdate!");
			return;
		}
		// The world is checked last. A map that lacks both "x" and "world" therefore prints only
		// the x message, because the x check returns first.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeAnimalTNTOnEntityTickUpdate!");
			return;
		}
		// The casts below run only after all five null checks pass. A value of the wrong type
		// still throws ClassCastException here, because nothing tests the types beforehand.
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened to double, so 5 becomes 5.0. Any other boxed type,
		// such as Float or Long, reaches the (double) cast and throws ClassCastException. The same
		// rule holds for y and z.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is kept as IWorld. The steps below test for World or cast to ServerWorld where
		// a narrower type is needed.
		IWorld world = (IWorld) dependencies.get("world");
		// One variable is reused for every per-type spawn count. Each block overwrites it before
		// its own loop, so no count carries over from one mob type to the next.
		double Random1 = 0;
		// The smoke runs on every call, including the one that explodes, and before the counter
		// changes. It needs field_72995_K to be false and func_73046_m() to be non-null, and the
		// branch then casts world to ServerWorld. The command source sits at x, y, z with
		// permission level 4. So "~ ~1 ~" puts the smoke at x, y + 1, z: ten particles spread by
		// 0.15 on each axis, with speed 0.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle smoke ~ ~1 ~ 0.15 0.15 0.15 0 10");
		// The counter is read, raised by 1 and written back as a double before the test below, so
		// the test sees the new value. If the stored value starts at 0, the first call writes 1.0
		// and the sixtieth writes 60.0. Nothing here resets it, and this line runs whatever side
		// the call comes from.
		entity.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		// The test is exact equality, so the block runs only on the call that makes the count 60.
		// If the entity survives that call, the next call writes 61.0 and the block never runs
		// again for that stored count.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime") == 60)) {
			// The blast sits at the entity's position. Strength is 0 and the mode is
			// Explosion.Mode.BREAK. This call comes before any spawn, so none of the new mobs
			// exist yet while it runs.
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				((World) world).func_217385_a(null, x, y, z, (float) (0), Explosion.Mode.BREAK);
			// spawn a random number (0 to 3) of each mob type at the explosion point
			Random1 = (double) Math.round(3 * Math.random());
			// Math.round(3 * Math.random()) is 0 when the draw is below 1/6, 1 up to 1/2, 2 up to
			// 5/6, and 3 above that. That gives odds of 1/6, 1/3, 1/3 and 1/6, or an average of
			// 1.5 mobs per type. The (int) cast is exact, because the rounded value is always a
			// whole number.
			for (int index0 = 0; index0 < (int) (Random1); index0++) {
				// The guard sits inside the loop, so the count is drawn and the loop runs even
				// where field_72995_K is true. Each pass then does nothing, and no mob is built.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// Each pass builds a fresh entity from the matching EntityType and the World
					// from func_201672_e(). No entity object is shared between passes, so three
					// bats mean three separate objects.
					Entity entityToSpawn = new BatEntity(EntityType.field_200791_e, world.func_201672_e());
					// Each mob gets a random yaw from 0 up to 360 degrees, drawn from the world's
					// own random source, and a pitch of 0. Its position is the unrounded x, y, z,
					// like the explosion point. Every mob of every type starts at that one spot.
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					// func_213386_a runs only for MobEntity instances. It gets
					// SpawnReason.MOB_SUMMONED, null group data, null NBT, and the difficulty
					// func_175649_E returns for the block position holding the entity. That
					// BlockPos is read from the entity itself, so the position set on the line
					// above must come first.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					// func_217376_c comes last, after the position and func_213386_a, so the
					// entity it receives is already placed and set up. If this call were moved
					// above them, the world would receive an entity that has not yet been moved to
					// x, y, z.
					world.func_217376_c(entityToSpawn);
				}
			}
			// Each mob type draws its own count from Math.random(), independent of the bat count.
			// Blazes can appear when no bats did, and the other way round.
			Random1 = (double) Math.round(3 * Math.random());
			for (int index1 = 0; index1 < (int) (Random1); index1++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new BlazeEntity(EntityType.field_200792_f, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			// Counts come from Math.random(), while each yaw comes from func_201674_k(). Seeding
			// or replaying the second source leaves the mob counts unchanged.
			for (int index2 = 0; index2 < (int) (Random1); index2++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new CatEntity(EntityType.field_220360_g, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index3 = 0; index3 < (int) (Random1); index3++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new CaveSpiderEntity(EntityType.field_200794_h, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index4 = 0; index4 < (int) (Random1); index4++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ChickenEntity(EntityType.field_200795_i, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index5 = 0; index5 < (int) (Random1); index5++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new CowEntity(EntityType.field_200796_j, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// When the Creeper block finishes, seven types have been handled, so between 0 and 21
			// mobs have been spawned so far, with 10.5 on average.
			Random1 = (double) Math.round(3 * Math.random());
			for (int index6 = 0; index6 < (int) (Random1); index6++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new CreeperEntity(EntityType.field_200797_k, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index7 = 0; index7 < (int) (Random1); index7++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new DonkeyEntity(EntityType.field_200798_l, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			// Nothing here checks whether the block at x, y, z suits the mob type. Water mobs such
			// as this one, the Guardian and the Squid are placed at the same point as land and
			// flying mobs.
			for (int index8 = 0; index8 < (int) (Random1); index8++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ElderGuardianEntity(EntityType.field_200800_n, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index9 = 0; index9 < (int) (Random1); index9++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new EndermanEntity(EntityType.field_200803_q, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index10 = 0; index10 < (int) (Random1); index10++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new EvokerEntity(EntityType.field_200806_t, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index11 = 0; index11 < (int) (Random1); index11++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new GiantEntity(EntityType.field_200812_z, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Each block repeats the same five steps: draw, guard, build, position with random
			// yaw, set up, and hand to the world. Only the entity class and its EntityType field
			// change. A new mob type added here needs both of these to match, or the constructor
			// call will not compile.
			Random1 = (double) Math.round(3 * Math.random());
			for (int index12 = 0; index12 < (int) (Random1); index12++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new IronGolemEntity(EntityType.field_200757_aw, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index13 = 0; index13 < (int) (Random1); index13++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new GuardianEntity(EntityType.field_200761_A, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index14 = 0; index14 < (int) (Random1); index14++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new HorseEntity(EntityType.field_200762_B, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// The draws happen one after another in this fixed order, so the mob types are spawned
			// in order too. Every Horse is handed to the world before any Llama is built.
			Random1 = (double) Math.round(3 * Math.random());
			for (int index15 = 0; index15 < (int) (Random1); index15++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new LlamaEntity(EntityType.field_200769_I, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index16 = 0; index16 < (int) (Random1); index16++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new MagmaCubeEntity(EntityType.field_200771_K, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index17 = 0; index17 < (int) (Random1); index17++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new OcelotEntity(EntityType.field_200781_U, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index18 = 0; index18 < (int) (Random1); index18++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new PandaEntity(EntityType.field_220353_aa, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index19 = 0; index19 < (int) (Random1); index19++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ParrotEntity(EntityType.field_200783_W, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index20 = 0; index20 < (int) (Random1); index20++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new PigEntity(EntityType.field_200784_X, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Spawning happens only after the explosion call above has returned, so none of these
			// mobs are there when the blast happens. The source entity, by contrast, still exists
			// during both the blast and every spawn.
			Random1 = (double) Math.round(3 * Math.random());
			for (int index21 = 0; index21 < (int) (Random1); index21++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new PillagerEntity(EntityType.field_220350_aJ, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index22 = 0; index22 < (int) (Random1); index22++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ZombiePigmanEntity(EntityType.field_200785_Y, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index23 = 0; index23 < (int) (Random1); index23++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new PolarBearEntity(EntityType.field_200786_Z, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			// When the Rabbit block finishes, twenty-five types have been handled, so up to 75
			// mobs may already sit on one spot, with 37.5 on average.
			for (int index24 = 0; index24 < (int) (Random1); index24++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new RabbitEntity(EntityType.field_200736_ab, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index25 = 0; index25 < (int) (Random1); index25++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new SheepEntity(EntityType.field_200737_ac, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index26 = 0; index26 < (int) (Random1); index26++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ShulkerEntity(EntityType.field_200738_ad, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index27 = 0; index27 < (int) (Random1); index27++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new SkeletonEntity(EntityType.field_200741_ag, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			// There is no cap on the total. The only bound is three per type, so after the
			// Skeleton Horse the running maximum is 29 × 3 = 87.
			for (int index28 = 0; index28 < (int) (Random1); index28++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new SkeletonHorseEntity(EntityType.field_200742_ah, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index29 = 0; index29 < (int) (Random1); index29++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new SlimeEntity(EntityType.field_200743_ai, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index30 = 0; index30 < (int) (Random1); index30++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new SnowGolemEntity(EntityType.field_200745_ak, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			// Every mob goes to the same unrounded x, y, z, not to a random offset. A large roll
			// puts many bodies in a single block, and they are left there to push apart.
			for (int index31 = 0; index31 < (int) (Random1); index31++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new SpiderEntity(EntityType.field_200748_an, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index32 = 0; index32 < (int) (Random1); index32++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new StrayEntity(EntityType.field_200750_ap, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index33 = 0; index33 < (int) (Random1); index33++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new SquidEntity(EntityType.field_200749_ao, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index34 = 0; index34 < (int) (Random1); index34++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new VexEntity(EntityType.field_200755_au, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			// The village-type mobs here and in the next two blocks get the same setup call as
			// hostile ones. Nothing gives them extra data, because the group data and NBT passed
			// to func_213386_a are both null.
			for (int index35 = 0; index35 < (int) (Random1); index35++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new VillagerEntity(EntityType.field_200756_av, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index36 = 0; index36 < (int) (Random1); index36++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new VindicatorEntity(EntityType.field_200758_ax, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index37 = 0; index37 < (int) (Random1); index37++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new WanderingTraderEntity(EntityType.field_220351_aK, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index38 = 0; index38 < (int) (Random1); index38++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new WitchEntity(EntityType.field_200759_ay, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// When the Witch block finishes, thirty-nine types have been handled, so the running
			// maximum is 117 and the average is 58.5.
			Random1 = (double) Math.round(3 * Math.random());
			for (int index39 = 0; index39 < (int) (Random1); index39++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new WitherSkeletonEntity(EntityType.field_200722_aA, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index40 = 0; index40 < (int) (Random1); index40++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new WolfEntity(EntityType.field_200724_aC, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index41 = 0; index41 < (int) (Random1); index41++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ZombieEntity(EntityType.field_200725_aD, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			// Each remaining draw is still independent. A roll of 3 for Ravagers says nothing
			// about the Phantom, Zombie Villager or Zombie Horse counts that follow.
			for (int index42 = 0; index42 < (int) (Random1); index42++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new RavagerEntity(EntityType.field_220352_aU, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index43 = 0; index43 < (int) (Random1); index43++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new PhantomEntity(EntityType.field_203097_aH, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			for (int index44 = 0; index44 < (int) (Random1); index44++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ZombieVillagerEntity(EntityType.field_200727_aF, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			Random1 = (double) Math.round(3 * Math.random());
			// This is the last of the 46 types. Across all of them the spawn total runs from 0 to
			// 138, with 46 × 1.5 = 69 on average, and the chance that a given type gets none is
			// 1/6.
			for (int index45 = 0; index45 < (int) (Random1); index45++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ZombieHorseEntity(EntityType.field_200726_aE, world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Removal is tested against the entity's own field_70170_p, not the world dependency.
			// The two are checked separately, so the entity is removed only when its own world's
			// field_72995_K is false. This runs after the explosion and all 46 spawn blocks, which
			// keeps the entity present while those steps run.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
