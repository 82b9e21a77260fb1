/*
 * Called repeatedly for one entity, it emits flame particles at the given position on every call,
 * sets a mostly vertical vector on the entity once, and then detonates it in one of two ways.
 * State is kept in the entity's persistent data under FirstPos, AutoExplode and WayUp, so it
 * carries over from one call to the next. The first way fires after WayUp has latched and the
 * value read by func_213322_ci().func_82617_b() has come back near zero. The second fires when the
 * AutoExplode call counter reaches 300. Both ways wrap their explosion in gamerule commands and
 * then remove the entity.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class EruptingTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public EruptingTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 346);
	}

	/**
	 * All five dependencies are required. The first one found null prints an error and returns
	 * before anything else runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure EruptingTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure EruptingTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure EruptingTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure EruptingTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure EruptingTNTOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be an Integer or a Double. An Integer is unboxed and widened, and
		// any other type is cast straight to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double OffSetY = 0.0;
		// Commands run only when field_72995_K is false and func_73046_m() returns a server. The
		// source sits at (x, y, z) with permission level 4, so "~ ~ ~" resolves to that point. The
		// particle spread is 0.1 on each axis, with speed 0.5 and 5 particles.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle flame ~ ~ ~ 0.1 0.1 0.1 0.5 5");
		// Setting FirstPos true inside this branch makes it run once per entity. In the vector,
		// the x and z parts are each a difference of two randoms in (-0.2, 0.2), and the middle
		// part is 3 + random, in [3, 4).
		if ((!entity.getPersistentData().func_74767_n("FirstPos"))) {
			entity.func_213293_j((double) ((-0.2) * Math.random() + 0.2 * Math.random()), (double) (3 + Math.random()),
					(double) ((-0.2) * Math.random() + 0.2 * Math.random()));
			{
				boolean _setval = (boolean) true;
				entity.getPersistentData().func_74757_a("FirstPos", _setval);
			}
			entity.func_70015_d((int) 2000);
		}
		{
			// The counter goes up by one on every call. Because the check below uses exact
			// equality, it fires only on the call that makes the value 300, which is the 300th
			// call when the count starts from 0.
			double _setval = (double) (entity.getPersistentData().func_74769_h("AutoExplode") + 1);
			entity.getPersistentData().func_74780_a("AutoExplode", _setval);
		}
		// WayUp latches true the first time the value drops below -0.5, and nothing here ever
		// clears it.
		if (entity.func_213322_ci().func_82617_b() < -0.5) {
			{
				boolean _setval = (boolean) true;
				entity.getPersistentData().func_74757_a("WayUp", _setval);
			}
		}
		// Math.round gives 0 for values in [-0.5, 0.5). For example, -0.3 rounds to 0 but -0.6
		// rounds to -1. So after WayUp latches, the blast waits until the value climbs back to
		// -0.5 or above.
		if (((entity.getPersistentData().func_74767_n("WayUp")) && Math.round(entity.func_213322_ci().func_82617_b()) == 0)) {
			// doTileDrops is switched off only around the blast, then restored to what it
			// was before.
			boolean _tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"gamerule doTileDrops false");
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// The blast has strength 8 in DESTROY mode and uses the entity as its source.
				// Since 0.0 * Math.random() adds nothing, it is centred exactly on (x, y, z).
				world.func_201672_e().func_217385_a(entity, x + 0.0 * Math.random(), y, z + 0.0 * Math.random(), (float) 8,
						Explosion.Mode.DESTROY);
			}
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"gamerule doTileDrops " + _tileDrops);
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
		// Nothing returns after the first path, so if the counter also hits 300 on that same call,
		// this blast runs as well. This path uses strength 6, BREAK mode and a null source.
		if (entity.getPersistentData().func_74769_h("AutoExplode") == 300) {
			boolean _tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"gamerule doTileDrops false");
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(null, x, y, z, 6, Explosion.Mode.BREAK);
			}
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"gamerule doTileDrops " + _tileDrops);
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
