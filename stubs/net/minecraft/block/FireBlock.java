// Stand-in for Minecraft: fire. On its random tick each neighbour that burns catches with a chance from its
// flammability: it is told it caught fire (TNT lights) and then burns away.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FireBlock extends Block {
	public FireBlock(Properties properties) {
		super(properties);
	}

	@Override
	public void func_196265_a(BlockState state, World world, BlockPos pos, Random random) {
		for (Direction face : Direction.values()) {
			// the neighbour on the far side of this face of the fire touches it with that face
			BlockPos neighbour = pos.func_177982_a(-face.func_82601_c(), -face.func_96559_d(), -face.func_82599_e());
			BlockState burning = world.func_180495_p(neighbour);
			if (random.nextInt(300) < burning.func_177230_c().getFlammability(burning, world, neighbour, face)) {
				burning.func_177230_c().catchFire(burning, world, neighbour, face, null);
				world.func_217377_a(neighbour, false);
			}
		}
	}
}
