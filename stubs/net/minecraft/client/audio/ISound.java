// Stand-in for Minecraft: a sound a client can play.
package net.minecraft.client.audio;

public interface ISound {
}
