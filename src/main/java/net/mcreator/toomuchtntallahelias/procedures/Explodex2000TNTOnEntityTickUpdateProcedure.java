/*
 * Counts calls per entity and, on the call where that count reaches 350, levels a wide area with a
 * fixed run of power-20 explosions. Every call first runs a smoke particle command one block above
 * the given position and adds 1 to the entity's "ExplodeTime" value in its persistent data, which
 * is the only state carried from one call to the next. On the firing call the code saves the drop
 * rule, sets doTileDrops to false, runs 309 explosions spread over squares of growing size around
 * (x, z), writes the saved rule back and finally calls func_70106_y on the entity. Commands and
 * explosions need the side flag field_72995_K to be false, but the counter update has no such
 * test.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The class keeps no fields. All its behaviour sits in the static executeProcedure, which takes
 * every input from its map argument, so a caller needs no instance of this class to run it.
 */
@LuckytntmodModElements.ModElement.Tag
public class Explodex2000TNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	/**
	 * Hands the shared elements instance and the number 705 to the ModElement constructor
	 * unchanged and sets up nothing else, so creating the object has no effect on any world or
	 * entity.
	 */
	public Explodex2000TNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 705);
	}

	/**
	 * Expects a map with five keys: "entity" holding an Entity, "x", "y" and "z" each holding an
	 * Integer or a Double, and "world" holding an IWorld. A missing key only logs and returns,
	 * while a value of the wrong type throws ClassCastException from one of the casts below. The
	 * method returns nothing and works only through side effects: the counter on the entity,
	 * commands run on the server, explosions in the world and the final call on the entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Map.get returns null both for an absent key and for a key mapped to null, so either case
		// counts as missing. The checks run in the order entity, x, y, z, world and stop at the
		// first failure, so each call prints at most one message even when several keys are
		// absent. Nothing is read or written before all five checks pass.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Explodex2000TNTOnEntityTickUpdate!");
			return;
		}
		// These coordinate checks are needed before the reads below: for a null value the Integer
		// test is false, and the fallback cast to double would then fail on unboxing with
		// NullPointerException instead of this message.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Explodex2000TNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Explodex2000TNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Explodex2000TNTOnEntityTickUpdate!");
			return;
		}
		// world is checked last. Every command and explosion needs it, and when it is absent the
		// call stops before the counter is touched, so that call does not count toward the 350.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Explodex2000TNTOnEntityTickUpdate!");
			return;
		}
		// The entity is cast without a type test. It owns the counter and is also handed to every
		// explosion, so all later steps depend on this one object.
		Entity entity = (Entity) dependencies.get("entity");
		// A boxed Integer is unboxed to int and widened, and any other value is cast to Double and
		// unboxed. For example, Integer 12 gives 12.0 and Double 12.5 stays 12.5, while a Long or
		// a Float fails the second cast with ClassCastException. Only these two boxed types are
		// accepted.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// y sets the command source position, so the relative ~1 in the smoke command resolves to
		// y + 1. It is also passed unchanged as the height of each explosion.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// z is read the same way as x. Together the two set the centre of all the offset squares
		// that the explosions are spread over.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Cast without a test. When each CommandSource is built, the same object is also cast to
		// ServerWorld, so on the command path world must be of that type as well.
		IWorld world = (IWorld) dependencies.get("world");
		// Commands need a server, so this runs only when field_72995_K is false and func_73046_m
		// returns non-null. When the test fails the smoke is skipped but the counter below still
		// advances, so reaching 350 does not depend on the smoke having run.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			// Builds a command source at (x, y, z) with rotation Vec2f.field_189974_a, permission
			// level 4, an empty name and text, and no entity, then runs a particle command through
			// it. The ~ coordinates resolve against that source position. For x = 10.5, y = 64, z
			// = -3 the smoke appears around (10.5, 65, -3): 10 particles spread 0.15 on each axis
			// with speed 0.
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					("particle smoke ~ ~1 ~ 0.15 0.15 0.15 0 10"));
		}
		{
			// _ent is the same object as entity, so the write through _ent and the reads through
			// entity touch one persistent data compound. The braces only limit the scope of _ent.
			Entity _ent = entity;
			// Reads "ExplodeTime" as a double, adds 1 and writes the result back under the same
			// key, so each call that passes the checks raises the value by exactly 1. If the
			// stored value was 349.0 before this call it becomes 350.0, and the comparison below
			// fires in this same call. Because the value lives in the entity's persistent data,
			// the count goes with the entity and not with this class.
			_ent.getPersistentData().func_74780_a("ExplodeTime", ((entity.getPersistentData().func_74769_h("ExplodeTime")) + 1));
		}
		// The test is exact equality on a double. Whole numbers up to 350 are held exactly, so
		// adding 1 repeatedly from a whole-number start reaches 350.0 with no rounding. The block
		// then runs on one call only: the next call would read 351 and skip it. A stored value
		// that is not a whole number, or that already exceeds 350, never matches.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime")) == 350) {
			// The drop rule is read here, before the command below changes it. Read afterwards it
			// would always be false, and the closing command would leave drops off. The saved
			// boolean is what gets written back once all the explosions are done.
			boolean tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			// Same side and server test as the smoke command. The explosion blocks below test
			// world instanceof World and the side flag, but not func_73046_m, so they are not
			// bound to this command having run.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				// Sets doTileDrops to false. The rule applies to the whole world, not only to
				// these explosions, and it stays false from here until the closing command. The
				// command source is built anew with the same position and permission level as the
				// smoke command.
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						("gamerule doTileDrops false"));
			}
			// Each explosion block repeats this guard, world being a World and the side flag
			// false, so on the other side none of the 309 calls runs. This first block multiplies
			// Math.random() by 0, so both offsets are 0.0 and the blast lands exactly at (x, y,
			// z). The random value is still drawn and then discarded.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// The entity is passed as the exploder of every blast, so it must still exist at
				// this point; removal comes only after the last blast. The power is the int 20
				// cast to float, and the mode is DESTROY. y is never offset, so all 309 blasts lie
				// in one horizontal plane at the entity's height.
				// The world's own explosion also tells the players near it, so they see and feel each
				// blast.
				world.func_201672_e().func_217385_a(entity, (x + (0) * Math.random()), y, (z + (0) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// From here the blocks come in groups by offset size k: 8 with k = 11, 16 with 22, 28
			// with 33, 116 with 55 and 140 with 66, which with the centred one make 309. A term k
			// * Math.random() lies in [0, k) for positive k and in (k, 0] for negative k, so the
			// two signs pick one quadrant of a k by k square cornered at (x, z). Here x uses -11
			// and z uses 11, so draws of 0.4 and 0.9 put the blast at (x - 4.4, y, z + 9.9).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-11) * Math.random()), y, (z + (11) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Signs are swapped from the previous block: x gains up to 11 and z loses up to 11, so
			// this blast falls in the opposite quadrant. Draws of 0.25 and 0.6 put it at (x +
			// 2.75, y, z - 6.6). The two Math.random() calls are independent, so the x and z
			// offsets are not tied to each other.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (11) * Math.random()), y, (z + (-11) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Both terms are negative, so the blast lands between x - 11 and x and between z - 11
			// and z. A draw of 0 on both axes would put it on the centre itself, because a
			// negative k times 0 is 0.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-11) * Math.random()), y, (z + (-11) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Both terms are positive, which completes the four quadrants in the order (-,+),
			// (+,-), (-,-), (+,+). The next four blocks repeat that order with fresh draws, so the
			// k = 11 group puts two blasts in each quadrant.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (11) * Math.random()), y, (z + (11) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Start of the second pass over the four quadrants for k = 11. Every term draws anew,
			// so these blasts land where the first pass did only by chance.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-11) * Math.random()), y, (z + (11) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Draws of 0.7 and 0.3 put this blast at (x + 7.7, y, z - 3.3). Math.random() uses the
			// Java runtime's generator rather than the world's, so the layout differs from run to
			// run even from the same position.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (11) * Math.random()), y, (z + (-11) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-11) * Math.random()), y, (z + (-11) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (11) * Math.random()), y, (z + (11) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Start of the k = 22 group: 16 blocks in the same quadrant order, so four in each
			// quadrant. Each quadrant square is now 22 wide, and draws of 0.5 and 0.5 put this
			// blast at (x - 11, y, z + 11), the outer corner that the k = 11 blasts approach but
			// never reach. The groups run from the smallest spread to the largest, so inner ground
			// is hit first and later blasts act on terrain that earlier ones have already changed.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-22) * Math.random()), y, (z + (22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (22) * Math.random()), y, (z + (-22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Both terms are negative. Draws of 0.9 and 0.05 put the blast at (x - 19.8, y, z -
			// 1.1), close to the x axis of the square but far out along it.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-22) * Math.random()), y, (z + (-22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (22) * Math.random()), y, (z + (22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-22) * Math.random()), y, (z + (22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (22) * Math.random()), y, (z + (-22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-22) * Math.random()), y, (z + (-22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Both terms are positive. All explosions in this method use the same power, so the
			// groups differ only in how far from (x, z) their blasts can land.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (22) * Math.random()), y, (z + (22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-22) * Math.random()), y, (z + (22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (22) * Math.random()), y, (z + (-22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-22) * Math.random()), y, (z + (-22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Draws of 0.1 and 0.95 put this blast at (x + 2.2, y, z + 20.9). Each call runs to
			// its end before the next block starts, so the blasts happen one after another within
			// this single method call.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (22) * Math.random()), y, (z + (22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-22) * Math.random()), y, (z + (22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (22) * Math.random()), y, (z + (-22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-22) * Math.random()), y, (z + (-22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Last block of the k = 22 group. By this point 25 blasts have run: 1 centred, 8 with
			// k = 11 and 16 with k = 22.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (22) * Math.random()), y, (z + (22) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Start of the k = 33 group of 28 blocks, and blast 26 of 309. Each quadrant square is
			// 33 wide, so draws of 0.9 and 0.1 put this blast at (x - 29.7, y, z + 3.3).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// This block uses (-33, 33), the same quadrant as the first block of the group, where
			// the matching slot in the other groups has both terms negative; a (+,+) block follows
			// it. The first four blocks of the k = 33 group therefore cover three quadrants and
			// leave out (-,-).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// From here the k = 33 group returns to the order (-,+), (+,-), (-,-), (+,+) for six
			// full passes. Over its 28 blocks the group puts 8 blasts in (-,+), 7 in (+,-), 6 in
			// (-,-) and 7 in (+,+).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Both terms are negative. This is the first (-,-) blast of the k = 33 group, and
			// draws of 0.6 and 0.6 put it at (x - 19.8, y, z - 19.8).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Draws of 0.33 and 0.66 put this blast at (x - 10.89, y, z - 21.78). Any k = 33 blast
			// can land inside the area the k = 11 and k = 22 groups reach, since each term can be
			// close to 0.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-33) * Math.random()), y, (z + (-33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Last block of the k = 33 group. By this point 53 blasts have run: 1 + 8 + 16 + 28.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (33) * Math.random()), y, (z + (33) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Start of the k = 55 group: 116 blocks, or 29 passes of the four-quadrant order,
			// which puts 29 blasts in each quadrant. This is blast 54 of 309, and draws of 0.2 and
			// 0.8 put it at (x - 11, y, z + 44).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Over the full 110 by 110 square this group can reach, 116 blasts give about 116 /
			// 12100, or roughly 0.0096 per square block. The k = 11 group gives 8 / 484, roughly
			// 0.0165, so the blasts are packed more densely near the centre.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Blast 80 of 309. Both terms are negative, so draws of 0.3 and 0.7 put it at (x -
			// 16.5, y, z - 38.5).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Draws of 0.45 and 0.05 put this blast at (x - 24.75, y, z + 2.75). Every block in
			// this group passes the same entity, power and mode, so moving a block up or down
			// changes only the order in which the blasts land.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Blast 101 of 309. With draws of 0.99 on both axes it would land at (x + 54.45, y, z
			// + 54.45), near the outer corner. No k = 55 blast reaches a full 55 on a positive
			// axis, since Math.random() stays below 1.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Both terms are negative. A negative term can reach 0 when the draw is 0 but never
			// -55 itself, so this blast lies in (x - 55, x] by (z - 55, z].
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Draws of 0.12 and 0.88 put this blast at (x + 6.6, y, z + 48.4). Both offsets are
			// drawn again for each block, so nothing keeps two blasts apart, and two of them can
			// land on nearly the same spot.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-55) * Math.random()), y, (z + (-55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Last block of the k = 55 group. By this point 169 blasts have run: 53 + 116.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (55) * Math.random()), y, (z + (55) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Start of the k = 66 group, the largest: 140 blocks, or 35 passes, which puts 35
			// blasts in each quadrant and covers blasts 170 to 309. Each offset stays just short
			// of 66 on either side, so the group spans close to 132 blocks across in x and in z.
			// Draws of 0.5 and 0.25 put this blast at (x - 33, y, z + 16.5).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Blast 200 of 309. Both terms are negative, so draws of 0.1 and 0.4 put it at (x -
			// 6.6, y, z - 26.4).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Over its 132 by 132 square this group gives 140 / 17424, roughly 0.008 blasts per
			// square block. That is less dense than the k = 55 group even though it has more
			// blasts, because the area grows with the square of k.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Blast 250 of 309. Draws of 0.75 and 0.5 put it at (x - 49.5, y, z + 33).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Draws of 0.02 and 0.02 put this blast at (x - 1.32, y, z + 1.32). A k = 66 blast can
			// land right by the centre as well as at the rim, so the outer groups also add to the
			// inner damage.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// x gains up to 66 and z loses up to 66. Draws of 0.8 and 0.15 put this blast at (x +
			// 52.8, y, z - 9.9).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Blast 300 of 309. Both terms are negative, and draws of 0.5 and 0.5 put it at (x -
			// 33, y, z - 33).
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (-66) * Math.random()), y, (z + (-66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Last explosion, blast 309, in the (+,+) quadrant. The closing gamerule command runs
			// only after this call returns.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(entity, (x + (66) * Math.random()), y, (z + (66) * Math.random()), (float) 20,
						Explosion.Mode.DESTROY);
			}
			// Drops are set back after the last blast to the value the rule held before the
			// series, so a world that had drops off ends with them off.
			// This command and the one that turned drops off use the same side and server test.
			// When that test fails, neither command runs.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				// The command text joins the saved boolean onto the command, giving "gamerule
				// doTileDrops true" when the rule was on before the series and "gamerule
				// doTileDrops false" when it was off. A fresh command source at (x, y, z) with
				// permission level 4 runs it, as with the earlier commands.
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						("gamerule doTileDrops " + tileDrops));
			}
			// This test reads entity.field_70170_p, not world, so the step depends on the world
			// held by the entity itself. It comes after the closing gamerule command, so the drop
			// rule is written back whether or not this step runs.
			if (!entity.field_70170_p.field_72995_K) {
				// Called once, in the same call as the explosions. Nothing here resets
				// "ExplodeTime", so the stored count stays at 350 on the entity.
				entity.func_70106_y();
			}
		}
	}
}
