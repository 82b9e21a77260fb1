// Stand-in for Minecraft: an explosion. The first step collects the blocks its rays reach, weakened by each
// block's resistance, and hurts and pushes nearby entities; the second removes the blocks, drops the items of
// those that may drop from a blast while doTileDrops allows, and tells each block it was exploded.
package net.minecraft.world;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.storage.loot.LootContext;

public class Explosion {
	private final World world;
	@Nullable
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final boolean causesFire;
	private final Mode mode;
	private final Random random = new Random();
	private final Set<BlockPos> affectedBlocks = new LinkedHashSet<>();
	private DamageSource damageSource;

	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Mode mode) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.causesFire = causesFire;
		this.mode = mode;
		this.damageSource = DamageSource.func_94539_a(this);
	}

	/** The 1.16 form; the context is not used by the stand-in. */
	public Explosion(World world, @Nullable Entity exploder, @Nullable DamageSource source, @Nullable ExplosionContext context, double x, double y, double z,
			float size, boolean causesFire, Mode mode) {
		this(world, exploder, x, y, z, size, causesFire, mode);
		if (source != null)
			this.damageSource = source;
	}

	@Nullable
	public Entity getExploder() {
		return exploder;
	}

	public DamageSource func_199591_b() {
		return damageSource;
	}

	public void func_199592_a(DamageSource source) {
		this.damageSource = source;
	}

	/** Collects the blocks in reach and hurts the entities around. */
	public void func_77278_a() {
		world.explosionHappened(this);
		if (size <= 0)
			return;
		int n = 16;
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				for (int k = 0; k < n; k++) {
					if (i != 0 && i != n - 1 && j != 0 && j != n - 1 && k != 0 && k != n - 1)
						continue;
					double dx = i / (n - 1.0) * 2 - 1, dy = j / (n - 1.0) * 2 - 1, dz = k / (n - 1.0) * 2 - 1;
					double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
					dx = dx / len * 0.3;
					dy = dy / len * 0.3;
					dz = dz / len * 0.3;
					float strength = size * (0.7F + random.nextFloat() * 0.6F);
					double px = x, py = y, pz = z;
					while (strength > 0) {
						BlockPos pos = new BlockPos(px, py, pz);
						BlockState state = world.func_180495_p(pos);
						if (!state.func_196958_f()) {
							float resistance = state.func_177230_c().func_149638_a();
							if (exploder != null)
								resistance = exploder.func_180428_a(this, world, pos, state, state.func_204520_s(), resistance);
							strength -= (resistance + 0.3F) * 0.3F;
							if (strength > 0 && (exploder == null || exploder.func_174816_a(this, world, pos, state, strength)))
								affectedBlocks.add(pos);
						}
						px += dx;
						py += dy;
						pz += dz;
						strength -= 0.22500001F;
					}
				}
		double reach = size * 2.0;
		// Unlike Minecraft, no block between blast and entity shields it, enchantments do not
		// lessen the push, and entities immune to explosions are still hurt.
		for (Entity entity : world.func_72839_b(exploder, new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1))) {
			double distance = Math.sqrt(entity.func_70092_e(x, y, z)) / reach;
			if (distance > 1.0)
				continue;
			// Always aims at eye height; Minecraft uses the feet for primed TNT.
			double ex = entity.field_70165_t - x, ey = entity.field_70163_u + entity.func_70047_e() - y, ez = entity.field_70161_v - z;
			double len = MathHelper.func_76133_a(ex * ex + ey * ey + ez * ez);
			if (len == 0)
				continue;
			double impact = 1.0 - distance;
			entity.func_70097_a(damageSource, (float) ((int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0)));
			entity.func_213317_d(entity.func_213322_ci().func_72441_c(ex / len * impact, ey / len * impact, ez / len * impact));
		}
	}

	/** Removes the collected blocks; in DESTROY mode a block that may drop drops its items with a chance of 1/size. */
	public void func_77279_a(boolean spawnParticles) {
		// Unlike Minecraft, mode NONE here also skips fire, and spawnParticles is ignored, so no
		// sound or particles come.
		if (mode == Mode.NONE)
			return;
		boolean drops = world.func_82736_K().func_223586_b(GameRules.field_223603_f);
		// Blocks go in collection order; Minecraft shuffles them first.
		for (BlockPos pos : affectedBlocks) {
			BlockState state = world.func_180495_p(pos);
			if (state.func_196958_f())
				continue;
			Block block = state.func_177230_c();
			if (drops && !world.field_72995_K && block.func_149659_a(this) && (mode == Mode.BREAK || random.nextFloat() <= 1.0F / size))
				world.dropItems(pos, block.func_220076_a(state, new LootContext.Builder(world)));
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			block.func_180652_a(world, pos, this);
		}
		if (causesFire)
			for (BlockPos pos : affectedBlocks)
				if (random.nextInt(3) == 0 && world.func_180495_p(pos).func_196958_f()
						&& world.func_180495_p(pos.func_177977_b()).func_200132_m())
					world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 3);
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
