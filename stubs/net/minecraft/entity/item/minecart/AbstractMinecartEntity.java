// Stand-in for Minecraft and Forge: a minecart. Each tick it falls; on a rail it is kept on the rail and rolls
// along the rail's shape, slowed by friction, and an activator rail tells it whether the rail is powered; off a
// rail it rolls on the ground. Damage adds up until the cart is destroyed.
package net.minecraft.entity.item.minecart;

import net.minecraft.block.AbstractRailBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public abstract class AbstractMinecartEntity extends Entity {
	private float damageTaken;

	protected AbstractMinecartEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	protected AbstractMinecartEntity(EntityType<?> type, World world, double x, double y, double z) {
		this(type, world);
		this.func_70107_b(x, y, z);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
	}

	public abstract Type func_184264_v();

	/** The block shown in the cart. */
	public BlockState func_180457_u() {
		return Blocks.field_150350_a.func_176223_P();
	}

	/** Forge: the item that gives this cart. */
	public ItemStack getCartItem() {
		return new ItemStack(Items.field_151143_au);
	}

	/** Called each tick the cart is on an activator rail, with whether that rail is powered. */
	public void func_96095_a(int x, int y, int z, boolean receivingPower) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.func_189652_ae())
			this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
		BlockPos pos = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));
		if (!(field_70170_p.func_180495_p(pos).func_177230_c() instanceof AbstractRailBlock))
			pos = pos.func_177977_b();
		BlockState state = field_70170_p.func_180495_p(pos);
		if (state.func_177230_c() instanceof AbstractRailBlock) {
			moveAlongRail(pos, state);
			if (state.func_177230_c() == Blocks.field_150319_cQ)
				this.func_96095_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), field_70170_p.func_175640_z(pos));
		} else {
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			if (this.field_70122_E)
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.5D, 1.0D, 0.5D));
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.95D));
		}
	}

	/** Puts the cart on the line between the rail's two ends, keeps only its speed along that line, and moves it. */
	private void moveAlongRail(BlockPos pos, BlockState state) {
		this.field_70143_R = 0.0F;
		RailShape shape = ((AbstractRailBlock) state.func_177230_c()).getRailDirection(state, field_70170_p, pos, this);
		int[] ends = ends(shape);
		double ex = ends[2] - ends[0], ez = ends[3] - ends[1];
		double length = Math.sqrt(ex * ex + ez * ez);
		ex /= length;
		ez /= length;
		double speed = this.func_213322_ci().field_72450_a * ex + this.func_213322_ci().field_72449_c * ez;
		int[] up = up(shape);
		if (up != null)
			speed -= 0.0078125D * (up[0] * ex + up[1] * ez);
		speed *= 0.96D;
		double sx = pos.func_177958_n() + 0.5D + ends[0] * 0.5D, sz = pos.func_177952_p() + 0.5D + ends[1] * 0.5D;
		double along = (field_70165_t - sx) * ex + (field_70161_v - sz) * ez;
		this.func_70107_b(sx + ex * along, pos.func_177956_o() + 0.0625D, sz + ez * along);
		this.func_213317_d(new Vec3d(ex * speed, 0.0D, ez * speed));
		this.func_213315_a(MoverType.SELF, this.func_213322_ci());
		if (up != null) {
			double rise = (field_70165_t - pos.func_177958_n() - 0.5D) * up[0] + (field_70161_v - pos.func_177952_p() - 0.5D) * up[1] + 0.5D;
			this.func_70107_b(field_70165_t, pos.func_177956_o() + 0.0625D + Math.max(0.0D, Math.min(1.0D, rise)), field_70161_v);
		}
	}

	/** The rail's two ends as x and z steps from the middle of its block: x1, z1, x2, z2. */
	private static int[] ends(RailShape shape) {
		switch (shape) {
			case EAST_WEST:
			case ASCENDING_EAST:
			case ASCENDING_WEST:
				return new int[] {-1, 0, 1, 0};
			case SOUTH_EAST:
				return new int[] {0, 1, 1, 0};
			case SOUTH_WEST:
				return new int[] {0, 1, -1, 0};
			case NORTH_WEST:
				return new int[] {0, -1, -1, 0};
			case NORTH_EAST:
				return new int[] {0, -1, 1, 0};
			default:
				return new int[] {0, -1, 0, 1};
		}
	}

	/** For a sloped rail, the x and z step towards its high end; null for a flat one. */
	private static int[] up(RailShape shape) {
		switch (shape) {
			case ASCENDING_EAST:
				return new int[] {1, 0};
			case ASCENDING_WEST:
				return new int[] {-1, 0};
			case ASCENDING_NORTH:
				return new int[] {0, -1};
			case ASCENDING_SOUTH:
				return new int[] {0, 1};
			default:
				return null;
		}
	}

	/** Damage adds up; past 40 the cart is destroyed by the last source. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || !this.func_70089_S())
			return false;
		damageTaken += amount * 10.0F;
		if (damageTaken > 40.0F)
			this.func_94095_a(source);
		return true;
	}

	/** Removes the cart and, while doEntityDrops allows, drops a minecart carrying the cart's name. */
	public void func_94095_a(DamageSource source) {
		this.func_70106_y();
		if (field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
			ItemStack stack = new ItemStack(Items.field_151143_au);
			if (this.func_145818_k_())
				stack.func_200302_a(this.func_200201_e());
			this.func_199701_a_(stack);
		}
	}

	public enum Type {
		RIDEABLE, CHEST, FURNACE, TNT, SPAWNER, HOPPER, COMMAND_BLOCK
	}
}
