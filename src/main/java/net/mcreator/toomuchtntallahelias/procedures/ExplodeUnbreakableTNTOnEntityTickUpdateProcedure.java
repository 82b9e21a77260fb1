/*
 * Runs once per tick for an unbreakable TNT entity. Each server tick it emits a light and a dark
 * grey dust puff above the entity, and it advances a tick counter kept in the entity's persistent
 * data. On the 60th call it sets off a power-0 explosion. It then turns each eligible block in a
 * sphere of radius 15 around the floored position into bedrock, and removes the entity.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeUnbreakableTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeUnbreakableTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 493);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency must be non-null. A missing key logs an error, a key mapped to null
		// returns silently, and in both cases the procedure stops.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err
						.println("Failed to load dependency entity for procedure ExplodeUnbreakableTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeUnbreakableTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeUnbreakableTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeUnbreakableTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeUnbreakableTNTOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These doubles hold loop state for the sphere scan below; the loop bodies step the
		// offsets by hand alongside the int counters.
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			// Colours 0.8 and 0.2 give two grey puffs of 20 particles each at y + 1. Both puffs
			// run on every server tick, including the detonation tick.
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					(("particle minecraft:dust 0.8 0.8 0.8 1 ~ ~1 ~ 0.1 0.1 0.1 2 20")));
		}
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					(("particle minecraft:dust 0.2 0.2 0.2 1 ~ ~1 ~ 0.1 0.1 0.1 2 20")));
		}
		entity.getPersistentData().func_74780_a("ExplodeTime", ((entity.getPersistentData().func_74769_h("ExplodeTime")) + 1));
		// Exact equality means the detonation and block scan run on one call only, the 60th after
		// the counter started at 0.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime")) == 60) {
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// The explosion uses the unfloored coordinates, while the scan below uses floored
				// ones.
				world.func_201672_e().func_217385_a(null, x, y, z, 0, Explosion.Mode.BREAK);
			}
			// Turn every solid, non-fluid, destructible block within a radius of 15 into bedrock
			x = Math.floor(x);
			y = Math.floor(y);
			z = Math.floor(z);
			OFFX = -15;
			// Offsets run from -15 through 15 on each axis. That gives 31 × 31 × 31 = 29,791
			// positions, each with up to three block reads.
			for (int index0 = 0; index0 < (int) (31); index0++) {
				OFFY = -15;
				for (int index1 = 0; index1 < (int) (31); index1++) {
					OFFZ = -15;
					for (int index2 = 0; index2 < (int) (31); index2++) {
						// An offset of (15, 0, 0) gives a distance of 15 and is kept. An offset of
						// (9, 9, 9) gives √243 ≈ 15.59 and is skipped, so the corners of the cube
						// are left alone.
						Distance = Math.sqrt((Math.pow(OFFX, 2)) + ((Math.pow(OFFY, 2)) + (Math.pow(OFFZ, 2))));
						if (Distance <= 15) {
							// x, y and z are floored before the loop, so x = -2.5 with offset
							// -15 lands on -18.
							if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX - (0)), (int) (y + OFFY), (int) (z + OFFZ - (0)))))
									.func_177230_c() instanceof FlowingFluidBlock))) {
								// Blocks in the block tag looked up by the id "indestructable" are
								// skipped; the lower-casing leaves that id unchanged.
								if (!(BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
										.func_199685_a_((world.func_180495_p(new BlockPos((int) (x + OFFX - (0)), (int) (y + OFFY), (int) (z + OFFZ - (0)))))
												.func_177230_c()))) {
									// Air is skipped, so the sphere only changes existing blocks
									// and never fills empty space.
									if (!((world.func_180495_p(new BlockPos((int) (x + OFFX - (0)), (int) (y + OFFY), (int) (z + OFFZ - (0)))))
											.func_185904_a() == Material.field_151579_a)) {
										// Flag 3 notifies neighbours and sends the change to
										// clients. Each position may be read up to three times
										// before this write.
										world.func_180501_a(new BlockPos((int) (x + OFFX - (0)), (int) (y + OFFY), (int) (z + OFFZ - (0))),
												Blocks.field_150357_h.func_176223_P(), 3);
									}
								}
							}
						}
						OFFZ = OFFZ + 1;
					}
					OFFY = OFFY + 1;
				}
				OFFX = OFFX + 1;
			}
			// The entity is removed only after the whole scan, so the sphere is finished within
			// this single call.
			if (!entity.field_70170_p.field_72995_K) {
				entity.func_70106_y();
			}
		}
	}
}
