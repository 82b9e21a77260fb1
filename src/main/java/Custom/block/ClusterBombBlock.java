/*
 * Block whose ignition spawns no entity of its own. It hands the work to ClusterBombBombItem.shoot
 * at a point 100 blocks above the block's centre.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.item.ClusterBombBombItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ClusterBombBlock extends AbstractTNTBlock {

    public ClusterBombBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // The height is the block's y plus 100.0F, so a block at y 64 shoots from 164.0 with x and
        // z centred. Nothing is stored in the inherited entity field, and the igniter is not
        // passed on.
        ClusterBombBombItem.shoot(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o() + 100.0F,
                (float) pos.func_177952_p() + 0.5F, 0.0F, 0.0D, 0);
    }
}
