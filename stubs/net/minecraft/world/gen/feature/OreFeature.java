// Stand-in for Minecraft: an ore vein that replaces the blocks its filler type allows.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> configFactory) {
		super(configFactory);
	}

	/**
	 * Walks size steps from pos, one random face at a time, and turns each block the filler type
	 * allows into the ore. True if any block became ore.
	 */
	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		Direction[] directions = Direction.values();
		BlockPos at = pos;
		boolean placed = false;
		for (int i = 0; i < config.size; i++) {
			if (config.target.test(world.func_180495_p(at)) && world.func_180501_a(at, config.state, 2))
				placed = true;
			at = at.func_177972_a(directions[rand.nextInt(directions.length)]);
		}
		return placed;
	}
}
