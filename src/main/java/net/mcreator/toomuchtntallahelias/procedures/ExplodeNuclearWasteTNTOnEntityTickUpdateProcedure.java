/*
 * Emits particles above a point on every call and counts calls in the ExplodeTime value in the
 * entity's persistent data. On the 60th call it triggers a zero-power explosion in BREAK mode. It
 * then scans a sphere of radius 13 around the floored coordinates, places NuclearWasteBlock on top
 * of exposed non-fluid surfaces, and removes the entity with func_70106_y. The count is stored on
 * the entity, so the method itself holds no state.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.block.NuclearWasteBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeNuclearWasteTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeNuclearWasteTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 715);
	}

	/**
	 * Same dependency contract as before: it returns early on any null among entity, x, y, z and
	 * world, and logs only when the key is missing entirely.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeNuclearWasteTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeNuclearWasteTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeNuclearWasteTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeNuclearWasteTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeNuclearWasteTNTOnEntityTickUpdate!");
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
		// Runs only when field_72995_K is false and func_73046_m() is non-null. The command source
		// sits at the x, y, z dependencies with permission level 4, and the ~ offsets in the
		// command are relative to that point.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0.9 1 0 1 ~ ~1 ~ 0.05 0.1 0.05 2 20");
		{
			Entity _ent = entity;
			// A missing ExplodeTime reads as 0, so the 60th call stores 60 and enters the branch
			// below exactly once.
			_ent.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		}
		if (entity.getPersistentData().func_74769_h("ExplodeTime") == 60) {
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// The explosion runs before the sphere scan, so the scan sees the world as it
				// stands after the explosion.
				world.func_201672_e().func_217385_a(null, x, y, z, (float) (0), Explosion.Mode.BREAK);
			}
			// Flooring makes x + OFFX an exact integer before the (int) casts, which truncate
			// toward zero: for x = -2.5 the cast alone would give -2, while floor gives -3.
			x = Math.floor(x);
			y = Math.floor(y);
			z = Math.floor(z);
			OFFX = -13;
			// Offsets run from -13 to +13 on each axis (27 steps), checking 27^3 = 19683
			// positions.
			for (int index0 = 0; index0 < 27; index0++) {
				OFFY = -13;
				for (int index1 = 0; index1 < 27; index1++) {
					OFFZ = -13;
					for (int index2 = 0; index2 < 27; index2++) {
						// Euclidean distance from the centre. Offset (13, 0, 0) gives 13 and is
						// kept, while (10, 10, 0) gives about 14.14 and is skipped, which trims
						// the cube to a sphere.
						Distance = (Math.sqrt((Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)))));
						if (Distance <= 13) {
							// A position qualifies when its material is not field_151579_a, its
							// block is neither NuclearWasteBlock nor a FlowingFluidBlock, and the
							// block above has material field_151579_a, field_151585_k or
							// field_151582_l. OFFY grows inside the loop, so when the scan reaches
							// a level where waste was just placed, that block is skipped and waste
							// never stacks.
							if (!(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_185904_a() == Material.field_151579_a)
									&& !(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() == NuclearWasteBlock.block
											.func_176223_P().func_177230_c())
									&& !(world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() instanceof FlowingFluidBlock)
									&& ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) + 1), (int) (z + OFFZ))).func_185904_a() == Material.field_151579_a)
											|| (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) + 1), (int) (z + OFFZ))).func_185904_a() == Material.field_151585_k)
											|| (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) + 1), (int) (z + OFFZ))).func_185904_a() == Material.field_151582_l))) {
								// Replaces the block above the scanned one, so placements can
								// reach a vertical offset of +14.
								world.func_180501_a(new BlockPos((int) (x + OFFX), (int) ((y + OFFY) + 1), (int) (z + OFFZ)),
										NuclearWasteBlock.block.func_176223_P(), 3);
							}
						}
						OFFZ = (double) (OFFZ + 1);
					}
					OFFY = (double) (OFFY + 1);
				}
				OFFX = (double) (OFFX + 1);
			}
			// Inside the 60 branch, so the entity is removed right after the waste is placed, when
			// its own world has field_72995_K false.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
