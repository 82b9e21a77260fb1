/*
 * Spawns an ExplodeInvertedEntity.CustomEntity at this block whenever explodus runs; the
 * constructor sets field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeInvertedEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InvertedTNTBlock extends AbstractTNTBlock {
    public InvertedTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        // The second coordinate is kept while the other two gain 0.5, so 1, 30, 1 gives 1.5, 30,
        // 1.5; the inherited entity field holds the entity before func_217376_c.
        entity = new ExplodeInvertedEntity.CustomEntity(world, blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
