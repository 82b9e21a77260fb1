/*
 * Turns this TNT variant into a PrimedStaticTNTEntity when its inherited explodus hook runs;
 * ignition rules, block-state properties and the shared entity field all come from
 * AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedStaticTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class StaticTNTBlock extends AbstractTNTBlock {
    public StaticTNTBlock(AbstractBlock.Properties properties) {
        super(properties);

        this.func_180632_j((BlockState)((BlockState)this.func_176223_P()).func_206870_a(field_212569_a, false));
    }

    @Override public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // The spawn point is the horizontal centre of the block at its bottom face: pos (10, 64,
        // -3) gives (10.5, 64.0, -2.5).
        entity = new PrimedStaticTNTEntity.CustomEntity(world, (double)((float)pos.func_177958_n() + 0.5F), (double)pos.func_177956_o(), (double)((float)pos.func_177952_p() + 0.5F), igniter);
        world.func_217376_c(entity);
    }
}
