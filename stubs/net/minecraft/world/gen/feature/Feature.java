// Stand-in for Minecraft: something world generation places, such as an ore vein; 1.14 and 1.16 features share it.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;
import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class Feature<FC extends IFeatureConfig> {
	private final Function<Dynamic<?>, ? extends FC> configFactory;
	private final Codec<FC> codec;

	public Feature(Function<Dynamic<?>, ? extends FC> configFactory) {
		this.configFactory = configFactory;
		this.codec = null;
	}

	public Feature(Codec<FC> codec) {
		this.configFactory = null;
		this.codec = codec;
	}

	/**
	 * The 1.14 place, which the chunk generator calls. A feature written against 1.16 overrides
	 * func_241855_a instead, reached from here when the world is an ISeedReader.
	 */
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, FC config) {
		return world instanceof ISeedReader && func_241855_a((ISeedReader) world, generator, rand, pos, config);
	}

	/** The 1.16 place; a feature that overrides neither place method places nothing. */
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, FC config) {
		return false;
	}
}
