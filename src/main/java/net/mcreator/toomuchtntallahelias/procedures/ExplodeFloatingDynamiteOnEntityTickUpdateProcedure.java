/*
 * Called repeatedly for one entity, it emits smoke particles, applies a potion effect to the
 * entity when it is a LivingEntity, and counts the calls in the persistent ExplodeTime value. On
 * the call where the count reaches 40, it sets off eight strength-6 DESTROY explosions at random
 * points within 5 blocks of the position on x and z, all at height y. It then removes the entity.
 * The existing comment covers the doTileDrops handling around the blasts.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeFloatingDynamiteOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeFloatingDynamiteOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 423);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ExplodeFloatingDynamiteOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ExplodeFloatingDynamiteOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ExplodeFloatingDynamiteOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ExplodeFloatingDynamiteOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ExplodeFloatingDynamiteOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The smoke spreads 0.05 on each axis, with speed 0.05 and 10 particles. The command runs
		// only when field_72995_K is false and a server is present.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle smoke ~ ~ ~ 0.05 0.05 0.05 0.05 10");
		// A new EffectInstance is passed on every call. It has a duration of 20000 ticks and
		// amplifier 2, and both boolean flags are false. Entities that are not a LivingEntity skip
		// this step.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 20000, (int) 2, (false), (false)));
		{
			// The counter goes up by one each call. The exact check against 40 means the blasts
			// fire only on the call that makes it 40.
			double _setval = (double) (entity.getPersistentData().func_74769_h("ExplodeTime") + 1);
			entity.getPersistentData().func_74780_a("ExplodeTime", _setval);
		}
		if (entity.getPersistentData().func_74769_h("ExplodeTime") == 40) {
			// doTileDrops stays false across all eight blasts and is set back to its prior
			// value afterwards.
			boolean _tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"gamerule doTileDrops false");
			// Each blast adds ±5 * Math.random() to x and z, and the signs pick a quadrant. Here x
			// gets an offset in (-5, 0] and z one in [0, 5). The eight blasts cover the four sign
			// pairs (-,+), (+,-), (-,-), (+,+) twice, in that order. Every blast passes the entity
			// as its source.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, x + -5.0 * Math.random(), y, z + 5.0 * Math.random(),
						(float) 6, Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, x + 5.0 * Math.random(), y, z + -5.0 * Math.random(),
						(float) 6, Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, x + -5.0 * Math.random(), y, z + -5.0 * Math.random(),
						(float) 6, Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, x + 5.0 * Math.random(), y, z + 5.0 * Math.random(),
						(float) 6, Explosion.Mode.DESTROY);
			}
			// This is the second pass over the same four quadrants. Fresh random numbers are
			// drawn, so the points differ from the first pass.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, x + -5.0 * Math.random(), y, z + 5.0 * Math.random(),
						(float) 6, Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, x + 5.0 * Math.random(), y, z + -5.0 * Math.random(),
						(float) 6, Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, x + -5.0 * Math.random(), y, z + -5.0 * Math.random(),
						(float) 6, Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, x + 5.0 * Math.random(), y, z + 5.0 * Math.random(),
						(float) 6, Explosion.Mode.DESTROY);
			}
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"gamerule doTileDrops " + _tileDrops);
			// Removal is checked against the entity's own world flag rather than against the
			// dependency world.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
