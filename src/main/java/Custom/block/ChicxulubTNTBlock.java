/*
 * Block whose ignition spawns a ChixulubMeteorEntity.CustomEntity 200 blocks above its own
 * position, centred on the block column. The igniter is not handed on.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ChixulubMeteorEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ChicxulubTNTBlock extends AbstractTNTBlock {

    public ChicxulubTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // This local shadows the inherited entity field, so that field is not updated.
        Entity entity = new ChixulubMeteorEntity.CustomEntity(ChixulubMeteorEntity.entity, world);
        // x and z are centred with +0.5, and y is raised by 200 above the block's base. A block at
        // (10, 64, 10) spawns the entity at (10.5, 264.0, 10.5).
        entity.func_70107_b((double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o() + 200,
                (double) ((float) pos.func_177952_p() + 0.5F));
        world.func_217376_c(entity);
    }
}
