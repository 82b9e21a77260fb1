// Stand-in for Minecraft and Forge: a potion effect; living entities run it each tick while it lasts.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
	}

	/** Does the effect's work on the entity; the ticks it runs on are chosen by func_76397_a. */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	/** Whether func_76394_a runs on this tick, given the ticks left and the amplifier. */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	public boolean func_76403_b() {
		return false;
	}

	public boolean func_188408_i() {
		return type == EffectType.BENEFICIAL;
	}

	/** The translation key, from the registry name. */
	public String func_76393_a() {
		ResourceLocation name = getRegistryName();
		return name == null ? "effect.unregistered" : "effect." + name.func_110624_b() + "." + name.func_110623_a();
	}

	/** Forge: whether the effect shows in the inventory. */
	public boolean shouldRender(EffectInstance effect) {
		return true;
	}

	/** Forge: whether the inventory shows the effect's name and time. */
	public boolean shouldRenderInvText(EffectInstance effect) {
		return true;
	}

	/** Forge: whether the effect shows on the screen during play. */
	public boolean shouldRenderHUD(EffectInstance effect) {
		return true;
	}

	@Override
	public String toString() {
		return func_76393_a();
	}
}
