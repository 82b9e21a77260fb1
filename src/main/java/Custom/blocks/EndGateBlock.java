/*
 * Spawns a PrimedEndGateEntity.CustomEntity at this block's position when explodus runs, passing
 * on the igniter, which may be null.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedEndGateEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EndGateBlock extends AbstractTNTBlock {

    public EndGateBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    /**
     * The new entity replaces the previous value of the inherited entity field, so only the latest
     * spawn is referenced there.
     */
    public void explodus(World worldIn, BlockPos blockpos, @Nullable LivingEntity entity) {
        this.entity = new PrimedEndGateEntity.CustomEntity(worldIn, blockpos.func_177958_n() + 0.5F, blockpos.func_177956_o(), blockpos.func_177952_p() + 0.5F, entity);
        worldIn.func_217376_c(this.entity);
    }

}
