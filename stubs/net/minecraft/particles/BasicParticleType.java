// Stand-in for Minecraft: a particle kind with no settings.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(String name) {
		super(name);
	}
}
