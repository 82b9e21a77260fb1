/*
 * A plain Block that, in func_220082_b, tests the block directly beneath it and, when that test
 * fails, calls func_217377_a on its own position and spawns a FallingBlockEntity carrying its
 * state.
 */
package custom.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LeHKBlock extends Block {
    public LeHKBlock(Block.Properties properties) {
        super(properties);
    }

    @Override
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        // The test is func_224755_d on the Direction.UP face of pos moved down by one, so a block
        // at 5, 70, 5 checks 5, 69, 5; a true result leaves everything untouched.
        if (!world.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p())).func_224755_d(world, new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()), Direction.UP)) {
            world.func_217377_a(pos, false);
            // The falling entity starts at 5.5, 70, 5.5 for that example, and field_145812_b is
            // set to 100 before func_217376_c adds it.
            Entity entityToSpawn = new FallingBlockEntity(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, state);
            ((FallingBlockEntity)entityToSpawn).field_145812_b = 100;
            world.func_217376_c(entityToSpawn);
        }
    }
}
