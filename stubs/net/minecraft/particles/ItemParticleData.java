// Stand-in for Minecraft: a particle showing an item.
package net.minecraft.particles;

import net.minecraft.item.ItemStack;

public class ItemParticleData implements IParticleData {
	private final ItemStack stack;

	public ItemParticleData(ParticleType<ItemParticleData> type, ItemStack stack) {
		this.stack = stack;
	}
}
