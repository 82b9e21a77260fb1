/*
 * Turns this TNT variant into a PrimedTheRevolutionEntity when explodus runs, with ignition and
 * the stored entity field handled by AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedTheRevolutionEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TheRevolutionBlock extends AbstractTNTBlock {
    public TheRevolutionBlock(AbstractBlock.Properties properties) {
        super(properties);

        this.func_180632_j((BlockState)((BlockState)this.func_176223_P()).func_206870_a(field_212569_a, false));
    }

    @Override public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // Adding 0.5 to x and z centres the spawn while y stays at the block's floor; pos (5, 90,
        // 11) gives (5.5, 90.0, 11.5).
        entity = new PrimedTheRevolutionEntity.CustomEntity(world, (double)((float)pos.func_177958_n() + 0.5F), (double)pos.func_177956_o(), (double)((float)pos.func_177952_p() + 0.5F), igniter);
        world.func_217376_c(entity);
    }
}
