// Stand-in for Minecraft: one entity's value of an attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	void func_111128_a(double baseValue);

	/** The value in use: the base value kept inside the attribute's range. */
	double func_111126_e();
}
