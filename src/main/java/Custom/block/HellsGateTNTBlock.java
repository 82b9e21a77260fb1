/*
 * Spawns an ExplodeHellsGateEntity.CustomEntity at this block from explodus; the constructor sets
 * field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeHellsGateEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HellsGateTNTBlock extends AbstractTNTBlock {
    public HellsGateTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        // The possibly null igniter is forwarded unchanged; the entity is written to the inherited
        // entity field before func_217376_c, and a block at -5, 40, 1 gives -4.5, 40, 1.5.
        entity = new ExplodeHellsGateEntity.CustomEntity(world, blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
