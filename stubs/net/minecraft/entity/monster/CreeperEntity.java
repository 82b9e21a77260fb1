// Stand-in for Minecraft: a creeper. It walks up to players without hitting them; its swell grows each tick
// one is within 3 blocks and shrinks otherwise, and once it reaches the fuse (30 ticks unless the saved
// data says "Fuse") it explodes with the power "ExplosionRadius" (3) and is gone. A fuse of 0 explodes at once.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class CreeperEntity extends MonsterEntity {
	private int fuseTime = 30;
	private int explosionRadius = 3;
	private int swell;

	public CreeperEntity(EntityType<? extends CreeperEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true, false));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	/** A creeper does not hit; it explodes. */
	@Override
	public boolean func_70652_k(Entity target) {
		return false;
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		if (compound.func_150297_b("Fuse", 99))
			this.fuseTime = compound.func_74762_e("Fuse");
		if (compound.func_150297_b("ExplosionRadius", 99))
			this.explosionRadius = compound.func_74762_e("ExplosionRadius");
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!func_70089_S() || field_70170_p.field_72995_K)
			return;
		LivingEntity target = func_70638_az();
		if (target != null && func_70068_e(target) < 9.0D)
			++swell;
		else if (swell > 0)
			--swell;
		if (swell >= fuseTime)
			explode();
	}

	/** Blows up where it stands; the blast breaks blocks only while mobs may grief. */
	private void explode() {
		Explosion.Mode mode = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223599_b) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
		func_70106_y();
		field_70170_p.func_217385_a(this, field_70165_t, field_70163_u, field_70161_v, (float) explosionRadius, mode);
	}
}
