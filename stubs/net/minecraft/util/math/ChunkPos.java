// Stand-in for Minecraft: the position of a 16x16 column of blocks.
package net.minecraft.util.math;

public class ChunkPos {
}
