/*
 * Spawns an ExplodeHellFireTNTEntity.CustomEntity at this block when explodus is called, after the
 * constructor sets field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeHellFireTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HellfireTNTBlock extends AbstractTNTBlock {
    public HellfireTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        // The 0.5 offsets on the first and third coordinates turn a block at 2, 70, 8 into 2.5,
        // 70, 8.5; the entity is kept in the inherited entity field, then passed to func_217376_c.
        entity = new ExplodeHellFireTNTEntity.CustomEntity(world, blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
