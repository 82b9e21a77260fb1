// Stand-in for Minecraft: what a block's drops are worked out from; the stand-in has no loot tables.
package net.minecraft.world.storage.loot;

import net.minecraft.world.World;

public class LootContext {
	public static class Builder {
		public Builder(World world) {
		}
	}
}
