/*
 * Spawns an ExplodeMeteorStormEntity.CustomEntity at this block when explodus is called; the
 * constructor sets field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeMeteorStormEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MeteorStormTNTBlock extends AbstractTNTBlock {
    public MeteorStormTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        // The igniter, which may be null, reaches the entity unchanged; the inherited entity field
        // is set before func_217376_c, and a block at -7, 50, -7 yields -6.5, 50, -6.5.
        entity = new ExplodeMeteorStormEntity.CustomEntity(world, blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
