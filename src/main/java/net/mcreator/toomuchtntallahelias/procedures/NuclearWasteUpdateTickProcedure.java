/*
 * Randomly removes the block beneath a waste block. On a 1-in-20 roll, the block below x, y, z
 * becomes field_150350_a, with a fire-extinguish sound and yellow dust particles, and on a further
 * 1-in-5 roll the block at x, y, z is replaced the same way. Blocks tagged "indestructable" below
 * are never affected. No state is kept, so each call rolls afresh.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class NuclearWasteUpdateTickProcedure extends LuckytntmodModElements.ModElement {
	public NuclearWasteUpdateTickProcedure(LuckytntmodModElements instance) {
		super(instance, 374);
	}

	/**
	 * A missing or null x, y, z or world ends the call before any block is read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure NuclearWasteUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure NuclearWasteUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure NuclearWasteUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure NuclearWasteUpdateTick!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// The ResourceLocation has no namespace, so the tag looked up is minecraft:indestructable;
		// if the block below is in that tag, the call does nothing.
		if (!BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("Indestructable").toLowerCase(Locale.ENGLISH)))
				.func_199685_a_((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c())) {
			// The test 20*random() < 1 holds for r < 0.05, a chance of 1 in 20 per call.
			if ((20 * Math.random()) < 1) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), (Blocks.field_150350_a.func_176223_P()), 3);
				// The same sound plays on either side: with a null player when field_72995_K is
				// false, and through func_184134_a otherwise.
				if (!world.func_201672_e().field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish"))), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish"))), SoundCategory.NEUTRAL, (float) 1,
							(float) 1, false);
				}
				// The particles sit one block down, over the cleared cell, with a spread of 0.4
				// and a count of 20.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null).func_197031_a(),
							"particle minecraft:dust 1 1 0.1 1 ~ ~-1 ~ 0.4 0.4 0.4 2 20");
				// Math.round(5*r) == 1 needs r in [0.1, 0.3), so combined with the first roll this
				// happens in about 1 of 100 calls.
				if (Math.round(5 * Math.random()) == 1) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (Blocks.field_150350_a.func_176223_P()), 3);
					if (!world.func_201672_e().field_72995_K) {
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish"))), SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish"))), SoundCategory.NEUTRAL,
								(float) 1, (float) 1, false);
					}
					// A larger burst, with a spread of 0.6 and 40 particles, marks this second
					// removal.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
												new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
										"particle minecraft:dust 1 1 0.1 1 ~ ~-1 ~ 0.6 0.6 0.6 2 40");
				}
			}
		}
	}
}
