// Stand-in for Minecraft: a biome; it keeps the features added to it, per decoration stage, for the chunk generator.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

	public Biome() {
	}

	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?> feature) {
		features.computeIfAbsent(stage, s -> new ArrayList<>()).add(feature);
	}

	/** The features added for the stage, in the order they were added. */
	public List<ConfiguredFeature<?>> getFeatures(GenerationStage.Decoration stage) {
		return Collections.unmodifiableList(features.getOrDefault(stage, Collections.emptyList()));
	}

	/** The feature with its settings, tried at each position the placement picks in a chunk. */
	public static <FC extends IFeatureConfig, DC extends IPlacementConfig> ConfiguredFeature<?> func_222280_a(Feature<FC> feature, FC config, Placement<DC> placement, DC placementConfig) {
		return ConfiguredFeature.decorated(feature, config, placement, placementConfig);
	}
}
