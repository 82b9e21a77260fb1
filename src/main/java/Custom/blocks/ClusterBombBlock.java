/*
 * Block whose explodus calls ClusterBombBombItem.shoot above itself rather than spawning a primed
 * entity directly; the triggers come from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.item.ClusterBombBombItem;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ClusterBombBlock extends AbstractTNTBlock{


    public ClusterBombBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    /**
     * x and z get 0.5 to centre on the block, e.g. x 7 becomes 7.5, while the igniter and the
     * inherited entity field are left unused.
     */
    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // Drops the bomb from 100 blocks above the block.
        ClusterBombBombItem.shoot(world, (double)pos.func_177958_n() + 0.5, (double)pos.func_177956_o() + 100, (double)pos.func_177952_p() + 0.5, 0.0F, 0.0, 0);
    }


}
