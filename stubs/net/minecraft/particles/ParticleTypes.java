// Stand-in for Minecraft: the particle kinds the code names; nothing is drawn.
package net.minecraft.particles;

/**
 * Unlike Minecraft's ParticleTypes, these are plain named objects that are never put in a
 * registry.
 */
public class ParticleTypes {
	public static final ParticleType<ItemParticleData> field_197591_B = new ParticleType<>("item");
	public static final BasicParticleType field_197594_E = new BasicParticleType("large_smoke");
	public static final BasicParticleType field_197595_F = new BasicParticleType("lava");
	public static final BasicParticleType field_197601_L = new BasicParticleType("smoke");
	public static final BasicParticleType field_197613_f = new BasicParticleType("cloud");
	public static final BasicParticleType field_197624_q = new BasicParticleType("end_rod");
	public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
	public static final BasicParticleType field_218422_X = new BasicParticleType("splash");
}
