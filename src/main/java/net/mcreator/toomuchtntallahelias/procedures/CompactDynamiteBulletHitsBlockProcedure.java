/*
 * Handles a compact dynamite hit on a block. It first triggers a power-4 explosion at the hit
 * point. It then scans a sphere of radius 5 around the floored point: each qualifying block has a
 * 15% chance of being replaced with Blocks.field_150335_W. Separately, each qualifying block can
 * have Blocks.field_150480_ab placed above it. Because the explosion runs before the scan, the
 * scan sees the terrain it left behind.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@LuckytntmodModElements.ModElement.Tag
public class CompactDynamiteBulletHitsBlockProcedure extends LuckytntmodModElements.ModElement {
	public CompactDynamiteBulletHitsBlockProcedure(LuckytntmodModElements instance) {
		super(instance, 441);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Null values whose key exists return without a log line; only missing keys print an
		// error.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure CompactDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure CompactDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure CompactDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CompactDynamiteBulletHitsBlock!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		{
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// The explosion uses the raw, unfloored coordinates, BREAK mode and no source
				// entity.
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 4, Explosion.Mode.BREAK);
			}
		}
		// Flooring first matters because the later (int) casts truncate toward zero. For example,
		// -3.7 would become -3 without the floor, but floors to -4 here, matching the block it
		// lies in.
		x = Math.floor(x);
		y = Math.floor(y);
		z = Math.floor(z);
		// Offsets run from -5 to 4 on each axis, ten steps each, as in the chemical dynamite scan.
		OFFX = (double) (-5);
		if (!world.func_201672_e().field_72995_K) for (int index0 = 0; index0 < (int) (10); index0++) {
			OFFY = (double) (-5);
			for (int index1 = 0; index1 < (int) (10); index1++) {
				OFFZ = (double) (-5);
				for (int index2 = 0; index2 < (int) (10); index2++) {
					// A block qualifies when it is inside radius 5, its material is not
					// Material.field_151579_a, it is not a FlowingFluidBlock and it is not tagged
					// indestructable.
					Distance = (double) (Math.sqrt((Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)))));
					// Only solid, non-fluid blocks not tagged as indestructable
					if (Distance < 5 && world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_185904_a() != Material.field_151579_a
							&& !(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() instanceof FlowingFluidBlock)
							&& !BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(java.util.Locale.ENGLISH)))
									.func_199685_a_(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c())) {
						// 50 * r < 7.5 holds for r < 0.15, a 15% chance per qualifying block.
						if (50 * Math.random() < 7.5) {
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)), Blocks.field_150335_W.func_176223_P(), 3);
						}
						// Occasionally set fire on top of the block
						if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_185904_a() != Material.field_151581_o
								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_200132_m()
								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY + 1), (int) (z + OFFZ))).func_185904_a() == Material.field_151579_a) {
							// A second, independent 15% roll, made only when the block is not
							// Material.field_151581_o, func_200132_m is true and the block above
							// has Material.field_151579_a.
							if (50 * Math.random() < 7.5) {
								world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY + 1), (int) (z + OFFZ)), Blocks.field_150480_ab.func_176223_P(), 3);
							}
						}
					}
					OFFZ = (double) (OFFZ + 1);
				}
				OFFY = (double) (OFFY + 1);
			}
			OFFX = (double) (OFFX + 1);
		}
	}
}
