/*
 * Sets off a power-0 breaking explosion at the given point, then scans a flat disk of radius 10
 * around the floored point. Each block there that is not air, has air directly above it and is not
 * in the indestructable tag is replaced with Blocks.field_196658_i. Now and then one of six
 * luckytntmod structure templates is placed on a replaced block. The static executeProcedure reads
 * x, y, z and world from the dependencies map. Templates are placed only when field_72995_K is
 * false, because that path casts to ServerWorld.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class GroveDynamiteBulletHitsBlockProcedure extends LuckytntmodModElements.ModElement {
	public GroveDynamiteBulletHitsBlockProcedure(LuckytntmodModElements instance) {
		super(instance, 434);
	}

	/**
	 * Each of the four dependencies must be present and non-null, or the method returns at once.
	 * The error is printed only when the key is missing, so a key mapped to null returns without
	 * any message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure GroveDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure GroveDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure GroveDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure GroveDynamiteBulletHitsBlock!");
			return;
		}
		// Coordinates may arrive as Integer or Double, and any other type fails the cast. For
		// example, Integer 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		double Random = 0;
		// The explosion runs first and only when field_72995_K is false. The block scan below has
		// no such guard and runs on either side.
		if (world instanceof World && !world.func_201672_e().field_72995_K)
			world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
		// Turn exposed surface blocks within a radius of 10 into grass, occasionally growing a tree on them
		x = Math.floor(x);
		y = Math.floor(y);
		z = Math.floor(z);
		// OFFX is reset only here, while OFFY and OFFZ are reset at the top of their own loops.
		// Each offset is advanced at the end of its loop body, so it always matches its loop index
		// minus 10 or minus 2.
		OFFX = -10;
		// OFFX and OFFZ step from -10 to 10 and OFFY from -2 to 1. That gives 21 * 4 * 21 = 1764
		// positions tested.
		for (int index0 = 0; index0 < 21; index0++) {
			OFFY = -2;
			for (int index1 = 0; index1 < 4; index1++) {
				OFFZ = -10;
				for (int index2 = 0; index2 < 21; index2++) {
					// Offsets are whole numbers, so this is an exact distance check. For example,
					// offsets (6, 0, 8) give exactly 10 and are kept, while (6, 1, 8) give
					// sqrt(101), about 10.05, and are skipped.
					Distance = Math.sqrt((Math.pow(OFFX, 2)) + (Math.pow(OFFY, 2)) + (Math.pow(OFFZ, 2)));
					// x, y and z are floored before the loop, so x = -3.7 maps to -4.
					// Blocks in the indestructable tag are never changed.
					if ((Distance <= 10) && ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY + 1), (int) (z + OFFZ))))
							.func_185904_a() == Material.field_151579_a)
							&& ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))))
									.func_185904_a() != Material.field_151579_a)
							&& (!BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
									.func_199685_a_(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c())))) {
						// Only the tested block is replaced; the air block above it stays as it
						// is. Flag 3 is passed to the set call unchanged.
						world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
								Blocks.field_196658_i.func_176223_P(), 3);
						// (int) (31 * random) yields 0 to 30, each about 1 in 31, so the six
						// trees (0-5) are equally likely and roughly 19% of converted blocks get a
						// template.
						Random = (int) (31 * Math.random());
						// Each of the six branches matches one value of Random and looks up its
						// template by name in the ServerWorld's template manager. A template that
						// cannot be found comes back null and is skipped. A found template is
						// placed with its origin on the block just converted, with no rotation and
						// no mirroring.
						if ((Random == 0) && !world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("luckytntmod", "oaktree"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false));
							}
						}
						if ((Random == 1) && !world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("luckytntmod", "birchtree"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false));
							}
						}
						if ((Random == 2) && !world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("luckytntmod", "acaciatree"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false));
							}
						}
						if ((Random == 3) && !world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("luckytntmod", "sprucetree"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false));
							}
						}
						if ((Random == 4) && !world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("luckytntmod", "darkoaktree"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false));
							}
						}
						// Index 5 is the last template, so draws from 6 to 30 pass all six checks
						// and leave only the replaced block.
						if ((Random == 5) && !world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("luckytntmod", "jungletree"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false));
							}
						}
					}
					// OFFZ advances after every test, whether or not the block changed. After 21
					// steps it has gone from -10 to 10, and the next OFFY pass resets it.
					OFFZ = OFFZ + 1;
				}
				OFFY = OFFY + 1;
			}
			OFFX = OFFX + 1;
		}
	}
}
