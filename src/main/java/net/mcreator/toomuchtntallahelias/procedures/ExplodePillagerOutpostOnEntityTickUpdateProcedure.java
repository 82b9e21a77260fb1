/*
 * Counts calls in the entity's persistent ExplodeTime value and shows smoke particles through a
 * server command on every call. On the 60th call it turns the spot into a random camp: it sets off
 * an explosion, places one of two outpost templates nearby, adds zero to two cages and zero to two
 * tents on opposite sides, spawns one or two iron golems and 14 to 31 pillagers within 20 blocks,
 * then removes the entity. Every world change is guarded so it runs only where field_72995_K is
 * false.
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
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodePillagerOutpostOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodePillagerOutpostOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 469);
	}

	/**
	 * Returns early, doing nothing, if any of the five dependencies is null. The error is printed
	 * only when the key is absent, so a key mapped to null returns silently. Coordinates may be a
	 * boxed Integer or Double; any other type fails the Double cast with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodePillagerOutpostOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodePillagerOutpostOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodePillagerOutpostOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodePillagerOutpostOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodePillagerOutpostOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// This variable is reused, first as the cage count and then as the tent count.
		double NumbersToPlace = 0;
		if (!((world.func_201672_e()).field_72995_K) && ((world.func_201672_e()).func_73046_m() != null)) {
			(world.func_201672_e()).func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), (world.func_201672_e()).func_73046_m(),
							null).func_197031_a(),
					"particle smoke ~ ~1 ~ 0.15 0.15 0.15 0 10");
		}
		// The counter only grows by one per call and nothing here resets it, so the == 60 test
		// below fires exactly once, on the 60th call.
		entity.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		if (((entity.getPersistentData().func_74769_h("ExplodeTime")) == 60)) {
			if (world instanceof World && !((world.func_201672_e()).field_72995_K)) {
				(world.func_201672_e()).func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
			}
			// round(10r) equals 10 only when r >= 0.95, so the plain outpost is placed about 95%
			// of the time and the overgrown one about 5%.
			if ((Math.round(10 * Math.random())) < 10) {
				if (!((world.func_201672_e()).field_72995_K)) {
					{
						Template template = ((ServerWorld) (world.func_201672_e())).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("luckytntmod", "pillager_outpost"));
						if (template != null) {
							// Each offset is 10*r1 - 10*r2, which ranges over (-10, 10) and peaks
							// at 0. BlockPos floors the position, so -3.7 becomes -4.
							template.func_186253_b(world,
									new BlockPos(x + (10 * Math.random() + -10 * Math.random()), y, z + (10 * Math.random() + -10 * Math.random())),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
				}
			} else {
				if (!((world.func_201672_e()).field_72995_K)) {
					{
						Template template = ((ServerWorld) (world.func_201672_e())).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("luckytntmod", "pillager_outpost_overgrown"));
						if (template != null) {
							template.func_186253_b(world,
									new BlockPos(x + (10 * Math.random() + -10 * Math.random()), y, z + (10 * Math.random() + -10 * Math.random())),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
				}
			}
			// round(2r) is 0 for r < 0.25, 1 up to 0.75 and 2 above, so there are zero, one or two
			// cages with odds of about 25, 50 and 25 percent.
			NumbersToPlace = Math.round(2 * Math.random());
			for (int index0 = 0; index0 < (int) (NumbersToPlace); index0++) {
				if (!((world.func_201672_e()).field_72995_K)) {
					{
						Template template = ((ServerWorld) (world.func_201672_e())).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("luckytntmod", "cage"));
						if (template != null) {
							// The fixed +20 shifts the (-10, 10) jitter to (10, 30) on both x and
							// z, which puts the cages on the positive side of the position.
							template.func_186253_b(world,
									new BlockPos(x + ((20) + (10 * Math.random() + -10 * Math.random())), y, z + ((20) + (10 * Math.random() + -10 * Math.random()))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
				}
			}
			NumbersToPlace = Math.round(2 * Math.random());
			for (int index1 = 0; index1 < (int) (NumbersToPlace); index1++) {
				if (!((world.func_201672_e()).field_72995_K)) {
					{
						Template template = ((ServerWorld) (world.func_201672_e())).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("luckytntmod", "tent"));
						if (template != null) {
							// Tents use -20 instead, which lands them in (-30, -10) on both axes,
							// opposite the cages.
							template.func_186253_b(world,
									new BlockPos(x + ((-20) + (10 * Math.random() + -10 * Math.random())), y, z + ((-20) + (10 * Math.random() + -10 * Math.random()))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
				}
			}
			{
				// The bound is redrawn on every check. Index 0 always passes and index 1 passes
				// only when the draw is 2, so one or two golems spawn with roughly even odds.
				for (int index2 = 0; index2 < (int) (1 + Math.round(1 * Math.random())); index2++) {
					if (world instanceof World && !((world.func_201672_e()).field_72995_K)) {
						Entity entityToSpawn = new IronGolemEntity(EntityType.field_200757_aw, (world.func_201672_e()));
						// Each horizontal offset is 20r1 - 20r2, within (-20, 20). The y value is
						// unchanged, and the fourth argument is a random value in [0, 360).
						entityToSpawn.func_70012_b((x + ((20) * Math.random() + -(20) * Math.random())), y, (z + ((20) * Math.random() + -(20) * Math.random())),
								(world.func_201674_k().nextFloat() * 360F), 0);
						if (entityToSpawn instanceof MobEntity) {
							((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						}
						world.func_217376_c(entityToSpawn);
					}
				}
			}
			{
				// As with the golems, the bound 14 + round(17r) is redrawn on each check. The
				// first 14 pillagers always spawn, and each later one spawns only if a fresh draw
				// exceeds its index, so totals cluster near 14 and never pass 31.
				for (int index3 = 0; index3 < (int) (14 + Math.round(17 * Math.random())); index3++) {
					if (world instanceof World && !((world.func_201672_e()).field_72995_K)) {
						Entity entityToSpawn = new PillagerEntity(EntityType.field_220350_aJ, (world.func_201672_e()));
						entityToSpawn.func_70012_b((x + ((20) * Math.random() + -(20) * Math.random())), y, (z + ((20) * Math.random() + -(20) * Math.random())),
								(world.func_201674_k().nextFloat() * 360F), 0);
						if (entityToSpawn instanceof MobEntity) {
							((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						}
						world.func_217376_c(entityToSpawn);
					}
				}
			}
			// The entity is removed only after all placements and spawns, and only when its own
			// world has field_72995_K false.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
