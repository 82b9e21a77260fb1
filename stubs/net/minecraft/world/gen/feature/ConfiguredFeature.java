// Stand-in for Minecraft: a feature with its settings and, when decorated, the placement that picks where it goes in a chunk.
package net.minecraft.world.gen.feature;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig> {
	public final Feature<FC> feature;
	public final FC config;
	@Nullable
	private final Decorator<?> decorator;

	private ConfiguredFeature(Feature<FC> feature, FC config, @Nullable Decorator<?> decorator) {
		this.feature = feature;
		this.config = config;
		this.decorator = decorator;
	}

	public static <FC extends IFeatureConfig, DC extends IPlacementConfig> ConfiguredFeature<FC> decorated(Feature<FC> feature, FC config, Placement<DC> placement, DC placementConfig) {
		return new ConfiguredFeature<>(feature, config, new Decorator<>(placement, placementConfig));
	}

	/**
	 * Places the feature in the chunk whose lowest corner is chunkOrigin: once at each position its
	 * placement picks, or once at the corner itself when it has none. True if any attempt placed.
	 */
	public boolean place(IWorld world, ChunkGenerator generator, Random rand, BlockPos chunkOrigin) {
		List<BlockPos> positions = decorator == null ? Collections.singletonList(chunkOrigin) : decorator.positions(world, generator, rand, chunkOrigin);
		boolean placed = false;
		for (BlockPos pos : positions)
			placed |= feature.func_212245_a(world, generator, rand, pos, config);
		return placed;
	}

	private static class Decorator<DC extends IPlacementConfig> {
		private final Placement<DC> placement;
		private final DC config;

		Decorator(Placement<DC> placement, DC config) {
			this.placement = placement;
			this.config = config;
		}

		List<BlockPos> positions(IWorld world, ChunkGenerator generator, Random rand, BlockPos chunkOrigin) {
			return placement.getPositions(world, generator, rand, config, chunkOrigin);
		}
	}
}
