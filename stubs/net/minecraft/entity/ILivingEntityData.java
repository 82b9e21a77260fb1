// Stand-in for Minecraft: data shared between mobs spawned together.
package net.minecraft.entity;

public interface ILivingEntityData {
}
