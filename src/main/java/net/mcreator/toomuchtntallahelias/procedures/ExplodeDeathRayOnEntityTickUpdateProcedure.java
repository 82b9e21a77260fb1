/*
 * A timed sequence is keyed to the entity's persistent ExplodeTime counter, which rises by one per
 * call. At 1 it plays the luckytntmod:deathray sound, and below 360 it emits red dust. At 345 it
 * spawns a DeathRayEntityEntity 300 blocks above the position. From 401 to 479 it calls
 * func_213293_j(0, 0, 0) on the entity, shows a tall particle column, and carves a shell that
 * grows each call around the floored position. That shell is driven by the persistent OFFX, OFFY,
 * OFFZ and maxDistance keys, which carry over between calls. At 480 it calls func_70106_y, and
 * calls from 361 to 400 only advance the counter.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.DeathRayEntityEntity;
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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeDeathRayOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeDeathRayOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 747);
	}

	/**
	 * A missing key prints to stderr and returns, while a key that is present but null returns
	 * without printing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeDeathRayOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeDeathRayOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeDeathRayOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeDeathRayOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeDeathRayOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = (double) 0;
		double OFFY = (double) 0;
		double OFFZ = (double) 0;
		double Distance = (double) 0;
		// Every stage below compares this one counter, so the order of stages depends on it alone
		// and not on the order of the if blocks.
		entity.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		// The equality test means the sound plays once, on the call that lands on 1. Both branches
		// play it at volume 100 and pitch 1, through different world methods chosen by
		// field_72995_K.
		if (entity.getPersistentData().func_74769_h("ExplodeTime") == 1) {
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("luckytntmod:deathray"))), SoundCategory.NEUTRAL, (float) 100,
						(float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("luckytntmod:deathray"))),
						SoundCategory.NEUTRAL, (float) 100, (float) 1, false);
			}
		}
		// The dust particles have colour components 0.8, 0, 0, size 0.5 and a count of 20, shown
		// on every call while the counter is below 360.
		if (entity.getPersistentData().func_74769_h("ExplodeTime") < 360) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								"particle dust 0.8 0 0 0.5 ~ ~ ~ 0.1 0.2 0.1 0 20");
		}
		// The value 345 falls inside the particle window, so the spawned entity appears while the
		// red dust is still showing.
		if (entity.getPersistentData().func_74769_h("ExplodeTime") == 345) {
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				{
					Entity entityToSpawn = new DeathRayEntityEntity.CustomEntity(DeathRayEntityEntity.entity, world.func_201672_e());
					// The position is x, y + 300, z, with nextFloat() * 360 and 0 as the two angle
					// arguments.
					entityToSpawn.func_70012_b(x, (y + 300), z, world.func_201674_k().nextFloat() * 360F, 0);
					// Only a MobEntity gets the func_213386_a setup with SpawnReason.MOB_SUMMONED,
					// which happens before func_217376_c is called on it.
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// The bounds are strict, so this runs on counter values 401 through 479, which is 79
		// calls.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime") > 400) && (entity.getPersistentData().func_74769_h("ExplodeTime") < 480)) {
			entity.func_213293_j(0, 0, 0);
			// A spread of 0.5, 100, 0.5 with 80 particles and the force flag draws a tall, thin
			// column.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								"particle dust 0.5 0 2 10 ~ ~ ~ 0.5 100 0.5 0 80 force");
			// The keys are raised before the sweep, so if they start at 0, the first sweep uses k
			// = 1.
			entity.getPersistentData().func_74780_a("OFFX", (entity.getPersistentData().func_74769_h("OFFX") + 1));
			entity.getPersistentData().func_74780_a("OFFY", (entity.getPersistentData().func_74769_h("OFFY") + 1));
			entity.getPersistentData().func_74780_a("OFFZ", (entity.getPersistentData().func_74769_h("OFFZ") + 1));
			entity.getPersistentData().func_74780_a("maxDistance", (entity.getPersistentData().func_74769_h("maxDistance") + 1));
			x = Math.floor(x);
			y = Math.floor(y);
			z = Math.floor(z);
			OFFX = (entity.getPersistentData().func_74769_h("OFFX") * -1);
			// The four keys are raised together each call, so from equal starting values they stay
			// equal; call that value k. Offsets run from -k to k, and only positions with k-1 <=
			// Distance <= k change. The result is a shell one block thick that grows outward one
			// block per call. The loop still visits the whole cube: at k = 79 that is 159^3, about
			// 4.0 million positions in a single call.
			if (!world.func_201672_e().field_72995_K) for (int index0 = 0; index0 < (int) (entity.getPersistentData().func_74769_h("OFFX") * 2 + 1); index0++) {
				OFFY = (entity.getPersistentData().func_74769_h("OFFY") * -1);
				for (int index1 = 0; index1 < (int) (entity.getPersistentData().func_74769_h("OFFY") * 2 + 1); index1++) {
					OFFZ = (entity.getPersistentData().func_74769_h("OFFZ") * -1);
					for (int index2 = 0; index2 < (int) (entity.getPersistentData().func_74769_h("OFFZ") * 2 + 1); index2++) {
						Distance = Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
						// This is the one-block shell test. For example, at k = 5 the offset (3,
						// 4, 0) gives Distance 5 and changes, while (2, 2, 2) gives about 3.46 and
						// is skipped.
						if ((Distance <= entity.getPersistentData().func_74769_h("maxDistance"))
								&& (Distance >= (entity.getPersistentData().func_74769_h("maxDistance") - 1))) {
							if (!(BlockTags.func_199896_a()
									.func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
									.func_199685_a_((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c()))) {
								// Below 75, every position not in the tag gets
								// Blocks.field_150350_a. From 75 outward, which is only reached on
								// the calls with k from 75 to 79, the rim is handled at random.
								if ((Distance >= 75)) {
									// Math.round(4 * random) exceeds 3 only when 4 * random >=
									// 3.5, a probability of 1/8. That eighth gets
									// Blocks.field_150350_a, and the remaining 7/8 go on to the
									// test below.
									if ((Math.round((4 * Math.random())) <= 3)) {
										// Positions whose material is Material.field_151579_a are
										// left unchanged here.
										if ((!((BlockTags.func_199896_a()
												.func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
												.func_199685_a_((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c())))
												&& ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))))
														.func_185904_a() != Material.field_151579_a))) {
											// Math.round(random) == 0 when random < 0.5, so half
											// of these positions get Blocks.field_150343_Z.
											// Otherwise, round(5 * random) < 1 needs 5 * random <
											// 0.5, which puts Blocks.field_150353_l on one tenth
											// of the rest and leaves the others as they are.
											if ((Math.round((1 * Math.random())) == 0)) {
												world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
														Blocks.field_150343_Z.func_176223_P(), 3);
											} else if ((Math.round((5 * Math.random())) < 1)) {
												world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
														Blocks.field_150353_l.func_176223_P(), 3);
											}
										}
									} else {
										world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)), Blocks.field_150350_a.func_176223_P(),
												3);
									}
								} else {
									world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)), Blocks.field_150350_a.func_176223_P(), 3);
								}
							}
						}
						OFFZ = OFFZ + 1;
					}
					OFFY = OFFY + 1;
				}
				OFFX = OFFX + 1;
			}
		}
		// The equality test means func_70106_y is called once, on the call after the last shell
		// sweep.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime") == 480) && !entity.field_70170_p.field_72995_K)
			entity.func_70106_y();
	}
}
