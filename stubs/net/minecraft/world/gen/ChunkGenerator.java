// Stand-in for Minecraft: decorates chunks with the features their biome holds.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class ChunkGenerator {
	/** Runs every feature added to the biome, stage by stage in order of addition, for the chunk at chunkX, chunkZ. */
	public void decorate(IWorld world, Biome biome, int chunkX, int chunkZ, Random random) {
		BlockPos origin = new BlockPos(chunkX << 4, 0, chunkZ << 4);
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			for (ConfiguredFeature<?> feature : biome.getFeatures(stage))
				feature.place(world, this, random, origin);
	}
}
