// Stand-in for Minecraft: a particle with its settings.
package net.minecraft.particles;

public interface IParticleData {
}
