/*
 * Block whose ignition spawns an ExplodeBouncingTNTEntity.CustomEntity at its position and passes
 * the igniter along. Everything else comes from AbstractTNTBlock.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeBouncingTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BouncingTNTBlock extends AbstractTNTBlock {

    public BouncingTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // x and z get +0.5 to centre the entity over the block, and y is the block's base. pos (1,
        // 80, 1) becomes (1.5, 80, 1.5).
        entity = new ExplodeBouncingTNTEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o(),
                (float) pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
