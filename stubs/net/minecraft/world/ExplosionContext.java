// Stand-in for Minecraft: the 1.16 explosion context; the stand-in's explosions take none.
package net.minecraft.world;

public class ExplosionContext {
}
