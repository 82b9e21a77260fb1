// Stand-in for Minecraft: the vanilla effects the code hands out. Regeneration heals, poison hurts down
// to half a heart and levitation lifts (see LivingEntity); the others only last their time.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class Effects {
	private static final DamageSource MAGIC = new DamageSource("magic").func_76348_h();
	public static final Effect field_76424_c = register("speed", new Effect(EffectType.BENEFICIAL, 0x7CAFC6));
	public static final Effect field_76421_d = register("slowness", new Effect(EffectType.HARMFUL, 0x5A6C81));
	public static final Effect field_76422_e = register("haste", new Effect(EffectType.BENEFICIAL, 0xD9C043));
	public static final Effect field_76420_g = register("strength", new Effect(EffectType.BENEFICIAL, 0x932423));
	public static final Effect field_76430_j = register("jump_boost", new Effect(EffectType.BENEFICIAL, 0x22FF4C));
	public static final Effect field_76431_k = register("nausea", new Effect(EffectType.HARMFUL, 0x551D4A));
	/** Heals one point every 50 ticks, twice as often for each level above the first. */
	public static final Effect field_76428_l = register("regeneration", new Effect(EffectType.BENEFICIAL, 0xCD5CAB) {
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			if (entity.func_110143_aJ() < entity.func_110138_aP())
				entity.func_70691_i(1.0F);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}
	});
	public static final Effect field_76429_m = register("resistance", new Effect(EffectType.BENEFICIAL, 0x99453A));
	public static final Effect field_76427_o = register("water_breathing", new Effect(EffectType.BENEFICIAL, 0x2E5299));
	public static final Effect field_76441_p = register("invisibility", new Effect(EffectType.BENEFICIAL, 0x7F8392));
	public static final Effect field_76439_r = register("night_vision", new Effect(EffectType.BENEFICIAL, 0x1F1FA1));
	/** Hurts one point every 25 ticks, twice as often for each level above the first, but never below one point of health. */
	public static final Effect field_76436_u = register("poison", new Effect(EffectType.HARMFUL, 0x4E9331) {
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			if (entity.func_110143_aJ() > 1.0F)
				entity.func_70097_a(MAGIC, 1.0F);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			int interval = 25 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}
	});
	public static final Effect field_180152_w = register("health_boost", new Effect(EffectType.BENEFICIAL, 0xF87D23));
	public static final Effect field_76444_x = register("absorption", new Effect(EffectType.BENEFICIAL, 0x2552A5));
	public static final Effect field_188424_y = register("levitation", new Effect(EffectType.HARMFUL, 0xCEFFFF));

	private static Effect register(String id, Effect effect) {
		effect.setRegistryName("minecraft", id);
		return effect;
	}
}
