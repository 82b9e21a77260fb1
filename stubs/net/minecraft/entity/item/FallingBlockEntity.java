// Stand-in for Minecraft: a falling block; where it lands it becomes its block again if the spot is free.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity {
	/** Ticks spent falling; the entity gives up after 600. */
	public int field_145812_b;
	private BlockState state = Blocks.field_150354_m.func_176223_P();

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, World world) {
		super(type, world);
	}

	public FallingBlockEntity(World world, double x, double y, double z, BlockState state) {
		this(EntityType.FALLING_BLOCK, world);
		this.state = state;
		this.func_70107_b(x, y, z);
		this.func_213317_d(net.minecraft.util.math.Vec3d.field_186680_a);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
	}

	@Override
	public void func_70071_h_() {
		if (state.func_196958_f()) {
			this.func_70106_y();
			return;
		}
		super.func_70071_h_();
		++field_145812_b;
		if (!this.func_189652_ae())
			this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
		this.func_213315_a(MoverType.SELF, this.func_213322_ci());
		if (!this.field_70170_p.field_72995_K) {
			if (this.field_70122_E) {
				this.func_70106_y();
				BlockPos pos = new BlockPos(this);
				BlockState there = this.field_70170_p.func_180495_p(pos);
				// When the spot is taken, the block is lost here, whereas Minecraft's falling
				// block can drop itself as an item instead.
				if (there.func_196958_f() || there.func_185904_a().func_76222_j())
					this.field_70170_p.func_180501_a(pos, state, 3);
			} else if (field_145812_b > 600) {
				this.func_70106_y();
			}
		}
		this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
	}
}
