/*
 * Does the same launch, landing check and three-pass sweep as the procedure above, but tighter and
 * with no mobs spawned. Each server call puffs green dust, and the first call, flagged by "First"
 * in persistent data, pushes the entity sideways and down. When its vertical speed rounds to zero,
 * it fires a zero-power explosion with tile drops briefly off and floors the centre. It then
 * clears everything within 7, a random sixth within 8 and randomly swaps solid blocks within 9,
 * and removes itself.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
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
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class EasterEgg3OnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public EasterEgg3OnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 395);
	}

	/**
	 * Needs entity, x, y, z and world, and the first one that is null ends the call. A stderr
	 * message appears only when the key is missing rather than mapped to null. Coordinates must be
	 * Integer or Double, or the cast fails.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure EasterEgg3OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure EasterEgg3OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure EasterEgg3OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure EasterEgg3OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure EasterEgg3OnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		// Runs on each server call; world must be a ServerWorld there, since the command source
		// casts it.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					("particle minecraft:dust 0.3 1 0.1 1 ~ ~1 ~ 0.05 0.1 0.05 2 10"));
		// On the first call the vertical speed becomes -1, so the landing test below, which needs
		// a value in [-0.5, 0.5), cannot pass in that same call.
		if (!(entity.getPersistentData().func_74767_n("First"))) {
			entity.func_213293_j((5 * Math.random() + -5 * Math.random()), -1, (5 * Math.random() + -5 * Math.random()));
			entity.getPersistentData().func_74757_a("First", (true));
		}
		if (Math.round(entity.func_213322_ci().func_82617_b()) == 0 && !world.func_201672_e().field_72995_K) {
			// tile drops are switched off around the explosion so it leaves no items
			boolean prevTileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(),
						("gamerule doTileDrops false"));
			// The explosion and both gamerule commands use the unfloored position, since the
			// flooring comes after them.
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(),
						("gamerule doTileDrops " + prevTileDrops));
			// The int casts below truncate toward zero, so without this floor a centre of -3.4
			// plus offset 0 would map to block -3. Flooring first makes each sum whole and every
			// cast exact.
			x = Math.floor(x);
			y = Math.floor(y);
			z = Math.floor(z);
			// Offsets run -9 to 8, which is 18 per axis and 5832 positions. An offset of -9 alone
			// gives Distance 9 and fails the widest test (< 9), so changes fall within -8 to 8.
			OFFX = -9;
			for (int index3 = 0; index3 < (int) (18); index3++) {
				OFFY = -9;
				for (int index4 = 0; index4 < (int) (18); index4++) {
					// The cursor is reset for each inner run; otherwise it would stay at 9, and
					// every later position would fail all three tests.
					OFFZ = -9;
					for (int index5 = 0; index5 < (int) (18); index5++) {
						Distance = Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
						// Tagged blocks are never touched by any pass. x, y and z are floored
						// above, so -3.4 becomes -4.
						if (Distance < 7 && !BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
								.func_199685_a_(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c()))
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
									Blocks.field_150350_a.func_176223_P(), 3);
						// Clears about one in six positions with Distance under 8, since
						// Math.round(3 * r) is 0 only for r below 1/6.
						if (Distance < 8 && Math.round(3 * Math.random()) == 0
								&& !BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
										.func_199685_a_(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c()))
							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
									Blocks.field_150350_a.func_176223_P(), 3);
						// Air is skipped, so spots cleared by the two passes above stay empty and
						// swaps fall mostly between 7 and 9.
						if (Distance < 9 && !BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
								.func_199685_a_(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c())
								&& (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_185904_a() != Material.field_151579_a)) {
							// As above, the first block has a 1/3 chance and, through a fresh
							// roll, the second a 2/9 chance; the remaining 4/9 are left unchanged.
							if (Math.round(3 * Math.random()) == 1) {
								world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										Blocks.field_150440_ba.func_176223_P(), 3);
							} else if (Math.round(3 * Math.random()) == 2) {
								world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										Blocks.field_150423_aK.func_176223_P(), 3);
							}
						}
						OFFZ = (double) ((OFFZ) + 1);
					}
					OFFY = (double) ((OFFY) + 1);
				}
				OFFX = (double) ((OFFX) + 1);
			}
			// Removal runs only on the server and only after the blast, so the sweep runs once per
			// entity.
			if (!entity.field_70170_p.field_72995_K) {
				entity.func_70106_y();
			}
		}
	}
}
