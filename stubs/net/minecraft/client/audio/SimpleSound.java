// Stand-in for Minecraft: a plain sound, such as a button click.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class SimpleSound implements ISound {
	private final SoundEvent sound;
	private final float pitch;

	private SimpleSound(SoundEvent sound, float pitch) {
		this.sound = sound;
		this.pitch = pitch;
	}

	/** A sound for the user interface. */
	public static SimpleSound func_184371_a(SoundEvent sound, float pitch) {
		return new SimpleSound(sound, pitch);
	}
}
