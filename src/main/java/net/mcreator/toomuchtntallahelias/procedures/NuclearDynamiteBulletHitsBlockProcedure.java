/*
 * Handles a projectile striking a block. It disables tile drops by command, then sets off one
 * strength-20 explosion, particles and five creepers with fuse 0 at the hit point. It then sweeps
 * a 100×50×100 box, placing NuclearWasteBlock and clearing blocks within radius 30, and finally
 * writes back the drops rule read at the start. The saved TileDrops boolean links the first
 * command to the last, so the restore must stay after every block change. Each command runs only
 * when the server is reachable and field_72995_K is false.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.block.NuclearWasteBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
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
public class NuclearDynamiteBulletHitsBlockProcedure extends LuckytntmodModElements.ModElement {
	public NuclearDynamiteBulletHitsBlockProcedure(LuckytntmodModElements instance) {
		super(instance, 420);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null coordinate or world returns before any command runs, so the drops rule
		// is never changed in that case.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure NuclearDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure NuclearDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure NuclearDynamiteBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure NuclearDynamiteBulletHitsBlock!");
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
		// When the closing command builds its text, this boolean is concatenated as "true" or
		// "false".
		boolean TileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
		// Tile drops stay off for every block change below until the closing command. That command
		// sets the rule back to the value held before.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"gamerule doTileDrops false");
		if (world instanceof World && !world.func_201672_e().field_72995_K)
			world.func_201672_e().func_217385_a(null, x, y, z, (float) 20, Explosion.Mode.BREAK);
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle explosion ~ ~ ~ 1 1 1 2 20");
		// Five identical summon commands all target the same spot, each spawning a creeper with
		// Fuse 0 and ExplosionRadius 150.
		for (int index0 = 0; index0 < (int) (5); index0++) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"summon minecraft:creeper ~ ~ ~ {Fuse:0,ExplosionRadius:150}");
		}
		// Flooring keeps the later (int) casts on whole coordinates. For example, x = -3.4 becomes
		// -4, whereas (int) alone would truncate it to -3.
		x = Math.floor(x);
		y = Math.floor(y);
		z = Math.floor(z);
		OFFX = -50;
		// OFFX and OFFZ run from -50 to 49 and OFFY from -25 to 24, giving 500,000 cells, but only
		// those at a distance below 30 are changed.
		if (!world.func_201672_e().field_72995_K) for (int index1 = 0; index1 < (int) (100); index1++) {
			OFFY = -25;
			for (int index2 = 0; index2 < (int) (50); index2++) {
				OFFZ = -50;
				for (int index3 = 0; index3 < (int) (100); index3++) {
					Distance = Math.sqrt((Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2))));
					if (Distance < 30) {
						// A cell of material field_151585_k or field_151582_l becomes
						// NuclearWasteBlock when Math.round(5*r) == 1. This needs r in [0.1, 0.3),
						// a chance of 1 in 5.
						if (((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_185904_a() == Material.field_151585_k
								|| (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_185904_a() == Material.field_151582_l)
								&& Math.round(5 * Math.random()) == 1) {
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)), (NuclearWasteBlock.block.func_176223_P()), 3);
						}
						// An empty cell resting on a non-empty one gets NuclearWasteBlock if the
						// block below is neither a FlowingFluidBlock nor NuclearWasteBlock.
						// Math.round(4*r) == 1 needs r in [0.125, 0.375), a chance of 1 in 4.
						if ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_185904_a() == Material.field_151579_a
								&& (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) - 1), (int) (z + OFFZ)))).func_185904_a() != Material.field_151579_a) {
							if (!((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) - 1), (int) (z + OFFZ)))).func_177230_c() instanceof FlowingFluidBlock)
									&& (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) - 1), (int) (z + OFFZ)))).func_177230_c() != (NuclearWasteBlock.block
											.func_176223_P()).func_177230_c()
									&& Math.round(4 * Math.random()) == 1) {
								world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)), (NuclearWasteBlock.block.func_176223_P()), 3);
							}
						}
					}
					// This second pass runs on the same cell after the placements above, so waste
					// just placed there can be cleared again here.
					if (Distance < 30) {
						if ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_185904_a() == Material.field_151584_j) {
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)), (Blocks.field_150350_a.func_176223_P()), 3);
						}
						// Other non-empty blocks outside the "indestructable" tag are cleared when
						// Math.round(k*r) == 1, where k = 20/Distance. At k = 2 (distance 10) the
						// chance is 1/2; at distance 29 it is about 0.27; at distance 2 it is 0.1.
						// At distance 0, k is infinite and the roll never equals 1.
						if ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_185904_a() != Material.field_151579_a
								&& !BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("Indestructable").toLowerCase(Locale.ENGLISH)))
										.func_199685_a_((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c())
								&& Math.round((2 / (Distance / 10)) * Math.random()) == 1) {
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)), (Blocks.field_150350_a.func_176223_P()), 3);
						}
					}
					OFFZ = (OFFZ + 1);
				}
				OFFY = (OFFY + 1);
			}
			OFFX = (OFFX + 1);
		}
		// The source position here uses the floored coordinates, which does not matter for a
		// gamerule command.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"gamerule doTileDrops " + TileDrops);
	}
}
