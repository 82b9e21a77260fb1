// Stand-in for Minecraft: how rare an item is; only the colour of its name would differ.
package net.minecraft.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
