// Stand-in for Minecraft: an attribute whose values stay between a minimum and a maximum.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

public class RangedAttribute implements IAttribute {
	private final String name;
	private final double defaultValue;
	private final double minimum;
	private final double maximum;

	/**
	 * The parent is ignored; Minecraft's RangedAttribute stores it and gives it back from its
	 * parent getter.
	 */
	public RangedAttribute(@Nullable IAttribute parent, String name, double defaultValue, double minimum, double maximum) {
		if (minimum > maximum)
			throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
		if (defaultValue < minimum || defaultValue > maximum)
			throw new IllegalArgumentException("Default value must lie between the minimum and the maximum!");
		this.name = name;
		this.defaultValue = defaultValue;
		this.minimum = minimum;
		this.maximum = maximum;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public double getDefaultValue() {
		return defaultValue;
	}

	@Override
	public double clampValue(double value) {
		return Math.max(minimum, Math.min(maximum, value));
	}

	@Override
	public String toString() {
		return name;
	}
}
