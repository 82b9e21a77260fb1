// Stand-in for Minecraft: a kind of value living entities carry, such as max health or speed.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String getName();

	double getDefaultValue();

	/** Keeps a value inside the attribute's allowed range. */
	double clampValue(double value);
}
