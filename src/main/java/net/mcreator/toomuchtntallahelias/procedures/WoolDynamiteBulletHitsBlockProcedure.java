/*
 * Requests an explosion at a given point and then rewrites the blocks in a sphere of radius 10
 * around that point. The single static method reads its inputs from a map of named values and
 * checks them in a fixed order. It asks the world for an explosion at the exact point, passing 0
 * as the float argument, and then walks a 21 by 21 by 21 cube of offsets around the floored point.
 * Each offset within distance 10 goes through sixteen nested block lists: the first list that
 * holds the block decides what replaces it. A block in no list is set to field_150357_h's
 * counterpart field_150350_a unless it is field_150357_h itself. No state is kept between calls.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@LuckytntmodModElements.ModElement.Tag
public class WoolDynamiteBulletHitsBlockProcedure extends LuckytntmodModElements.ModElement {
	/**
	 * The constructor only hands the shared LuckytntmodModElements instance and a fixed number to
	 * the superclass. executeProcedure is static and reads no instance field, so it can run
	 * without an object of this class and without this constructor ever having been called.
	 */
	public WoolDynamiteBulletHitsBlockProcedure(LuckytntmodModElements instance) {
		// The number 660 goes to the superclass unchanged; nothing in this class reads it back or
		// depends on its value.
		super(instance, 660);
	}

	/**
	 * Entry point for the procedure. It reads the keys x, y, z and world from the map. If any of
	 * them is missing or null, it returns with no effect. Otherwise it requests the explosion at
	 * the centre and then rewrites every block whose offset lies within distance 10 of the
	 * floored centre. The map is only read, never changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Map.get returns null both for an absent key and for a key mapped to null, so this single
		// test catches both cases. The containsKey check inside then tells the two apart.
		if (dependencies.get("x") == null) {
			// The message is printed only when the key is absent. A key that is present but mapped
			// to null makes the method return with no output at all, so a caller passing x as null
			// sees nothing printed and nothing changed.
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure WoolDynamiteBulletHitsBlock!");
			// Returning here skips every later check, so at most one message is printed per call.
			// A map holding only world prints the x message and stops, without mentioning y or z.
			return;
		}
		// y is checked after x and before z. This order decides which single message a map missing
		// several keys produces: with x present and y and z absent, only the y message appears.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure WoolDynamiteBulletHitsBlock!");
			return;
		}
		// A null z still ends the call before the world is touched, so the explosion never fires
		// and no block is read unless all three coordinates are present.
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure WoolDynamiteBulletHitsBlock!");
			return;
		}
		// world is checked last, so a map missing both z and world reports only z. Once this test
		// passes, all four values are known to be non-null and the casts below cannot fail on
		// null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure WoolDynamiteBulletHitsBlock!");
			return;
		}
		// An Integer is unboxed and widened, so 3 becomes 3.0. Any other value is cast to Double,
		// so a Double such as 3.25 passes through unchanged, while a Long, Float or String here
		// throws ClassCastException before anything is written. y and z follow the same rule on
		// the next two lines.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world value must implement IWorld or this cast throws. It does not have to be a
		// World: the instanceof test below guards only the explosion, and every block read and
		// write in the scan goes through this IWorld reference.
		IWorld world = (IWorld) dependencies.get("world");
		// The three offsets and the distance are all reassigned before their first read, so these
		// starting zeros never reach any calculation.
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		// Distance holds the length of the current offset vector. It is recomputed for every
		// offset and only used in the radius test, so its value after the loops carries no
		// meaning.
		double Distance = 0;
		// Only the explosion is guarded by the instanceof check and by the flag read from the
		// world being false. The block rewrites that follow have no such guard and run whenever
		// world is present. The explosion runs before the scan, so the scan reads the world as
		// the explosion left it.
		if (world instanceof World && !world.func_201672_e().field_72995_K)
			world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
		// Each axis offset starts at -10 and goes up by 1 for 21 passes, so it covers -10 through
		// 10. The pass count is set by the _index counters, not by the offset. Changing the start
		// value without changing the loop limit shifts the range instead of widening it. In total,
		// 21 × 21 × 21 = 9261 offsets are visited.
		x = Math.floor(x);
		// Flooring happens after the explosion call, so the explosion uses the exact point while
		// the scan is centred on the floored one. With x = 2.9 the explosion sits at 2.9 and the
		// scan's middle column at 2.
		y = Math.floor(y);
		// With all three coordinates floored, each cast sum below is already a whole number and
		// (int) only narrows it. A sum beyond the int range would be clamped to the int limit by
		// the cast rather than wrapping.
		z = Math.floor(z);
		// OFFX starts at the low edge of the cube. Combined with the 21-pass counter, it takes the
		// value 10 on the last pass and 11 once the loop has ended.
		OFFX = (double) (-10);
		{
			// Block positions come from (int) (x + OFFX) with x, y and z floored above, so a
			// fractional centre such as x = -0.5 becomes -1 and each offset lands on its own
			// column. The distance test uses the whole-number offset, not the block's real
			// distance from the unfloored centre.
			int _index0 = (int) (0);
			// The outer loop walks OFFX, and the two inner loops walk OFFY and then OFFZ. Blocks
			// are therefore visited in order of increasing OFFX, then OFFY, then OFFZ, and
			// rewritten slice by slice from the low-x face to the high-x face.
			while (_index0 < (int) (21)) {
				// OFFY is reset to -10 at the start of every OFFX pass. Without the reset, the
				// second pass would start at 11 and scan a different slice.
				OFFY = (double) (-10);
				{
					// _index1 is declared inside the block for each OFFX pass, so it starts again
					// at 0 on every pass without an explicit reset.
					int _index1 = (int) (0);
					while (_index1 < (int) (21)) {
						// OFFZ is reset to -10 at the start of every OFFY pass, so each (OFFX,
						// OFFY) column is scanned from -10 through 10.
						OFFZ = (double) (-10);
						{
							// _index2 likewise starts again at 0 for every (OFFX, OFFY) pair, so
							// each pair gets 21 OFFZ values.
							int _index2 = (int) (0);
							while (_index2 < (int) (21)) {
								// The distance is the Euclidean length of the whole-number offset.
								// For (6, 8, 0) it is exactly 10 and the block is processed. For
								// (1, 10, 0) it is about 10.05, and for the corner (10, 10, 10)
								// about 17.3, so both are skipped and keep whatever the explosion
								// left. The result is a ball of radius 10 cut from the 21-wide
								// cube.
								Distance = (double) ((Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)))));
								// Inside the sphere, each block group is replaced by one block of its group; other blocks except one kind are cleared
								if (Distance <= 10) {
									// The sixteen nested tests that follow form a first-match
									// chain. Each level asks whether the block is not in its list.
									// If it is in the list, that level's else branch writes the
									// replacement; if not, control drops to the next list. A block
									// named in two lists therefore takes the earlier list's
									// replacement, so reordering levels changes results. Each
									// comparison reads the position again and compares with == the
									// func_177230_c of both sides, so any state of a listed block
									// matches.
									if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150434_aF.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_203216_jz.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196822_gw.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196854_iP.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196720_fB.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150440_ba.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196882_jf.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196574_ab.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196572_aa.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196648_Z.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196647_Y.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196645_X.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196642_W.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
											|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196569_aY.func_176223_P().func_177230_c()))) {
										// Second list. Only blocks that are absent from the first
										// list reach it. A match goes to the else branch that
										// writes field_196570_aZ, which is the thirteenth of this
										// list's fourteen entries.
										if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150451_bX.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196721_fC.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196817_hS.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196883_jg.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196856_iQ.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196823_gx.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150419_aX.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150335_W.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196584_bK.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_189878_dg.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150450_ax.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196570_aZ.func_176223_P().func_177230_c())
												|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196653_dH.func_176223_P().func_177230_c()))) {
											// Third list, with 22 entries. Its last entry,
											// field_196568_aX, is the replacement written in its
											// else branch. Because it sits below the first two
											// levels, it only sees blocks that neither of them
											// matched.
											if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150420_aW.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196821_gv.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196719_fA.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196881_je.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196852_iO.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_185774_da.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196661_l.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196660_k.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196662_n.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196664_o.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196666_p.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196668_q.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196670_r.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196672_s.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196623_P.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196621_O.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196620_N.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196619_M.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196618_L.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196617_K.func_176223_P().func_177230_c())
													|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196568_aX.func_176223_P().func_177230_c()))) {
												// Fourth list. A match is replaced by
												// field_196567_aW, the ninth entry here, so every
												// block in this list ends up as that one block.
												if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_205164_gk.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150403_cj.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_203203_C.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196797_fz.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196880_jd.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150368_y.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196567_aW.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196850_iN.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196781_gR.func_176223_P().func_177230_c())
														|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150369_x.func_176223_P().func_177230_c()))) {
													// Fifth list, six entries. A match becomes
													// field_196566_aV, the fifth of them.
													if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196795_fy.func_176223_P().func_177230_c())
															|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196879_jc.func_176223_P().func_177230_c())
															|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196848_iM.func_176223_P().func_177230_c())
															|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196819_gt.func_176223_P().func_177230_c())
															|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196566_aV.func_176223_P().func_177230_c())
															|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_185765_cR.func_176223_P().func_177230_c()))) {
														// Sixth list, seven entries. A match becomes
														// field_196565_aU, the sixth of them.
														if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196793_fx.func_176223_P().func_177230_c())
																|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196878_jb.func_176223_P().func_177230_c())
																|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196846_iL.func_176223_P().func_177230_c())
																|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196818_gs.func_176223_P().func_177230_c())
																|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196779_gQ.func_176223_P().func_177230_c())
																|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196565_aU.func_176223_P().func_177230_c())
																|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_180397_cI.func_176223_P().func_177230_c()))) {
															// Seventh list, nine entries. A match becomes
															// field_196564_aT, the eighth. Any block also named
															// further down the chain is settled here, because
															// this test comes first.
															if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196877_ja.func_176223_P().func_177230_c())
																	|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196844_iK.func_176223_P().func_177230_c())
																	|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196816_gr.func_176223_P().func_177230_c())
																	|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150435_aG.func_176223_P().func_177230_c())
																	|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
																	|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196657_h.func_176223_P().func_177230_c())
																	|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196656_g.func_176223_P().func_177230_c())
																	|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196564_aT.func_176223_P().func_177230_c())
																	|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196579_bG.func_176223_P().func_177230_c()))) {
																// Eighth list, nineteen entries. A match becomes
																// field_196563_aS, the eighteenth. Like every level,
																// it only sees blocks that all seven earlier lists
																// rejected.
																if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150347_e.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150341_Y.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150351_n.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196696_di.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196698_dj.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196702_dl.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196700_dk.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196579_bG.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196874_iZ.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196815_gq.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196874_iZ.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196842_iJ.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150383_bp.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150409_cd.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150367_z.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150438_bZ.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_190976_dk.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196563_aS.func_176223_P().func_177230_c())
																		|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150460_al.func_176223_P().func_177230_c()))) {
																	// Ninth list, eight entries. A match becomes
																	// field_196562_aR, the seventh.
																	if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196787_fu.func_176223_P().func_177230_c())
																			|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196872_iY.func_176223_P().func_177230_c())
																			|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196840_iI.func_176223_P().func_177230_c())
																			|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196813_gp.func_176223_P().func_177230_c())
																			|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_185767_cT.func_176223_P().func_177230_c())
																			|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_185768_cU.func_176223_P().func_177230_c())
																			|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196562_aR.func_176223_P().func_177230_c())
																			|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_185771_cX.func_176223_P().func_177230_c()))) {
																		// Tenth list, seventeen entries. A match becomes
																		// field_196560_aP, the sixteenth.
																		if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196783_fs.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196868_iW.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196836_iG.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196811_gn.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150340_R.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150352_o.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196577_ad.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150407_cf.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196580_bH.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196585_ak.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196583_aj.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150322_A.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150354_m.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150360_v.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196806_hJ.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196560_aP.func_176223_P().func_177230_c())
																				|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150377_bs.func_176223_P().func_177230_c()))) {
																			// Eleventh list, nine entries. A match becomes
																			// field_196559_aO, the eighth.
																			if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150432_aD.func_176223_P().func_177230_c())
																					|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196782_fr.func_176223_P().func_177230_c())
																					|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196866_iV.func_176223_P().func_177230_c())
																					|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196834_iF.func_176223_P().func_177230_c())
																					|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196810_gm.func_176223_P().func_177230_c())
																					|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150484_ah.func_176223_P().func_177230_c())
																					|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150482_ag.func_176223_P().func_177230_c())
																					|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196559_aO.func_176223_P().func_177230_c())
																					|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_180398_cJ.func_176223_P().func_177230_c()))) {
																				// Twelfth list, five entries. A match becomes
																				// field_196558_aN, the fourth.
																				if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196780_fq.func_176223_P().func_177230_c())
																						|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196864_iU.func_176223_P().func_177230_c())
																						|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196832_iE.func_176223_P().func_177230_c())
																						|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196558_aN.func_176223_P().func_177230_c())
																						|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196809_gl.func_176223_P().func_177230_c()))) {
																					// Thirteenth list, fifteen entries. A match becomes
																					// field_196556_aL, the fourteenth. Entries repeated
																					// in later lists take this level's replacement,
																					// because the earlier test wins.
																					if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196654_e.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196655_f.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150366_p.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150339_S.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196581_bI.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196772_fk.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196770_fj.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150371_ca.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196808_gk.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_189880_di.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196860_iS.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196777_fo.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196807_gj.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196556_aL.func_176223_P().func_177230_c())
																							|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196828_iC.func_176223_P().func_177230_c()))) {
																						// Fourteenth list, eight entries. A match becomes
																						// field_196602_ba, the seventh.
																						if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
																								|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150402_ci.func_176223_P().func_177230_c())
																								|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150365_q.func_176223_P().func_177230_c())
																								|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196722_fD.func_176223_P().func_177230_c())
																								|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196884_jh.func_176223_P().func_177230_c())
																								|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196858_iR.func_176223_P().func_177230_c())
																								|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196602_ba.func_176223_P().func_177230_c())
																								|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196824_gy.func_176223_P().func_177230_c()))) {
																							// Fifteenth list, whose first entry,
																							// field_196557_aM, is also the replacement for every
																							// match.
																							if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196557_aM.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150423_aK.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196625_cS.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196628_cT.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196611_F.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196808_gk.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196830_iD.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196862_iT.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196778_fp.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196582_bJ.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196799_hB.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196798_hA.func_176223_P().func_177230_c())
																									|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_180395_cM.func_176223_P().func_177230_c()))) {
																								// Sixteenth and last list. Its first entry,
																								// field_196561_aQ, is the replacement. A block that
																								// fails this test has matched none of the sixteen
																								// lists and falls through to the final check.
																								if (!(((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196561_aQ.func_176223_P().func_177230_c())
																										|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196608_cF.func_176223_P().func_177230_c())
																										|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_180399_cE.func_176223_P().func_177230_c())
																										|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150475_bE.func_176223_P().func_177230_c())
																										|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150412_bA.func_176223_P().func_177230_c())
																										|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196785_ft.func_176223_P().func_177230_c())
																										|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196870_iX.func_176223_P().func_177230_c())
																										|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196838_iH.func_176223_P().func_177230_c())
																										|| ((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_196812_go.func_176223_P().func_177230_c()))) {
																									// A block that matched no list ends here. Unless it
																									// is field_150357_h, it is overwritten with
																									// field_150350_a, so unlisted blocks inside the
																									// radius are replaced rather than kept.
																									// field_150357_h is passed over with no write at
																									// all.
																									if (!((world.func_180495_p(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())) {
																										// The write uses field_150350_a's default state and
																										// the same flag value 3 as every other write in this
																										// method. A position that already holds
																										// field_150350_a is written again, since nothing
																										// checks for that first.
																										world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																												Blocks.field_150350_a.func_176223_P(), 3);
																									}
																								} else {
																									// The block is in the sixteenth list, so
																									// field_196561_aQ replaces it. Writes always use
																									// func_176223_P(), so a block already of that kind
																									// but in another state is reset to the default
																									// state, and any properties of the old block are
																									// dropped.
																									world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																											Blocks.field_196561_aQ.func_176223_P(), 3);
																								}
																							} else {
																								// The block is in the fifteenth list and becomes
																								// field_196557_aM in its default state.
																								world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																										Blocks.field_196557_aM.func_176223_P(), 3);
																							}
																						} else {
																							// The block is in the fourteenth list and becomes
																							// field_196602_ba. The else branches unwind in
																							// reverse order of the tests, so this one pairs with
																							// the test just outside the fifteenth list's test.
																							world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																									Blocks.field_196602_ba.func_176223_P(), 3);
																						}
																					} else {
																						// The block is in the thirteenth list and becomes
																						// field_196556_aL in its default state.
																						world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																								Blocks.field_196556_aL.func_176223_P(), 3);
																					}
																				} else {
																					// The block is in the twelfth list and becomes
																					// field_196558_aN.
																					world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																							Blocks.field_196558_aN.func_176223_P(), 3);
																				}
																			} else {
																				// The block is in the eleventh list and becomes
																				// field_196559_aO.
																				world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																						Blocks.field_196559_aO.func_176223_P(), 3);
																			}
																		} else {
																			// The block is in the tenth list and becomes
																			// field_196560_aP.
																			world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																					Blocks.field_196560_aP.func_176223_P(), 3);
																		}
																	} else {
																		// The block is in the ninth list and becomes
																		// field_196562_aR.
																		world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																				Blocks.field_196562_aR.func_176223_P(), 3);
																	}
																} else {
																	// The block is in the eighth list and becomes
																	// field_196563_aS.
																	world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																			Blocks.field_196563_aS.func_176223_P(), 3);
																}
															} else {
																// The block is in the seventh list and becomes
																// field_196564_aT.
																world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																		Blocks.field_196564_aT.func_176223_P(), 3);
															}
														} else {
															// The block is in the sixth list and becomes
															// field_196565_aU.
															world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																	Blocks.field_196565_aU.func_176223_P(), 3);
														}
													} else {
														// The block is in the fifth list and becomes
														// field_196566_aV.
														world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
																Blocks.field_196566_aV.func_176223_P(), 3);
													}
												} else {
													// The block is in the fourth list and becomes
													// field_196567_aW.
													world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
															Blocks.field_196567_aW.func_176223_P(), 3);
												}
											} else {
												// The block is in the third list and becomes
												// field_196568_aX, the last of that list's 22
												// entries.
												world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
														Blocks.field_196568_aX.func_176223_P(), 3);
											}
										} else {
											// The block is in the second list and becomes
											// field_196570_aZ.
											world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
													Blocks.field_196570_aZ.func_176223_P(), 3);
										}
									} else {
										// The block is in the first list, the outermost test, and
										// becomes field_196569_aY. This branch pairs with the test
										// directly inside the distance check, so it is the
										// shortest path to a write.
										world.func_180501_a(new BlockPos((int) (x + OFFX), (int) (y + OFFY), (int) (z + OFFZ)),
												Blocks.field_196569_aY.func_176223_P(), 3);
									}
								}
								// The offset is raised after the body, so the first pass of each
								// loop uses -10. Raising it before the body would shift every scan
								// by one, to -9 through 11.
								OFFZ = (double) (OFFZ + 1);
								// The counter, not OFFZ, ends this loop after 21 passes. On exit
								// OFFZ has reached 11, a value that is never used, because the
								// next OFFY pass resets it to -10.
								_index2++;
							}
						}
						// This runs only after the inner loop has finished its 21 passes, so every
						// OFFZ value is visited for the current OFFY.
						OFFY = (double) (OFFY + 1);
						// After 21 passes OFFY stands at 11. It is reset to -10 when the next OFFX
						// pass begins, so the stray value is never read.
						_index1++;
					}
				}
				// This runs only after all 441 (OFFY, OFFZ) pairs have been visited for the
				// current OFFX.
				OFFX = (double) (OFFX + 1);
				// After the 21st pass OFFX is 11 and the loops end. The method returns void and
				// keeps no count of the blocks it rewrote, so a caller cannot tell how many
				// positions changed or whether the explosion ran.
				_index0++;
			}
		}
	}
}
