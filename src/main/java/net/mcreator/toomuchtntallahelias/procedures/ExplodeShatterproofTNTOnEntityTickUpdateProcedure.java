/*
 * Counts calls under ExplodeTime in the entity's persistent data and shows two dust particles per
 * call on the server. On the sixtieth call it triggers a strength-0 explosion at the given point.
 * It then turns every solid block within a radius of 10 into obsidian, leaving air, fluids and
 * blocks tagged "indestructable" as they are. The entity then removes itself on the server.
 * Because the counter is never reset, the conversion runs once per entity.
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
public class ExplodeShatterproofTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeShatterproofTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 489);
	}

	/**
	 * Same dependency checks as the other tick procedures. A missing key is reported on stderr,
	 * while a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeShatterproofTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeShatterproofTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeShatterproofTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeShatterproofTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeShatterproofTNTOnEntityTickUpdate!");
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
		// Twenty dust particles in colour (0.5, 0.3, 0.8), tightly spread within 0.1 blocks, one
		// block above the passed coordinates.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0.5 0.3 0.8 1 ~ ~1 ~ 0.1 0.1 0.1 2 20");
		// A second set of twenty particles in a near-black dust colour.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"particle minecraft:dust 0.1 0.1 0.1 1 ~ ~1 ~ 0.1 0.1 0.1 2 20");
		// A missing key reads as 0, so the first call stores 1 and the block below fires on
		// exactly the sixtieth call.
		entity.getPersistentData().func_74780_a("ExplodeTime", entity.getPersistentData().func_74769_h("ExplodeTime") + 1);
		if ((entity.getPersistentData().func_74769_h("ExplodeTime")) == 60) {
			// Strength 0 at the entity's position.
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K)
				((World) world).func_201672_e().func_217385_a(null, x, y, z, (float) (0), Explosion.Mode.BREAK);
			// Each axis steps 21 times from -10, covering -10 to 10. That makes 9261 positions
			// checked, about 4200 of them inside the sphere.
			OFFX = -10;
			for (int index0 = 0; index0 < (int) (21); index0++) {
				// OFFY and OFFZ are reset at the start of each inner loop. Without the reset, the
				// next row would begin at 11 and never come back into range.
				OFFY = -10;
				for (int index1 = 0; index1 < (int) (21); index1++) {
					OFFZ = -10;
					for (int index2 = 0; index2 < (int) (21); index2++) {
						// Euclidean distance from the centre offset. For example, offset (6, 8, 0)
						// gives exactly 10 and is converted, while (6, 8, 1) gives about 10.05 and
						// is skipped.
						Distance = Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
						if (Distance <= 10) {
							// A block is replaced only when all three tests pass: it is not air,
							// it is not in the "indestructable" block tag, and it is not a flowing
							// fluid block. Positions are floored from the possibly fractional
							// centre, so the sphere's grid follows the centre's fractional part.
							// Flag 3 applies the change with block updates and sends it to
							// clients.
							if (world.func_180495_p(new BlockPos((int) Math.floor(x + OFFX - (0)), (int) Math.floor(y + OFFY), (int) Math.floor(z + OFFZ - (0)))).func_185904_a() != Material.field_151579_a
									&& (!BlockTags.func_199896_a().func_199915_b(new ResourceLocation("indestructable".toLowerCase(Locale.ENGLISH)))
											.func_199685_a_(world
													.func_180495_p(new BlockPos((int) Math.floor(x + OFFX - (0)), (int) Math.floor(y + OFFY), (int) Math.floor(z + OFFZ - (0)))).func_177230_c()))
									&& !(world.func_180495_p(new BlockPos((int) Math.floor(x + OFFX - (0)), (int) Math.floor(y + OFFY), (int) Math.floor(z + OFFZ - (0)))).func_177230_c() instanceof FlowingFluidBlock))
								world.func_180501_a(new BlockPos((int) Math.floor(x + OFFX - (0)), (int) Math.floor(y + OFFY), (int) Math.floor(z + OFFZ - (0))),
										Blocks.field_150343_Z.func_176223_P(), 3);
						}
						OFFZ = (double) (OFFZ + 1);
					}
					OFFY = (double) (OFFY + 1);
				}
				OFFX = (double) (OFFX + 1);
			}
			// Removal comes after the sphere is converted and only on the server side of the
			// entity's own world.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
