// Stand-in for Minecraft 1.16.5's ParticleTypes, not the real one: only those Curious Lands sends.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
	public static final BasicParticleType field_197599_J = new BasicParticleType("portal");
}
