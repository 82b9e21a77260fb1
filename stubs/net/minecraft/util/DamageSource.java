// Stand-in for Minecraft: why an entity was hurt.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76370_b = new DamageSource("onFire").setFire();
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public final String field_76373_n;
	private boolean fire;
	private boolean explosion;
	@Nullable
	private Entity direct;
	@Nullable
	private Entity indirect;

	public DamageSource(String id) {
		this.field_76373_n = id;
	}

	public static DamageSource func_94539_a(@Nullable Explosion explosion) {
		// This is always named explosion, with the exploder as both entities. Minecraft names it
		// explosion.player when the explosion has a placer, and credits that placer.
		DamageSource s = new DamageSource("explosion");
		s.explosion = true;
		if (explosion != null)
			s.direct = s.indirect = explosion.getExploder();
		return s;
	}

	public static DamageSource func_76353_a(AbstractArrowEntity arrow, @Nullable Entity shooter) {
		DamageSource s = new DamageSource("arrow");
		s.direct = arrow;
		s.indirect = shooter;
		return s;
	}

	public static DamageSource func_76358_a(Entity mob) {
		DamageSource s = new DamageSource("mob");
		s.direct = s.indirect = mob;
		return s;
	}

	protected DamageSource setFire() {
		this.fire = true;
		return this;
	}

	/** Nothing wears armour here, so there is nothing to bypass. */
	public DamageSource func_76348_h() {
		return this;
	}

	public boolean func_76347_k() {
		return fire;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	@Nullable
	public Entity func_76364_f() {
		return direct;
	}

	@Nullable
	public Entity func_76346_g() {
		return indirect;
	}

	@Override
	public String toString() {
		return field_76373_n;
	}
}
