// Stand-in for Minecraft: the settings of a placement.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
