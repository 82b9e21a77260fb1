/*
 * Spawns an ExplodeHelixEntity.CustomEntity at this block whenever explodus runs; the constructor
 * first sets field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeHelixEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HelixBlock extends AbstractTNTBlock {
    public HelixBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        // The entity goes into the inherited entity field before func_217376_c; a block at 10, 64,
        // -3 yields 10.5, 64, -2.5, and a null igniter passes straight through.
        entity = new ExplodeHelixEntity.CustomEntity(world, blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
