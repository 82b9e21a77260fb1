/*
 * Counts calls for one entity, then rewrites the world around it. executeProcedure unpacks entity,
 * x, y, z and world from a map. On each call it issues a dust particle command at the entity's
 * position and raises a count stored in the entity's persistent data under ExplodeTime, which is
 * the only state that survives between calls. When the count reaches 60, three steps run in a
 * fixed order: an explosion at the unrounded position, then a block pass over the sphere around
 * the floored position, then removal of the entity. The block pass maps each block through sixteen
 * ordered groups to a member of the matching group; any other block becomes one fill block, except
 * for a single excluded block.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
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

/**
 * The class holds no fields, so every call to the static procedure works only from its map
 * argument, the world and the entity's persistent data; nothing is shared between two entities
 * running it at once except the blocks they both reach.
 */
@LuckytntmodModElements.ModElement.Tag
public class ExplodeWoolTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {

	/**
	 * Only forwards the element collection and the value 641 to the superclass; the static
	 * procedure needs no instance, so nothing set up here is read by it.
	 */
	public ExplodeWoolTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {

		super(instance, 641);

	}

	/**
	 * Each call draws particles and adds one to the entity's counter. On the call that brings the
	 * counter to 60, it sets off an explosion, rewrites the blocks within 20 of the floored
	 * position, and removes the entity. Work for the first 59 calls is limited to the particle
	 * command and the counter update.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All five checks follow one pattern, and a null value ends the call before any world or
		// entity is touched. entity is checked first, then x, y, z and world. With several inputs
		// missing, only the first one is reported and the rest are never examined.
		if (dependencies.get("entity") == null) {

			// containsKey separates an absent key from a key mapped to null. Only an absent key
			// prints to standard error; a key that is present with a null value returns silently,
			// so a caller that passes null explicitly gets no message.
			if (!dependencies.containsKey("entity"))

				System.err.println("Failed to load dependency entity for procedure ExplodeWoolTNTOnEntityTickUpdate!");

			// Returning here leaves ExplodeTime untouched, so a call with a missing input does not
			// count toward the sixty.
			return;

		}

		// x, y and z are checked only for null, not for type; the type matters when they are read
		// and converted below.
		if (dependencies.get("x") == null) {

			if (!dependencies.containsKey("x"))

				System.err.println("Failed to load dependency x for procedure ExplodeWoolTNTOnEntityTickUpdate!");

			return;

		}

		if (dependencies.get("y") == null) {

			if (!dependencies.containsKey("y"))

				System.err.println("Failed to load dependency y for procedure ExplodeWoolTNTOnEntityTickUpdate!");

			return;

		}

		if (dependencies.get("z") == null) {

			if (!dependencies.containsKey("z"))

				System.err.println("Failed to load dependency z for procedure ExplodeWoolTNTOnEntityTickUpdate!");

			return;

		}

		// world is tested last even though the particle command needs it first, so a null world
		// also stops the counter update for that call.
		if (dependencies.get("world") == null) {

			if (!dependencies.containsKey("world"))

				System.err.println("Failed to load dependency world for procedure ExplodeWoolTNTOnEntityTickUpdate!");

			return;

		}

		// None of the checks test types, so this cast throws ClassCastException if the entity
		// value is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");

		// An Integer is unboxed and widened; anything else is cast to double, which unboxes a
		// Double. A Float or Long value would throw ClassCastException here. For example, x = 12
		// as an Integer becomes 12.0, and x = 12.5 as a Double stays 12.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");

		// y and z use the same conversion as x, and all three stay unrounded until the block pass
		// floors them.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");

		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");

		// The map value must implement IWorld; the particle command below also casts the same
		// object to ServerWorld.
		IWorld world = (IWorld) dependencies.get("world");

		// x, y and z are floored before the block pass, so every offset lands on its own
		// column. For example, with x = -0.5 offset 0 gives column -1 and offset 1 gives 0.
		double OFFX = 0;

		// OFFY, OFFZ and Distance are all reassigned inside the block pass before they are read,
		// so these zero starting values never reach a calculation.
		double OFFY = 0;

		double OFFZ = 0;

		double Distance = 0;

		// The particle command needs the field_72995_K flag of the World returned by func_201672_e
		// to be false, and func_73046_m to return a non-null value. When either test fails, the
		// counter below still advances, so the sixty calls are counted whether or not particles
		// are drawn.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {

			// The command source sits at the unrounded (x, y, z), so "~ ~1 ~" places the particles
			// one block above the exact position. The block pass uses floored coordinates
			// instead. The source's display text is empty.
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(

					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",

							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),

					"particle dust 20 20 20 1 ~ ~1 ~ 0.15 0.15 0.15 0 10");

		}

		// Reads ExplodeTime as a double and writes it back plus one. In this NBT API a missing key
		// reads as 0, so on a fresh entity the first call stores 1 and the sixtieth call stores
		// 60. The counter is kept on the entity, so it follows that entity and not this class.
		entity.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));

		// Exact equality is reliable here, because adding 1 to a whole double stays exact far
		// beyond 60. The branch fires on one value only. If the entity is not removed afterwards,
		// later calls see 61, 62 and so on, and this branch never runs again.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime")) == 60) {

			// The explosion is set off before the block pass, so the pass reads whatever the
			// explosion leaves behind. It is centred on the exact coordinates and called with
			// a null first argument, the float 0 and Explosion.Mode.BREAK. It only runs when world
			// is a World and its field_72995_K flag is false.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {

				// The explosion reads x, y and z before the flooring below reassigns them, so it
				// is placed at the unrounded point while the block pass is centred on the floored
				// one. For example, x = 10.7 puts the explosion at 10.7 and the pass's centre
				// column at 10.
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);

			}

			// Within a radius of 20, each block group is swapped for its own replacement block; any other block that is not protected becomes air
			x = Math.floor(x);

			// Flooring makes x + OFFX a whole number, so the (int) casts in every BlockPos only
			// drop a zero fraction. The casts alone would truncate toward zero. With x = -3.7 and
			// OFFX = 1, the cast gives (int) -2.7 = -2, while flooring first gives (int) (-4 + 1)
			// = -3. After these reassignments, x, y and z hold floored values for the rest of the
			// call.
			y = Math.floor(y);

			z = Math.floor(z);

			// OFFX is set once, before the outer loop. Unlike OFFY and OFFZ it needs no reset,
			// because the outer loop runs only once per call.
			OFFX = (double) -20;

			// Each axis walks 41 offsets, from -20 up to +20. In total 41 × 41 × 41 = 68,921
			// positions are tested, and about 33,500 of them fall inside the radius.
			for (int index0 = 0; index0 < 41; index0++) {

				// Resetting OFFY here restarts each row at -20. Without the reset, the next row
				// would continue from +21 and fall outside the radius.
				OFFY = (double) -20;

				// Each pass of this loop covers one full row of 41 z offsets at the current OFFX
				// and OFFY; index1 only counts the steps.
				for (int index1 = 0; index1 < 41; index1++) {

					// Restarting OFFZ at -20 works like the OFFY reset: the previous row left it
					// at 21.
					OFFZ = (double) -20;

					// index2 is never read inside the body; OFFZ carries the actual offset used
					// for the distance and for every BlockPos.
					for (int index2 = 0; index2 < 41; index2++) {

						// Euclidean length of the offset, measured between whole block coordinates
						// from the floored centre. For example, (12, 16, 0) gives exactly 20 and
						// is kept. (15, 15, 0) gives about 21.2 and is skipped. The cube corner
						// (20, 20, 20) gives about 34.6.
						Distance = Math.sqrt(Math.pow((OFFX), 2) + (Math.pow((OFFY), 2) + Math.pow((OFFZ), 2)));

						// The test is inclusive, so the six axis points at exactly 20, such as
						// (20, 0, 0), are part of the pass. A position outside the sphere costs
						// one distance calculation and no block read. The first group below holds
						// 15 blocks, and its replacement, field_196569_aY, is its own last entry.
						// Each test applies func_177230_c to both sides before the != comparison.
						if (Distance <= 20) {

							// Each if below tests one group of blocks, sixteen in all. A block
							// that equals any entry of a group takes that group's else branch and
							// gets that group's replacement. Otherwise it falls through to the
							// next group. Groups are tried in this order and the first match wins,
							// so a block listed in more than one group always gets the earliest
							// group's replacement. Every comparison builds the same BlockPos from
							// the same floored values, so all the reads in one visit refer to
							// one position.
							if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150434_aF.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_203216_jz.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196822_gw.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196854_iP.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196720_fB.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150440_ba.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196882_jf.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196574_ab.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196572_aa.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196648_Z.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196647_Y.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196645_X.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196642_W.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196658_i.func_176223_P().func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196569_aY.func_176223_P().func_177230_c()) {

								// Second group, 14 blocks, reached only when the first group
								// matched nothing. Its replacement, field_196570_aZ, is one of its
								// own entries, as in every group here. A block that already is the
								// replacement is therefore written again as itself and looks the
								// same afterwards.
								if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150451_bX.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196721_fC.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196817_hS.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196883_jg.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196856_iQ.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196823_gx.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150419_aX.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150335_W.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196584_bK.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_189878_dg.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150424_aL.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150450_ax.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196570_aZ.func_176223_P().func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196653_dH.func_176223_P().func_177230_c()) {

									// Third group, 22 blocks, the largest, with field_196568_aX as
									// both its last entry and its replacement. A block that
									// reaches this test has already failed the 29 comparisons of
									// the first two groups.
									if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150420_aW.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196821_gv.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196719_fA.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196881_je.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196852_iO.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_185774_da.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150346_d.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196661_l.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196660_k.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196662_n.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196664_o.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196666_p.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196668_q.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196670_r.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196672_s.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196623_P.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196621_O.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196620_N.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196619_M.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196618_L.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196617_K.func_176223_P().func_177230_c()
											&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196568_aX.func_176223_P().func_177230_c()) {

										// Fourth group. It compares field_150355_j twice in a row,
										// so its 12 comparisons cover 11 distinct blocks. A match
										// becomes field_196567_aW, its ninth entry.
										if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_205164_gk.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150403_cj.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150355_j.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150355_j.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_203203_C.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196797_fz.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196880_jd.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150368_y.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196567_aW.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196850_iN.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196781_gR.func_176223_P().func_177230_c()
												&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150369_x.func_176223_P().func_177230_c()) {

											// Fifth group, 6 blocks; a match becomes
											// field_196566_aV, its fifth entry.
											if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196795_fy.func_176223_P().func_177230_c()
													&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196879_jc.func_176223_P().func_177230_c()
													&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196848_iM.func_176223_P().func_177230_c()
													&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196819_gt.func_176223_P().func_177230_c()
													&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196566_aV.func_176223_P().func_177230_c()
													&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_185765_cR.func_176223_P().func_177230_c()) {

												// Sixth group, 7 blocks; a match becomes
												// field_196565_aU, its sixth entry.
												if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196793_fx.func_176223_P().func_177230_c()
														&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196878_jb.func_176223_P().func_177230_c()
														&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196846_iL.func_176223_P().func_177230_c()
														&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196818_gs.func_176223_P().func_177230_c()
														&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196779_gQ.func_176223_P().func_177230_c()
														&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196565_aU.func_176223_P().func_177230_c()
														&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_180397_cI.func_176223_P().func_177230_c()) {

													// Seventh group, 9 blocks. It lists field_196579_bG,
													// which the eighth group lists too. Because this
													// group is tested first, such a block always becomes
													// field_196564_aT and never reaches the eighth
													// group.
													if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196877_ja.func_176223_P().func_177230_c()
															&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196844_iK.func_176223_P().func_177230_c()
															&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196816_gr.func_176223_P().func_177230_c()
															&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150435_aG.func_176223_P().func_177230_c()
															&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150348_b.func_176223_P().func_177230_c()
															&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196657_h.func_176223_P().func_177230_c()
															&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196656_g.func_176223_P().func_177230_c()
															&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196564_aT.func_176223_P().func_177230_c()
															&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196579_bG.func_176223_P().func_177230_c()) {

														// Eighth group. It has 19 comparisons over 18
														// distinct blocks, since field_196874_iZ appears
														// twice. Its field_196579_bG entry never decides a
														// match here, for the reason given at the seventh
														// group. A match becomes field_196563_aS.
														if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150347_e.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150341_Y.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150351_n.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196696_di.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196698_dj.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196702_dl.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196700_dk.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196579_bG.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196874_iZ.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196815_gq.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196874_iZ.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196842_iJ.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150383_bp.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150409_cd.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150367_z.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150438_bZ.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_190976_dk.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196563_aS.func_176223_P().func_177230_c()
																&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150460_al.func_176223_P().func_177230_c()) {

															// Ninth group, 8 blocks; a match becomes
															// field_196562_aR, its seventh entry.
															if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196787_fu.func_176223_P().func_177230_c()
																	&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196872_iY.func_176223_P().func_177230_c()
																	&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196840_iI.func_176223_P().func_177230_c()
																	&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196813_gp.func_176223_P().func_177230_c()
																	&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_185767_cT.func_176223_P().func_177230_c()
																	&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_185768_cU.func_176223_P().func_177230_c()
																	&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196562_aR.func_176223_P().func_177230_c()
																	&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_185771_cX.func_176223_P().func_177230_c()) {

																// Tenth group, 17 blocks; a match becomes
																// field_196560_aP, its sixteenth entry.
																if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196783_fs.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196868_iW.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196836_iG.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196811_gn.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150340_R.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150352_o.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196577_ad.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150407_cf.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196580_bH.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196585_ak.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196583_aj.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150322_A.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150354_m.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150360_v.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196806_hJ.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196560_aP.func_176223_P().func_177230_c()
																		&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150377_bs.func_176223_P().func_177230_c()) {

																	// Eleventh group, 9 blocks; a match becomes
																	// field_196559_aO, its eighth entry.
																	if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150432_aD.func_176223_P().func_177230_c()
																			&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196782_fr.func_176223_P().func_177230_c()
																			&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196866_iV.func_176223_P().func_177230_c()
																			&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196834_iF.func_176223_P().func_177230_c()
																			&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196810_gm.func_176223_P().func_177230_c()
																			&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150484_ah.func_176223_P().func_177230_c()
																			&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150482_ag.func_176223_P().func_177230_c()
																			&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196559_aO.func_176223_P().func_177230_c()
																			&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_180398_cJ.func_176223_P().func_177230_c()) {

																		// Twelfth group, 5 blocks, the smallest; a match
																		// becomes field_196558_aN, its fourth entry.
																		if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196780_fq.func_176223_P().func_177230_c()
																				&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196864_iU.func_176223_P().func_177230_c()
																				&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196832_iE.func_176223_P().func_177230_c()
																				&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196558_aN.func_176223_P().func_177230_c()
																				&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196809_gl.func_176223_P().func_177230_c()) {

																			// Thirteenth group, 15 blocks; a match becomes
																			// field_196556_aL. It lists field_196808_gk, which
																			// the fifteenth group also lists, so that block is
																			// always replaced here.
																			if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196654_e.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196655_f.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150366_p.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150339_S.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196581_bI.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196772_fk.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196770_fj.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150371_ca.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196808_gk.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_189880_di.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196860_iS.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196777_fo.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196807_gj.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196556_aL.func_176223_P().func_177230_c()
																					&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196828_iC.func_176223_P().func_177230_c()) {

																				// Fourteenth group, 8 blocks; a match becomes
																				// field_196602_ba, its seventh entry.
																				if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150343_Z.func_176223_P().func_177230_c()
																						&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150402_ci.func_176223_P().func_177230_c()
																						&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150365_q.func_176223_P().func_177230_c()
																						&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196722_fD.func_176223_P().func_177230_c()
																						&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196884_jh.func_176223_P().func_177230_c()
																						&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196858_iR.func_176223_P().func_177230_c()
																						&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196602_ba.func_176223_P().func_177230_c()
																						&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196824_gy.func_176223_P().func_177230_c()) {

																					// Fifteenth group. It tests field_150353_l twice, so
																					// its 15 comparisons cover 14 distinct blocks. Its
																					// field_196808_gk entry is already caught by the
																					// thirteenth group. A match becomes field_196557_aM,
																					// its first entry.
																					if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196557_aM.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150353_l.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150353_l.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150423_aK.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196625_cS.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196628_cT.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196611_F.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196808_gk.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196830_iD.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196862_iT.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196778_fp.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196582_bJ.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196799_hB.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196798_hA.func_176223_P().func_177230_c()
																							&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_180395_cM.func_176223_P().func_177230_c()) {

																						// Sixteenth and last group, 9 blocks; a match
																						// becomes its first entry, field_196561_aQ. Counting
																						// every group, 190 comparisons have been made before
																						// a block reaches this point.
																						if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196561_aQ.func_176223_P().func_177230_c()
																								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196608_cF.func_176223_P().func_177230_c()
																								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_180399_cE.func_176223_P().func_177230_c()
																								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150475_bE.func_176223_P().func_177230_c()
																								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150412_bA.func_176223_P().func_177230_c()
																								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196785_ft.func_176223_P().func_177230_c()
																								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196870_iX.func_176223_P().func_177230_c()
																								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196838_iH.func_176223_P().func_177230_c()
																								&& world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_196812_go.func_176223_P().func_177230_c()) {

																							// The one block left as it is. field_150357_h is
																							// never written here. Every other block that matched
																							// no group is written as field_150350_a, including
																							// one that already is field_150350_a. For such a
																							// position this is the 191st read.
																							if (world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ))).func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c()) {

																								// Every write in this pass uses flag 3. In this API
																								// that combines flags 1 and 2, which notify
																								// neighbouring blocks and send the change to
																								// clients. Each position inside the sphere is
																								// visited once, so one call writes a given block at
																								// most once.
																								world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																										Blocks.field_150350_a.func_176223_P(), 3);

																							}

																						} else {

																							// The else branches from here outward pair with the
																							// groups in reverse order. This one belongs to the
																							// sixteenth group, the innermost test, and the
																							// outermost one belongs to the first group.
																							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																									Blocks.field_196561_aQ.func_176223_P(), 3);

																						}

																					} else {

																						// Belongs to the fifteenth group; field_196557_aM is
																						// written back over any of its members.
																						world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																								Blocks.field_196557_aM.func_176223_P(), 3);

																					}

																				} else {

																					// Belongs to the fourteenth group.
																					world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																							Blocks.field_196602_ba.func_176223_P(), 3);

																				}

																			} else {

																				// Belongs to the thirteenth group, and so also
																				// catches field_196808_gk.
																				world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																						Blocks.field_196556_aL.func_176223_P(), 3);

																			}

																		} else {

																			// Belongs to the twelfth group.
																			world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																					Blocks.field_196558_aN.func_176223_P(), 3);

																		}

																	} else {

																		// Belongs to the eleventh group.
																		world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																				Blocks.field_196559_aO.func_176223_P(), 3);

																	}

																} else {

																	// Belongs to the tenth group.
																	world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																			Blocks.field_196560_aP.func_176223_P(), 3);

																}

															} else {

																// Belongs to the ninth group.
																world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																		Blocks.field_196562_aR.func_176223_P(), 3);

															}

														} else {

															// Belongs to the eighth group. field_196579_bG never
															// arrives here, because the seventh group's branch
															// handles it first.
															world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																	Blocks.field_196563_aS.func_176223_P(), 3);

														}

													} else {

														// Belongs to the seventh group, and so also takes
														// every field_196579_bG block.
														world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																Blocks.field_196564_aT.func_176223_P(), 3);

													}

												} else {

													// Belongs to the sixth group.
													world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
															Blocks.field_196565_aU.func_176223_P(), 3);

												}

											} else {

												// Belongs to the fifth group.
												world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
														Blocks.field_196566_aV.func_176223_P(), 3);

											}

										} else {

											// Belongs to the fourth group.
											world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
													Blocks.field_196567_aW.func_176223_P(), 3);

										}

									} else {

										// Belongs to the third group.
										world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
												Blocks.field_196568_aX.func_176223_P(), 3);

									}

								} else {

									// Belongs to the second group.
									world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
											Blocks.field_196570_aZ.func_176223_P(), 3);

								}

							} else {

								// Reached when the block is one of the first group's 15 entries.
								// This is the only read after the group test and the only write
								// for that position; none of the other 15 groups are checked.
								world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
										Blocks.field_196569_aY.func_176223_P(), 3);

							}

						}

						// The offset advances at the end of every iteration, including those where
						// the distance test failed. This keeps OFFZ in step with index2, and the
						// index variables do nothing but count the 41 steps.
						OFFZ = OFFZ + 1;

					}

					// OFFY steps once per finished z row. After the 41st row it is 21, and the
					// reset at the top of the outer loop body brings it back to -20.
					OFFY = OFFY + 1;

				}

				// OFFX steps once per finished y-z slab; its final value of 21 is never read.
				OFFX = OFFX + 1;

			}

			// Removal checks the field_72995_K flag on the entity's own field_70170_p, not on the
			// world taken from the map. When the flag is true the entity stays, and its counter
			// moves on to 61 at the next call, so this whole branch does not repeat.
			if (!entity.field_70170_p.field_72995_K) {

				// func_70106_y runs only after the explosion and the whole block pass have
				// finished, so the entity still exists while every block around it is rewritten.
				entity.func_70106_y();

			}

		}

	}

}
