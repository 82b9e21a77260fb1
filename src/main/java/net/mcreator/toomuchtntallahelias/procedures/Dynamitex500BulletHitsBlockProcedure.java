/*
 * Sets off nine power-20 DESTROY explosions around the given point while block drops are turned
 * off, then turns drops back on if they were on before. executeProcedure reads x, y, z and world
 * from the dependency map and returns early with a message if any of them is missing. It runs
 * gamerule commands through the server command manager before and after the blasts, so every
 * explosion happens while the rule is false. The saved drop rule is the only state carried across
 * the steps.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class Dynamitex500BulletHitsBlockProcedure extends LuckytntmodModElements.ModElement {

	public Dynamitex500BulletHitsBlockProcedure(LuckytntmodModElements instance) {
		super(instance, 411);

	}

	/**
	 * Needs the keys x, y, z and world. A missing or null value prints the message and returns
	 * before anything in the world changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Dynamitex500BulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Dynamitex500BulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Dynamitex500BulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Dynamitex500BulletHitsBlock!");
			return;
		}
		// Coordinates may arrive as Integer or Double. An Integer is widened, and any other boxed
		// type makes the double cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Block drops are switched off while the explosions run and restored afterwards
		boolean tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
		// The command source has permission level 4 and sits at the hit point. It needs a running
		// server and casts the world to ServerWorld.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world
					.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
											4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"gamerule doTileDrops false");
		}
		// The first blast uses 0 * Math.random(), so it lands exactly on x and z. The y coordinate
		// is never offset for any of the nine blasts.
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			world.func_201672_e().func_217385_a(null, x + 0 * Math.random(), y, z + 0 * Math.random(), (float) 20,
					Explosion.Mode.DESTROY);
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			// Math.random() lies in [0, 1), so -11 * r gives an offset in (-11, 0] and 11 * r one
			// in [0, 11). A draw of 0.5 puts this blast 5.5 below x and 5.5 above z. The eight
			// offset blasts cover each sign pair (+,+), (-,+), (+,-), (-,-) twice, with fresh
			// random draws each time.
			world.func_201672_e().func_217385_a(null, x + -11 * Math.random(), y, z + 11 * Math.random(), (float) 20,
					Explosion.Mode.DESTROY);
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			world.func_201672_e().func_217385_a(null, x + 11 * Math.random(), y, z + -11 * Math.random(), (float) 20,
					Explosion.Mode.DESTROY);
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			world.func_201672_e().func_217385_a(null, x + -11 * Math.random(), y, z + -11 * Math.random(), (float) 20,
					Explosion.Mode.DESTROY);
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			world.func_201672_e().func_217385_a(null, x + 11 * Math.random(), y, z + 11 * Math.random(), (float) 20,
					Explosion.Mode.DESTROY);
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			world.func_201672_e().func_217385_a(null, x + -11 * Math.random(), y, z + 11 * Math.random(), (float) 20,
					Explosion.Mode.DESTROY);
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			world.func_201672_e().func_217385_a(null, x + 11 * Math.random(), y, z + -11 * Math.random(), (float) 20,
					Explosion.Mode.DESTROY);
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			world.func_201672_e().func_217385_a(null, x + -11 * Math.random(), y, z + -11 * Math.random(), (float) 20,
					Explosion.Mode.DESTROY);
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			world.func_201672_e().func_217385_a(null, x + 11 * Math.random(), y, z + 11 * Math.random(), (float) 20,
					Explosion.Mode.DESTROY);
		}
		// This runs only after all nine blasts. It sets the rule back to true only if it was on
		// before the first command.
		if (tileDrops && !world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world
					.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
											4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"gamerule doTileDrops true");
		}
	}

}
