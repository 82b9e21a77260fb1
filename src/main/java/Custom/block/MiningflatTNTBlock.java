/*
 * Spawns an ExplodeMiningFlatTNTEntity.CustomEntity at this block when explodus runs; the
 * constructor sets field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeMiningFlatTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MiningflatTNTBlock extends AbstractTNTBlock {
    public MiningflatTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        // The first and third coordinates gain 0.5, so 12, 15, 3 becomes 12.5, 15, 3.5; the entity
        // replaces the inherited entity field before func_217376_c.
        entity = new ExplodeMiningFlatTNTEntity.CustomEntity(world, blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
