// Stand-in for Minecraft: a lightning bolt. On its first tick it sets fire to the air above a solid block
// where it strikes and hurts everything within 3 blocks (5 points); it is gone after two ticks. An
// effect-only bolt does neither.
package net.minecraft.entity.effect;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
	private static final int LIFETIME = 2;
	private static final double REACH = 3.0D;
	private final boolean effectOnly;
	private boolean struck;

	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
		super(type, world);
		this.effectOnly = false;
	}

	public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
		super(EntityType.field_200728_aG, world);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		this.effectOnly = effectOnly;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!struck) {
			struck = true;
			if (!effectOnly && !field_70170_p.field_72995_K)
				strike();
		}
		if (field_70173_aa >= LIFETIME)
			func_70106_y();
	}

	private void strike() {
		BlockPos pos = new BlockPos(this);
		if (field_70170_p.func_180495_p(pos).func_196958_f() && field_70170_p.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a())
			field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
		AxisAlignedBB box = new AxisAlignedBB(field_70165_t - REACH, field_70163_u - REACH, field_70161_v - REACH, field_70165_t + REACH, field_70163_u + REACH, field_70161_v + REACH);
		for (Entity entity : field_70170_p.func_72839_b(this, box))
			if (entity.func_70092_e(field_70165_t, field_70163_u, field_70161_v) <= REACH * REACH)
				entity.func_70097_a(DamageSource.field_180137_b, 5.0F);
	}
}
