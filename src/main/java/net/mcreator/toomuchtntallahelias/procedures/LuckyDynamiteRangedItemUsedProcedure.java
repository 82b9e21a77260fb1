/*
 * Plays a throw sound at a given position, then has a given entity shoot one of 35 dynamite kinds,
 * each with an equal chance. All the work is in one static method. It reads entity, x, y, z and
 * world from a dependency map and returns early if any of them is absent. It then plays the sound,
 * draws an index from 0 to 34, and passes the world and entity to the static shoot method of the
 * item class that the index selects. No state is kept between calls, so each call draws afresh and
 * shoots at most one projectile.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.item.AnimalDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.ArrowDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.ChemicalDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.CompactDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.CubicDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.DiggingDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.DynamiteFireworkItem;
import net.mcreator.toomuchtntallahelias.item.DynamiteItem;
import net.mcreator.toomuchtntallahelias.item.DynamiteX20Item;
import net.mcreator.toomuchtntallahelias.item.Dynamitex100Item;
import net.mcreator.toomuchtntallahelias.item.Dynamitex500Item;
import net.mcreator.toomuchtntallahelias.item.Dynamitex5Item;
import net.mcreator.toomuchtntallahelias.item.EnderDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.EruptingDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.FireDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.FlatDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.FloatingDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.FloatingIlandDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.FreezeDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.GroveDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.HellfireDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.LavaDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.LightningDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.MeteorDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.MiningFlatDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.NuclearDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.NuclearWasteDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.OceanDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.ReactionDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.ShatterproofDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.SnowDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.SphereDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.SpiralDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.VaporizeDynamiteItem;
import net.mcreator.toomuchtntallahelias.item.WoolDynamiteItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Tag annotation and the ModElement superclass tie this class to LuckytntmodModElements; it
 * declares no fields and adds only the static procedure below.
 */
@LuckytntmodModElements.ModElement.Tag
public class LuckyDynamiteRangedItemUsedProcedure extends LuckytntmodModElements.ModElement {
	/**
	 * Only forwards the elements instance and the number 831 to the ModElement superclass; nothing
	 * in this class reads that number.
	 */
	public LuckyDynamiteRangedItemUsedProcedure(LuckytntmodModElements instance) {
		super(instance, 831);
	}

	/**
	 * Expects the keys entity, x, y, z and world, with x, y and z boxed as Integer or Double. Any
	 * other box type, such as Float or Long, makes the coordinate casts below throw
	 * ClassCastException. The map is only read, never changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the five checks tells a missing key apart from a key mapped to null. A missing
		// key prints an error to standard error, while a null value returns silently. The checks
		// run in order and the first failure returns, so a call missing both x and world reports
		// only x.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure LuckyDynamiteRangedItemUsed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure LuckyDynamiteRangedItemUsed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure LuckyDynamiteRangedItemUsed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure LuckyDynamiteRangedItemUsed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure LuckyDynamiteRangedItemUsed!");
			return;
		}
		// These casts run only after all five checks pass. Entity and world are cast without a
		// type test, so a value of the wrong type throws here, before any sound plays.
		Entity entity = (Entity) dependencies.get("entity");
		// The conditional widens an Integer to double and unboxes any other value as Double; for
		// example, an Integer 12 becomes 12.0, while a Double 12.7 stays 12.7.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The coordinates are used only for the sound, and none of the shoot calls receives them.
		// Each branch tests world itself against World, but passes the result of func_201672_e()
		// to shoot.
		IWorld world = (IWorld) dependencies.get("world");
		// This is a double compared against int literals below. The comparisons are exact, because
		// the truncated int converts without loss for these small values.
		double randomNumber = 0;
		// Both branches play the same snowball throw sound with the same category and the
		// arguments 1 and 0.5; which call runs depends only on field_72995_K. The sound plays even
		// when nothing is shot later, for instance when entity is not a LivingEntity.
		if (!world.func_201672_e().field_72995_K) {
			// This branch passes null first and a BlockPos built from the coordinates. The int
			// casts truncate toward zero, so x = 3.9 gives block 3 and x = -0.5 gives block 0, not
			// -1.
			world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")),
					SoundCategory.NEUTRAL, (float) 1, (float) 0.5);
		} else {
			// This branch takes the double coordinates as they are, plus a trailing false, so the
			// position is not snapped to a block as in the other branch.
			world.func_201672_e().func_184134_a(x, y, z,
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.NEUTRAL, (float) 1, (float) 0.5,
					false);
		}
		// (int) (35 * Math.random()) gives 0..34 inclusive, each with a 1 in 35 chance. To add a
		// dynamite type, raise the multiplier and add a branch, keeping the else as the top value.
		randomNumber = (int) (35 * Math.random());
		// Worked example: if Math.random() returns 0.5, then 35 * 0.5 = 17.5 truncates to 17 and
		// the chain reaches GroveDynamiteItem. A draw of 0.999 gives 34.965, which truncates to 34
		// and falls through to the final else. Exactly one branch runs per call.
		if ((randomNumber) == 0) {
			// Every branch repeats the same guard: world must be a World, field_72995_K must be
			// false, and entity must be a LivingEntity. If any test fails, the drawn index is
			// spent and nothing is shot, with no second draw.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				DynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 1) {
			// Each shoot call gets the same arguments: the World from func_201672_e(), the entity
			// cast to LivingEntity, a fresh Random, and the constants 1f, 0 and 0. So the kinds
			// differ only in which item class is called.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				Dynamitex5Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 2) {
			// Branches are matched by ==, so reordering them does not change which class an index
			// selects. Only the numbers matter, except for the final else.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				DynamiteX20Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 3) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				Dynamitex100Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 4) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				Dynamitex500Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 5) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				FireDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 6) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				SnowDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 7) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				DynamiteFireworkItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 8) {
			// Index 8 picks NuclearDynamiteItem and the else picks NuclearWasteDynamiteItem, so
			// each has a 1 in 35 chance, about 2.9 percent, like every other kind.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				NuclearDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 9) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				FreezeDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 10) {
			// FloatingDynamiteItem here at 10 and FloatingIlandDynamiteItem at 29 are separate
			// classes with their own indexes, so each keeps its own 1 in 35 chance.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				FloatingDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 11) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				SphereDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 12) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				FlatDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 13) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				MiningFlatDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 14) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				VaporizeDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 15) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				MeteorDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 16) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				CubicDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 17) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				GroveDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 18) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				EnderDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 19) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				ArrowDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 20) {
			// The Random built for each shot is a new object on every call and shares no state
			// with the Math.random generator that chose the branch.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				LightningDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 21) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				DiggingDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 22) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				CompactDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 23) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				AnimalDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 24) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				OceanDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 25) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				SpiralDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 26) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				ChemicalDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 27) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				ReactionDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 28) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				HellfireDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 29) {
			// Keeping each index in exactly one branch matters. If two branches tested the same
			// number, the later one could never run, and its class would never be shot.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				FloatingIlandDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 30) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				EruptingDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 31) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				ShatterproofDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 32) {
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				LavaDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else if ((randomNumber) == 33) {
			// Deleting any numbered branch without renumbering sends that index to the else as
			// well, so NuclearWasteDynamiteItem would then be picked with a 2 in 35 chance.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				WoolDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		} else {
			// Only 34 reaches this else, because 0..33 are all matched above.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				NuclearWasteDynamiteItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
		}
	}
}
