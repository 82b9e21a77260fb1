/*
 * Each call raises the entity's persistent ExplodeTime counter by one and runs a server command at
 * (x, y, z) that emits smoke particles. On the call where the counter equals exactly 60, the code
 * turns doTileDrops off, sets off a BREAK explosion of strength 12, and puts the rule back. It
 * then sweeps the cube around the floored position, randomly placing dense_tnt and
 * Blocks.field_150480_ab within radius 10, and calls func_70106_y on the entity. The map must hold
 * entity, x, y, z and world, or the method returns early.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import custom.block.BlockRegistry;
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
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeCompressedTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeCompressedTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 663);
	}

	/**
	 * Inputs come from the map by key. A missing key prints an error to stderr and returns, while
	 * a key that is present with a null value returns without printing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeCompressedTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeCompressedTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeCompressedTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeCompressedTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeCompressedTNTOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. An Integer is unboxed and widened, and any
		// other value is cast to double, so another boxed type such as Float throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = (double) 0;
		double OFFY = (double) 0;
		double OFFZ = (double) 0;
		double Distance = (double) 0;
		// This runs on every call, before the counter test, so smoke appears on each call. The ~
		// coordinates are relative to the command source (x, y, z), so particles appear one block
		// above it.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle smoke ~ ~1 ~ 0.15 0.15 0.15 0 10");
		// The counter grows by one per call. Because the test below uses ==, the explosion block
		// runs only on the call that lands exactly on 60, and later calls move the counter past 60
		// without running it again.
		entity.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		if (entity.getPersistentData().func_74769_h("ExplodeTime") == 60 && !world.func_201672_e().field_72995_K) {
			// The two gamerule commands bracket the explosion so that blocks it breaks drop
			// nothing; moving the explosion outside them changes that. Afterwards the rule is set
			// back to whatever it held before.
			boolean tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops false");
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, x, y, z, (float) (6 * 2), Explosion.Mode.BREAK);
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops " + tileDrops);
			// Flooring before the (int) casts below matters for negative coordinates, because
			// (int) truncates toward zero. For example, -3.5 floors to -4, while (int) -3.5 gives
			// -3.
			x = Math.floor(x);
			y = Math.floor(y);
			z = Math.floor(z);
			OFFX = -10;
			// Each axis takes the 20 offsets -10 through 9, which gives 8000 positions. Only
			// positions with Distance < 10 pass; for example, offset (6, 8, 0) gives exactly 10
			// and is skipped.
			for (int index0 = 0; index0 < 20; index0++) {
				OFFY = -10;
				for (int index1 = 0; index1 < 20; index1++) {
					OFFZ = -10;
					for (int index2 = 0; index2 < 20; index2++) {
						Distance = Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
						if (Distance < 10) {
							// A position qualifies only if its material is not
							// Material.field_151579_a, its block is not a FlowingFluidBlock, and
							// its block is not in the indestructable tag.
							if (((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_185904_a() != Material.field_151579_a)
									&& !((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))))
											.func_177230_c() instanceof FlowingFluidBlock) && !(BlockTags.func_199896_a()
													.func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
													.func_199685_a_((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c()))) {
								// 50 * random < 2 holds with probability 2/50, which is 4%.
								if (((50 * Math.random()) < 2)) {
									world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
											BlockRegistry.dense_tnt.func_176223_P(), 3);
								}
								// The state is read again after the possible dense_tnt placement,
								// so the test may see the new block. The block must not have
								// Material.field_151581_o, func_200132_m must be true, and the
								// block above must have Material.field_151579_a.
								if (((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))))
										.func_185904_a() != Material.field_151581_o)
										&& ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))))
												.func_200132_m())
										&& (((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY + 1), (int) (z + OFFZ))))
												.func_185904_a() == Material.field_151579_a))) {
									// 50 * random < 10 is a 20% chance of putting
									// Blocks.field_150480_ab on the block above.
									if (((50 * Math.random()) < 10)) {
										world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY + 1), (int) (z + OFFZ)),
												Blocks.field_150480_ab.func_176223_P(), 3);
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
			// This is reached only on the call where the counter hits 60, after the explosion and
			// the sweep.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
