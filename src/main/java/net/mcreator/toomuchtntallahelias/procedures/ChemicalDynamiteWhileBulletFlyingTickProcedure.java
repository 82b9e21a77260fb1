/*
 * Carves a roughly spherical hole around a point each time it runs, then sprays three dust
 * particle bursts there. executeProcedure reads x, y, z and world from a dependency map and walks
 * a 10×10×10 grid of offsets around the point. It clears every block closer than 4 that is not
 * tagged indestructable, and gives blocks closer than 5 a random chance of the same clearing.
 * Block edits and particle commands both run only when the world's remote flag is false.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ChemicalDynamiteWhileBulletFlyingTickProcedure extends LuckytntmodModElements.ModElement {
	public ChemicalDynamiteWhileBulletFlyingTickProcedure(LuckytntmodModElements instance) {
		super(instance, 446);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key is logged.
		// The same rule applies to y, z and world below.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ChemicalDynamiteWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ChemicalDynamiteWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ChemicalDynamiteWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ChemicalDynamiteWhileBulletFlyingTick!");
			return;
		}
		// Coordinates may arrive as Integer or Double; any other boxed type fails the Double cast
		// with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		// OFFX, OFFY and OFFZ each start at -5 and step by 1 ten times, so offsets run from -5 to
		// 4, one block further on the negative side than the positive.
		OFFX = (double) (-5);
		// The whole scan is skipped when the remote flag is set, so on that side only the guarded
		// particle commands remain, and they are skipped too.
		if (!world.func_201672_e().field_72995_K) for (int index0 = 0; index0 < (int) (10); index0++) {
			OFFY = (double) (-5);
			for (int index1 = 0; index1 < (int) (10); index1++) {
				OFFZ = (double) (-5);
				for (int index2 = 0; index2 < (int) (10); index2++) {
					// Euclidean distance from the centre. For example, offset (3, 0, 3) gives
					// sqrt(18) ≈ 4.24, which misses the sure radius of 4 but falls inside the
					// random shell below 5.
					Distance = (double) (Math.sqrt((Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)))));
					// Clear the inner sphere, skipping blocks tagged as indestructable
					if (Distance < 4
							&& !BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(java.util.Locale.ENGLISH)))
									.func_199685_a_(world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c())) {
						// BlockPos floors each double component, so x = 10.7 with OFFX = -5 lands
						// on block 5; flag 3 is passed with the new state.
						world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ), Blocks.field_150350_a.func_176223_P(), 3);
					}
					// Randomly erode the outer shell
					if (Distance < 5 && Math.round(5 * Math.random()) == 1
							&& !BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(java.util.Locale.ENGLISH)))
									.func_199685_a_(world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c())) {
						// Math.round(5 * r) equals 1 only for r in [0.1, 0.3), a 20% chance per
						// block. Blocks already cleared inside radius 4 can pass this test and be
						// set a second time.
						world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ), Blocks.field_150350_a.func_176223_P(), 3);
					}
					OFFZ = (double) (OFFZ + 1);
				}
				OFFY = (double) (OFFY + 1);
			}
			OFFX = (double) (OFFX + 1);
		}
		// Each command runs from a source at (x, y, z) with permission level 4, so "~ ~ ~"
		// resolves to that point. The three commands differ only in their four dust colour
		// numbers, and each is skipped when no server is returned.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("particle minecraft:dust 1 1 0.1 1 ~ ~ ~ 1 1 1 2 20"));
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("particle minecraft:dust 0 1 0.8 1 ~ ~ ~ 1 1 1 2 20"));
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("particle minecraft:dust 0.2 0.8 0.4 1 ~ ~ ~ 1 1 1 2 20"));
	}
}
