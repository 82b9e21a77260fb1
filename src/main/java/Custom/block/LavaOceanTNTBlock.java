/*
 * Spawns an ExplodeLavaOceanEntity.CustomEntity at this block when explodus is called; the
 * constructor sets field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeLavaOceanEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LavaOceanTNTBlock extends AbstractTNTBlock {
    public LavaOceanTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        // A block at -1, 64, -1 gives -0.5, 64, -0.5; the entity is stored in the inherited entity
        // field first and then passed to func_217376_c along with the possibly null igniter.
        entity = new ExplodeLavaOceanEntity.CustomEntity(world, blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }

}
