/*
 * Drives a falling cluster bomb entity on every tick, with persistent-data flags carrying state
 * between ticks. The first call gives the entity a random sideways push and a downward motion of
 * -1. Once its vertical speed rounds to zero, it explodes with tile drops switched off.
 * Independently, once the block 20 below is neither of two excluded blocks, a living entity fires
 * 120 shards in random directions. The flags are written to the entity itself, so they last as
 * long as the entity does.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.item.ShardItem;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ClusterBombBombOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ClusterBombBombOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 810);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Unlike the other procedures, a null value is logged whether or not the key exists, and
		// then the call returns.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ClusterBombBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ClusterBombBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ClusterBombBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ClusterBombBombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ClusterBombBombOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only Integer and Double coordinates are accepted; any other type throws at the Double
		// cast.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// Give the bomb a random horizontal push once
		if (!entity.getPersistentData().func_74767_n("Moved")) {
			// Each horizontal component is r1 - r2 with r1, r2 in [0, 1), so it lies strictly
			// between -1 and 1. The vertical component is set to -1.
			entity.func_213293_j((double) (1 * Math.random() + -1 * Math.random()), (double) -1, (double) (1 * Math.random() + -1 * Math.random()));
			// Setting Moved keeps the push from being repeated on later ticks. On this same call
			// the vertical motion is -1, which rounds to 1, so the explosion test below cannot
			// pass yet.
			entity.getPersistentData().func_74757_a("Moved", true);
		}
		// Explode without block drops once vertical motion has stopped
		if (Math.round(Math.abs(entity.func_213322_ci().func_82617_b())) == 0 && !entity.getPersistentData().func_74767_n("Exploded")) {
			// Tile drops are switched off around the explosion and afterwards set back to
			// whatever the gamerule held before.
			boolean tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			// The gamerule value is read before this command runs, so the restore below writes
			// back the earlier setting rather than false.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								"gamerule doTileDrops false");
			{
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// Power 8 in DESTROY mode with the bomb itself as the source entity; the
					// entity is then handed to func_70106_y when func_201670_d is false.
					world.func_201672_e().func_217385_a(entity, x, y, z, (float) 8, Explosion.Mode.DESTROY);
					if (!world.func_201672_e().func_201670_d()) {
						entity.func_70106_y();
					}
				}
			}
			// A boolean concatenates as "true" or "false", which gives a valid gamerule argument.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								"gamerule doTileDrops " + tileDrops);
		}
		// Release shards when a solid block is 20 blocks below
		if (!entity.getPersistentData().func_74767_n("FoundBlock") && world.func_180495_p(new BlockPos(x, y - 20, z)).func_177230_c() != Blocks.field_201941_jj
				.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos(x, y - 20, z)).func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c()) {
			// The FoundBlock test runs once, before the loop, so all 120 iterations run even
			// though the flag is set during the first one.
			for (int index0 = 0; index0 < (int) (120); index0++) {
				{
					// A non-living entity skips every iteration and FoundBlock stays false, so the
					// block check repeats on each later tick.
					if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
						// nextFloat() * 90 - nextFloat() * 90 lies in (-90, 90), so each angle
						// field lands strictly between 0 and 180.
						entity.field_70125_A = (float) (90 + (world.func_201674_k().nextFloat() * 90 - world.func_201674_k().nextFloat() * 90));
						entity.field_70177_z = (float) (90 + (world.func_201674_k().nextFloat() * 90 - world.func_201674_k().nextFloat() * 90));
						ShardItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1, (double) 4, 4);
						// A power-0 explosion with no source entity is triggered after each shard
						// shot.
						world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.DESTROY);
						entity.getPersistentData().func_74757_a("FoundBlock", true);
					}
				}
			}
		}
	}
}
