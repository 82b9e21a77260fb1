/*
 * Runs once per tick for a smoke TNT entity. On its first call it copies the world's smoke
 * settings into the entity's persistent data, then it advances a tick counter stored there. Each
 * server tick it puffs a little dust above the entity, and from the 60th tick on it also releases
 * a large forced dust cloud sized by the bounding-box and amount settings. When the counter
 * reaches the stored Duration, it sets off a power-0 explosion and removes the entity.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.LuckytntmodModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeSmokeTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeSmokeTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 804);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the five dependencies must be non-null. A missing key logs an error, while a key
		// that is present with a null value returns without a message; in both cases nothing else
		// runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeSmokeTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeSmokeTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeSmokeTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeSmokeTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeSmokeTNTOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. The Integer branch widens to double, and
		// any other boxed type fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		boolean First = false;
		// Copy the current smoke settings onto the entity the first time it ticks
		if (!entity.getPersistentData().func_74767_n("First")) {
			entity.getPersistentData().func_74778_a("Red", (LuckytntmodModVariables.MapVariables.get(world).SmokeRed));
			entity.getPersistentData().func_74778_a("Green", (LuckytntmodModVariables.MapVariables.get(world).SmokeGreen));
			entity.getPersistentData().func_74778_a("Blue", (LuckytntmodModVariables.MapVariables.get(world).SmokeBlue));
			entity.getPersistentData().func_74778_a("Alpha", (LuckytntmodModVariables.MapVariables.get(world).SmokeAlpha));
			entity.getPersistentData().func_74778_a("BoundingBox",
					(LuckytntmodModVariables.MapVariables.get(world).SmokeBoundingBox));
			entity.getPersistentData().func_74780_a("Amount", (LuckytntmodModVariables.MapVariables.get(world).SmokeAmount));
			entity.getPersistentData().func_74780_a("Duration", (LuckytntmodModVariables.MapVariables.get(world).SmokeDuration));
			{
				boolean _setval = true;
				entity.getPersistentData().func_74757_a("First", (_setval));
			}
		}
		// The counter reads 0 when absent, so the first call stores 1 and the 60th call stores 60.
		entity.getPersistentData().func_74780_a("ExplodeTime", ((entity.getPersistentData().func_74769_h("ExplodeTime")) + 1));
		// This runs only on the server with a live server instance. The puff reads the world's
		// current colour values, not the copies stored on the entity.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					("particle dust " + (LuckytntmodModVariables.MapVariables.get(world).SmokeRed) + " "
							+ (LuckytntmodModVariables.MapVariables.get(world).SmokeGreen) + " "
							+ (LuckytntmodModVariables.MapVariables.get(world).SmokeBlue) + " " + "1 ~ ~1 ~ 0.15 0.15 0.15 0 10"));
		}
		// Because of >=, the big cloud repeats on every tick from 60 until removal. If the stored
		// Duration is below 60, the entity is removed first and this cloud never appears. If
		// Duration is exactly 60, both happen on the same call.
		if (entity.getPersistentData().func_74769_h("ExplodeTime") >= 60 && !world.func_201672_e().field_72995_K
				&& world.func_201672_e().func_73046_m() != null) {
			// With Red 1, Green 0, Blue 0, Alpha 2, BoundingBox 3 and a stored Amount of 40, the
			// command reads "particle dust 1 0 0 2 ~ ~ ~ 3 3 3 0 40 force". The trailing space in
			// the DecimalFormat pattern is a literal suffix that separates the count from "force".
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					("particle dust " + (LuckytntmodModVariables.MapVariables.get(world).SmokeRed) + " "
							+ (LuckytntmodModVariables.MapVariables.get(world).SmokeGreen) + " "
							+ (LuckytntmodModVariables.MapVariables.get(world).SmokeBlue) + " "
							+ (LuckytntmodModVariables.MapVariables.get(world).SmokeAlpha) + " " + "~ ~ ~ "
							+ (LuckytntmodModVariables.MapVariables.get(world).SmokeBoundingBox) + " "
							+ (LuckytntmodModVariables.MapVariables.get(world).SmokeBoundingBox) + " "
							+ (LuckytntmodModVariables.MapVariables.get(world).SmokeBoundingBox) + " " + "0 "
							+ ((new DecimalFormat("##.## ")).format((entity.getPersistentData().func_74769_h("Amount")))) + ""
							+ "force"));
		}
		// Duration comes from the entity's stored copy, so a Duration of 1 or less removes the
		// entity on its first tick.
		if (entity.getPersistentData().func_74769_h("ExplodeTime") >= (entity.getPersistentData().func_74769_h("Duration"))) {
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// The int casts truncate toward zero, so x = -2.7 detonates at -2, unlike the
				// particle commands, which use the exact position.
				world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) z, 0, Explosion.Mode.BREAK);
			}
			if (!entity.field_70170_p.field_72995_K) {
				entity.func_70106_y();
			}
		}
	}
}
