/*
 * Runs once per tick for a chemical entity. On its first run it flings the entity sideways. On
 * every run it sends five dust particle bursts at (x, y, z), counts the entity's age in persistent
 * data and clears a ball of blocks around that point. On the sixtieth run it plays a
 * fire-extinguish sound and removes the entity on the server. The only state kept between runs is
 * the entity's persistent data, the "First" flag and the "aliveTime" counter, so the timing holds
 * only if the same entity is passed each tick.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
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
public class ChemicalOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ChemicalOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 383);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the five checks returns early when its value is null. It prints an error only
		// when the key is absent, so a key mapped to null is skipped silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ChemicalOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ChemicalOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ChemicalOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ChemicalOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ChemicalOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates arrive as Integer or Double, and any other number type fails the cast
		// with a ClassCastException; an Integer 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// OFFX, OFFY and OFFZ are the offsets walked by the clearing loop below, and Distance is
		// the length of the current offset.
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;

		// On the first tick, fling the entity in a random horizontal direction
		if (!entity.getPersistentData().func_74767_n("First")) {
			// The flag is set so the fling happens on the first run only; a missing key reads as
			// false.
			entity.getPersistentData().func_74757_a("First", (true));
			// Each horizontal component is 8*r1 - 8*r2, so it lies between -8 and 8 and clusters
			// near zero; r1 = 0.5 and r2 = 0.25 give 4 - 2 = 2. Vertical motion is set to 0.
			entity.func_213293_j((8 * Math.random() + -8 * Math.random()), (double) 0, (8 * Math.random() + -8 * Math.random()));
		}
		// Particle commands run only on the server side with a server present, from a
		// permission-level-4 source placed at (x, y, z) so each ~ resolves there. The
		// concatenation yields "~ ~1 ~", one block above the point, with spread 0.05 0.1 0.05,
		// speed 2 and 20 particles.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					("particle minecraft:dust 1 1 0.1 1" + " ~" + " ~" + "1" + " ~" + " 0.05" + " 0.1" + " 0.05" + " 2" + " 20"));
		// Same burst in another colour, moved to "~0.1 ~1 ~"; the next command uses "~-0.1", so
		// this pair sits on either side on x.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					("particle minecraft:dust 0 1 0.8 1" + " ~" + "0.1" + " ~" + "1" + " ~" + " 0.05" + " 0.1" + " 0.05" + " 2" + " 20"));
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					("particle minecraft:dust 0 1 0.8 1" + " ~" + "-0.1" + " ~" + "1" + " ~" + " 0.05" + " 0.1" + " 0.05" + " 2" + " 20"));
		// These two shift on z instead, giving "~ ~1 ~0.1" and "~ ~1 ~-0.1".
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("particle minecraft:dust 0.2 0.8 0.4 1" + " ~" + " ~" + "1" + " ~0.1" + " 0.05" + " 0.1" + " 0.05" + " 2" + " 20"));
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL()
					.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("particle minecraft:dust 0.2 0.8 0.4 1" + " ~" + " ~" + "1" + " ~-0.1" + " 0.05" + " 0.1" + " 0.05" + " 2" + " 20"));
		// aliveTime is stored as a double and reads as 0 when absent, so the first run stores 1
		// and the sixtieth stores 60, the value the check at the end waits for.
		entity.getPersistentData().func_74780_a("aliveTime", (entity.getPersistentData().func_74769_h("aliveTime") + 1));
		// Clear non-indestructable blocks within radius 3 of the entity
		OFFX = (-4);
		// Each loop runs 8 times starting from -4, covering offsets -4 to 3, and an offset of -4
		// always lies beyond radius 3, so the cleared ball spans -3 to 3 on each axis. For
		// example, (2, 2, 1) has length exactly 3 and is cleared, while (2, 2, 2) has length about
		// 3.46 and is kept.
		for (int index0 = 0; index0 < (int) (8); index0++) {
			OFFY = (-4);
			for (int index1 = 0; index1 < (int) (8); index1++) {
				OFFZ = (-4);
				for (int index2 = 0; index2 < (int) (8); index2++) {
					Distance = Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
					// The tag name is lowercased with a fixed locale so the lookup does not depend
					// on the default locale. Math.floor rounds down, so x + OFFX = -2.5 uses
					// block -3.
					if ((Distance <= 3 && (!BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
							.func_199685_a_(world.func_180495_p(new BlockPos((int) Math.floor(x + OFFX), (int) Math.floor(y + OFFY), (int) Math.floor(z + OFFZ))).func_177230_c())))) {
						// Flag 3 updates neighbouring blocks and sends the change to clients.
						world.func_180501_a(new BlockPos((int) Math.floor(x + OFFX), (int) Math.floor(y + OFFY), (int) Math.floor(z + OFFZ)),
								Blocks.field_150350_a.func_176223_P(), 3);
					}
					OFFZ = OFFZ + 1;
				}
				OFFY = OFFY + 1;
			}
			OFFX = OFFX + 1;
		}
		// Equality holds on exactly one run, because the counter grows by 1 per run from 0.
		if (entity.getPersistentData().func_74769_h("aliveTime") == 60) {
			if (!world.func_201672_e().field_72995_K) {
				// On the server the sound is sent with no excluded player, so every nearby player
				// hears it; on a client it plays only locally. This block position truncates
				// toward zero, so x = -2.5 gives -2.
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Removal comes after the particles and the clearing, so the last run still does both.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
