// Stand-in for Minecraft: a minecart carrying TNT. A powered activator rail primes its fuse; when the fuse runs
// out, or the cart hits a wall fast, it explodes, the harder the faster it goes.
package net.minecraft.entity.item.minecart;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class TNTMinecartEntity extends AbstractMinecartEntity {
	/** -1 while unlit; counts down once primed, and the cart explodes at 0. */
	private int fuse = -1;

	public TNTMinecartEntity(EntityType<? extends TNTMinecartEntity> type, World world) {
		super(type, world);
	}

	@Override
	public Type func_184264_v() {
		return Type.TNT;
	}

	@Override
	public BlockState func_180457_u() {
		return Blocks.field_150335_W.func_176223_P();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (fuse > 0)
			--fuse;
		else if (fuse == 0)
			this.func_94103_c(func_213296_b(this.func_213322_ci()));
		if (this.field_70123_F && this.func_70089_S()) {
			double speed = func_213296_b(this.func_213322_ci());
			if (speed >= 0.01D)
				this.func_94103_c(speed);
		}
	}

	/** Explodes with power 4, plus up to 7.5 more the faster the cart goes (squared speed given), and removes the cart. */
	public void func_94103_c(double speedSqr) {
		if (!field_70170_p.field_72995_K) {
			double boost = Math.min(Math.sqrt(speedSqr), 5.0D);
			field_70170_p.func_217385_a(this, field_70165_t, field_70163_u, field_70161_v, (float) (4.0D + field_70146_Z.nextDouble() * 1.5D * boost), Explosion.Mode.BREAK);
			this.func_70106_y();
		}
	}

	/** Lights the fuse for 80 ticks. */
	public void func_94105_c() {
		this.fuse = 80;
	}

	/** True once the fuse is lit. */
	public boolean func_96096_ay() {
		return this.fuse > -1;
	}

	@Override
	public void func_96095_a(int x, int y, int z, boolean receivingPower) {
		if (receivingPower && fuse < 0)
			this.func_94105_c();
	}
}
