/*
 * Handles a projectile hitting a block by blowing up the area around the hit point with block
 * drops turned off. It records the doTileDrops rule, switches it off through a server command,
 * sets off nine strength-15 explosions in DESTROY mode at the hit height, and then restores the
 * rule with a second command. Nothing is stored between calls, and every step runs within the one
 * call.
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
public class Dynamitex100BulletHitsBlockProcedure extends LuckytntmodModElements.ModElement {
	public Dynamitex100BulletHitsBlockProcedure(LuckytntmodModElements instance) {
		super(instance, 410);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check prints the error whether the key is absent or mapped to null, then returns.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Dynamitex100BulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Dynamitex100BulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Dynamitex100BulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Dynamitex100BulletHitsBlock!");
			return;
		}
		// Coordinates come as Integer or Double, and any other number type fails the cast; an
		// Integer 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Drops are off for all nine explosions and set back to their earlier value afterwards.
		boolean _doTileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
		// The command runs only on the server with a server present, from a level-4 source placed
		// at the hit point.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("gamerule doTileDrops false"));
		// The first explosion sits exactly on (x, y, z), since 0 * Math.random() is 0.
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			{
				world.func_201672_e().func_217385_a(null, x + 0 * Math.random(), y, z + 0 * Math.random(), (float) 15,
						Explosion.Mode.DESTROY);
			}
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			{
				// The other eight explosions take x and z offsets of up to 5 blocks, with the sign
				// fixed per call, so they cover the four diagonal quadrants twice; r = 0.4 with a
				// factor of -5 gives -2. The height is always y.
				world.func_201672_e().func_217385_a(null, x + (-5) * Math.random(), y, z + 5 * Math.random(), (float) 15,
						Explosion.Mode.DESTROY);
			}
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			{
				world.func_201672_e().func_217385_a(null, x + 5 * Math.random(), y, z + (-5) * Math.random(), (float) 15,
						Explosion.Mode.DESTROY);
			}
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			{
				world.func_201672_e().func_217385_a(null, x + (-5) * Math.random(), y, z + (-5) * Math.random(), (float) 15,
						Explosion.Mode.DESTROY);
			}
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			{
				world.func_201672_e().func_217385_a(null, x + 5 * Math.random(), y, z + 5 * Math.random(), (float) 15,
						Explosion.Mode.DESTROY);
			}
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			{
				world.func_201672_e().func_217385_a(null, x + (-5) * Math.random(), y, z + 5 * Math.random(), (float) 15,
						Explosion.Mode.DESTROY);
			}
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			{
				world.func_201672_e().func_217385_a(null, x + 5 * Math.random(), y, z + (-5) * Math.random(), (float) 15,
						Explosion.Mode.DESTROY);
			}
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			{
				world.func_201672_e().func_217385_a(null, x + (-5) * Math.random(), y, z + (-5) * Math.random(), (float) 15,
						Explosion.Mode.DESTROY);
			}
		}
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			{
				world.func_201672_e().func_217385_a(null, x + 5 * Math.random(), y, z + 5 * Math.random(), (float) 15,
						Explosion.Mode.DESTROY);
			}
		}
		// The boolean concatenates to "true" or "false", so the rule returns to the value read
		// before the explosions.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("gamerule doTileDrops " + _doTileDrops));
	}
}
