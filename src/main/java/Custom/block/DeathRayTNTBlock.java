/*
 * Block whose ignition spawns an ExplodeDeathRayEntity.CustomEntity at its own position, with the
 * igniter passed along. All other behaviour is inherited from AbstractTNTBlock.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeDeathRayEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DeathRayTNTBlock extends AbstractTNTBlock {

    public DeathRayTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // Adding 0.5 to x and z centres the entity, and y stays at the block's base. pos (6, 50,
        // -1) yields (6.5, 50, -0.5).
        entity = new ExplodeDeathRayEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o(),
                (float) pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
