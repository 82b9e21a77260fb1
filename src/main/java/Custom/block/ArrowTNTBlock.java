/*
 * Block whose ignition spawns an ExplodeArrowTNTEntity.CustomEntity at its own position and passes
 * the igniter along. All other behaviour is inherited.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeArrowTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ArrowTNTBlock extends AbstractTNTBlock {

    public ArrowTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // Adding 0.5 to x and z puts the entity at the column centre, and y stays at the block's
        // base. pos (7, 12, 7) gives (7.5, 12, 7.5).
        entity = new ExplodeArrowTNTEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o(),
                (float) pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
