/*
 * Runs a timed blast from an entity's tick: each call bumps two counters kept in the entity's
 * persistent data, one counting toward the blast and one stepping a flame-particle ring. When the
 * blast counter reaches 300, a zero-strength explosion plays at the given position, every block
 * within radius 150 that is not in the indestructable tag becomes air, and the entity is removed
 * on the server. On a separate schedule, the particle counter runs from 1 to 25. Each value spawns
 * two flame particles through server commands, on a circle of radius 2 half a block above the
 * position, and after 25 the counter resets to 0. The class keeps no fields, so all timing state
 * travels with the entity's own data, never with this class.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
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
public class ExplodeSolarDisasterOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	/**
	 * Passes the shared elements instance and the number 481 to the base element. The meaning of
	 * 481 lies with LuckytntmodModElements.ModElement, so change it only together with that class.
	 */
	public ExplodeSolarDisasterOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 481);
	}

	/**
	 * The caller supplies entity, x, y, z and world in the map. Nothing is remembered between
	 * calls, so anything that must carry over from tick to tick is read from, and written back to,
	 * the entity's persistent data.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null dependency ends the call before either counter moves. The error line
		// prints only when the key is absent; a key that is present but mapped to null returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeSolarDisasterOnEntityTickUpdate!");
			return;
		}
		// The checks run in a fixed order and each returns at once, so when several keys are
		// missing only the first one is reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeSolarDisasterOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeSolarDisasterOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeSolarDisasterOnEntityTickUpdate!");
			return;
		}
		// The world is needed both for block reads and writes in the sphere scan and for reaching
		// the command server behind the particles.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeSolarDisasterOnEntityTickUpdate!");
			return;
		}
		// These casts assume an Entity and an IWorld sit under their keys; any other type throws
		// ClassCastException here, after the null checks have passed.
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive as Integer or Double. An Integer is widened, so 12 becomes 12.0;
		// anything else is cast to Double, so a Float or Long value would throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Scratch values for the sphere scan: the current offset from the centre on each axis, and
		// the straight-line length of that offset.
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		// Reading a key that was never written yields 0, so the first call stores 1. The counter
		// is held as a double, but it only ever grows by whole steps, so the == tests below stay
		// exact.
		entity.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		// Both counters are advanced before either is tested, so every check below sees this
		// call's value rather than the previous one.
		entity.getPersistentData().func_74780_a("NextParticle", (entity.getPersistentData().func_74769_h("NextParticle") + 1));
		// True on exactly one call, the 300th. After that the value is past 300 and the equality
		// fails, so the blast cannot repeat even if the entity is still around. At one call per
		// tick and 20 ticks a second, this is 15 seconds after the first call.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime")) == 300) {
			// The explosion is only created for a World on the server side; on the client, or for
			// an IWorld that is not a World, this step is skipped.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// Strength 0 and no source entity: this call gives the blast effect, while the
				// wide clearing is done by the scan that follows.
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
			}
			// clear every block not tagged indestructable within a 150-block sphere
			OFFX = (-150);
			// Each axis takes 301 steps starting at -150, so this scan visits 301 × 301 × 301 =
			// 27,270,901 positions in a single tick. About 4/3 × π × 150³ ≈ 14.1 million of them
			// pass the distance test. Changing the radius means changing the start values, the
			// step counts and the comparison below together.
			for (int index0 = 0, _forEach0 = (int) (301); index0 < _forEach0; index0++) {
				// Reset for every x slice, so each pass over y starts again at -150 instead of
				// carrying on from +151.
				OFFY = (-150);
				for (int index1 = 0, _forEach1 = (int) (301); index1 < _forEach1; index1++) {
					// Likewise reset for every y row, so the z sweep always covers -150 to +150.
					OFFZ = (-150);
					for (int index2 = 0, _forEach2 = (int) (301); index2 < _forEach2; index2++) {
						// Euclidean length of the offset. For example, (90, 120, 0) gives
						// sqrt(8100 + 14400 + 0) = 150 and is kept, while (90, 120, 1) gives about
						// 150.003 and is skipped.
						Distance = Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
						// The test is inclusive, so points exactly 150 blocks out, such as (150,
						// 0, 0), are cleared too.
						if ((Distance <= 150)) {
							// The one-argument ResourceLocation uses the minecraft namespace, so
							// only blocks in the tag minecraft:indestructable are kept. The tag is
							// fetched again for every position inside the sphere, and the block is
							// read at the same floored position that the write below uses.
							if (!BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(java.util.Locale.ENGLISH)))
									.func_199685_a_(world.func_180495_p(new BlockPos(OFFX + x, OFFY + y, OFFZ + z)).func_177230_c())) {
								// Flag 3 makes the change both notify neighbours and reach
								// clients. BlockPos floors the position, so with x = -10.5 and
								// OFFX = 0 the column is -11.
								world.func_180501_a(new BlockPos(OFFX + x, OFFY + y, OFFZ + z), Blocks.field_150350_a.func_176223_P(), 3);
							}
						}
						// Offsets move in whole blocks; on its 301st step z reaches +150, and the
						// loop then ends and hands control back to the y loop.
						OFFZ = (OFFZ + 1);
					}
					// Advances to the next row; the z offset is reset at the top of the next pass.
					OFFY = (OFFY + 1);
				}
				// Advances to the next slice once all 301 rows of this x value are done.
				OFFX = (OFFX + 1);
			}
			// Removal runs only on the server and only after the whole scan has finished; a
			// removed entity is no longer ticked, so this branch is not reached again.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
		// flame ring around the entity, two points per tick
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 1) {
			// Each particle is spawned by running a command on the server. The command source sits
			// at (x, y, z), so the ~ coordinates are offsets from that point, and it has
			// permission level 4 and zero rotation. The guard skips the client and any world
			// without a server. After the position, the values 0 0 0, 0 and 1 give no spread, no
			// speed and one particle, so a single still flame appears at the exact point.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~2 ~0.5 ~0 0 0 0 0 1");
			// The second point of the first pair, (1.984, 0.251), lies on the same circle, since
			// 1.984² + 0.251² ≈ 3.936 + 0.063 ≈ 4. Every offset in this ring works out as (2·cos
			// θ, 2·sin θ) for some angle θ, measured from +x toward +z.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.984 ~0.5 ~0.251 0 0 0 0 1");
		}
		// On value 2, the points sit at 14.4° and 21.6°; for example, 2·cos 14.4° ≈ 1.937 and
		// 2·sin 14.4° ≈ 0.497.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 2) {
			// This guard and spawn repeat the pattern from value 1, with only the offset changed,
			// so any change to the command format must be copied to every call.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.937 ~0.5 ~0.497 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.86 ~0.5 ~0.736 0 0 0 0 1");
		}
		// On value 3, the points sit at 28.8° and 36°; 2·cos 36° ≈ 1.618 and 2·sin 36° ≈ 1.176.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 3) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.753 ~0.5 ~0.964 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.618 ~0.5 ~1.176 0 0 0 0 1");
		}
		// On value 4, the points sit at 43.2° and 50.4°, both still in the quarter with +x and +z.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 4) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.458 ~0.5 ~1.369 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.275 ~0.5 ~1.541 0 0 0 0 1");
		}
		// On value 5, the points sit at 57.6° and 64.8°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 5) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.072 ~0.5 ~1.689 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~0.852 ~0.5 ~1.81 0 0 0 0 1");
		}
		// On value 6, the points sit at 64.8°, the same spot as the second point of value 5, and
		// at 129.6°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 6) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~0.852 ~0.5 ~1.81 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.275 ~0.5 ~1.541 0 0 0 0 1");
		}
		// On value 7, the points sit at 122.4° and 115.2°; the negative x offsets put them on the
		// -x side of the position.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 7) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.072 ~0.5 ~1.689 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-0.852 ~0.5 ~1.81 0 0 0 0 1");
		}
		// On value 8, the points sit at 108° and 100.8°; 2·cos 108° ≈ -0.618 and 2·sin 108° ≈
		// 1.902.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 8) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-0.618 ~0.5 ~1.902 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-0.375 ~0.5 ~1.965 0 0 0 0 1");
		}
		// On value 9, the points sit at 93.6° and 86.4°, on either side of the +z axis, mirrored
		// in x.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 9) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-0.126 ~0.5 ~1.996 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~0.126 ~0.5 ~1.996 0 0 0 0 1");
		}
		// On value 10, the points sit at 79.2° and 72°, back on the +x side.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 10) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~0.375 ~0.5 ~1.965 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~0.618 ~0.5 ~1.902 0 0 0 0 1");
		}
		// On value 11, the points sit at 144° and 151.2°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 11) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.618 ~0.5 ~1.176 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.753 ~0.5 ~0.964 0 0 0 0 1");
		}
		// On value 12, the points sit at 158.4° and 165.6°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 12) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.86 ~0.5 ~0.736 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.937 ~0.5 ~0.497 0 0 0 0 1");
		}
		// On value 13, the points sit at 172.8° and 180°; the second, (-2, 0), is the far side of
		// the circle from the first point of value 1.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 13) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.984 ~0.5 ~0.251 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-2 ~0.5 ~0 0 0 0 0 1");
		}
		// On value 14, the points sit at 187.2° and 194.4°, the first with negative z offsets.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 14) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.984 ~0.5 ~-0.251 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.937 ~0.5 ~-0.497 0 0 0 0 1");
		}
		// On value 15, the points sit at 201.6° and 208.8°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 15) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.86 ~0.5 ~-0.736 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.753 ~0.5 ~-0.964 0 0 0 0 1");
		}
		// On value 16, the points sit at 280.8° and 273.6°, with +x and -z offsets.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 16) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~0.375 ~0.5 ~-1.965 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~0.126 ~0.5 ~-1.996 0 0 0 0 1");
		}
		// On value 17, the points sit at 266.4° and 259.2°, just past the -z axis.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 17) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-0.126 ~0.5 ~-1.996 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-0.375 ~0.5 ~-1.965 0 0 0 0 1");
		}
		// On value 18, the points sit at 252° and 244.8°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 18) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-0.618 ~0.5 ~-1.902 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-0.852 ~0.5 ~-1.81 0 0 0 0 1");
		}
		// On value 19, the points sit at 237.6° and 230.4°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 19) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.072 ~0.5 ~-1.689 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.275 ~0.5 ~-1.541 0 0 0 0 1");
		}
		// On value 20, the points sit at 223.2° and 216°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 20) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.458 ~0.5 ~-1.369 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~-1.618 ~0.5 ~-1.176 0 0 0 0 1");
		}
		// On value 21, the points sit at 288° and 295.2°; 2·cos 288° ≈ 0.618 and 2·sin 288° ≈
		// -1.902.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 21) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~0.618 ~0.5 ~-1.902 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~0.852 ~0.5 ~-1.81 0 0 0 0 1");
		}
		// On value 22, the points sit at 302.4° and 309.6°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 22) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.072 ~0.5 ~-1.689 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.275 ~0.5 ~-1.541 0 0 0 0 1");
		}
		// On value 23, the points sit at 316.8° and 324°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 23) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.458 ~0.5 ~-1.369 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.618 ~0.5 ~-1.176 0 0 0 0 1");
		}
		// On value 24, the points sit at 331.2° and 338.4°.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 24) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.753 ~0.5 ~-0.964 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.86 ~0.5 ~-0.736 0 0 0 0 1");
		}
		// On value 25, the points sit at 345.6° and 352.8°, closing in on the 0° start of value 1.
		if ((entity.getPersistentData().func_74769_h("NextParticle")) == 25) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.937 ~0.5 ~-0.497 0 0 0 0 1");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"particle flame ~1.984 ~0.5 ~-0.251 0 0 0 0 1");
			// The reset sits inside the value-25 branch, after both of its particles. The next
			// call then stores 1 again, so the pattern repeats every 25 calls, while ExplodeTime
			// keeps counting on its own.
			entity.getPersistentData().func_74780_a("NextParticle", 0);
		}
	}
}
