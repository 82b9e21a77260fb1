// Stand-in for Minecraft: a network packet; the stand-in sends entity spawns to no client.
package net.minecraft.network;

public interface IPacket<T> {
}
