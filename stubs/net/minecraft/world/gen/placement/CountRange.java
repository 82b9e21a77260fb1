// Stand-in for Minecraft: count tries at random x and z in the chunk and a random height in the config's range.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class CountRange extends Placement<CountRangeConfig> {
	/** y runs from bottomOffset up to, not including, bottomOffset + maximum - topOffset. */
	@Override
	public List<BlockPos> getPositions(IWorld world, ChunkGenerator generator, Random random, CountRangeConfig config, BlockPos chunkOrigin) {
		List<BlockPos> positions = new ArrayList<>();
		for (int i = 0; i < config.count; i++) {
			int x = random.nextInt(16);
			int y = random.nextInt(config.maximum - config.topOffset) + config.bottomOffset;
			int z = random.nextInt(16);
			positions.add(chunkOrigin.func_177982_a(x, y, z));
		}
		return positions;
	}
}
