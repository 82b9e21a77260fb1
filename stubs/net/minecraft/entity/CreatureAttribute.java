// Stand-in for Minecraft: the group a living entity belongs to (undead, arthropod...); the code only uses the plain one.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
