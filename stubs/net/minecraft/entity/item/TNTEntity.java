// Stand-in for Minecraft: primed TNT; it falls, counts its fuse down and explodes with power 4.
package net.minecraft.entity.item;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class TNTEntity extends Entity {
	private int fuse = 80;
	@Nullable
	private LivingEntity tntPlacedBy;

	public TNTEntity(EntityType<? extends TNTEntity> type, World world) {
		super(type, world);
	}

	public TNTEntity(World world, double x, double y, double z, @Nullable LivingEntity igniter) {
		this(EntityType.TNT, world);
		this.func_70107_b(x, y, z);
		double angle = world.field_73012_v.nextDouble() * Math.PI * 2;
		this.func_213293_j(-Math.sin(angle) * 0.02D, 0.2D, -Math.cos(angle) * 0.02D);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = igniter;
	}

	@Override
	public void func_70071_h_() {
		if (!this.func_189652_ae())
			this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
		this.func_213315_a(MoverType.SELF, this.func_213322_ci());
		this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
		if (this.field_70122_E)
			this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
		--this.fuse;
		if (this.fuse <= 0) {
			this.func_70106_y();
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F, Explosion.Mode.BREAK);
		} else {
			this.func_70072_I();
		}
	}

	/**
	 * Loading reads "Fuse", but this stub writes nothing back, unlike Minecraft, which saves the
	 * fuse as a short.
	 */
	@Override
	protected void func_70037_a(CompoundNBT compound) {
		this.func_184534_a(compound.func_74765_d("Fuse"));
	}

	@Nullable
	public LivingEntity func_94083_c() {
		return this.tntPlacedBy;
	}

	public void func_184534_a(int fuse) {
		this.fuse = fuse;
	}

	public int func_184536_l() {
		return fuse;
	}
}
