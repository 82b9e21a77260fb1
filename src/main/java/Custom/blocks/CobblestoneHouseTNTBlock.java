/*
 * Block whose explodus spawns a PrimedCobblestoneHouseTNTEntity.CustomEntity at the block, passing
 * the igniter; triggering is inherited from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedCobblestoneHouseTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CobblestoneHouseTNTBlock extends AbstractTNTBlock {
    public CobblestoneHouseTNTBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }
    /**
     * Horizontal coordinates are centred with y unchanged, e.g. (3, 64, 3) gives (3.5, 64, 3.5),
     * and the spawned entity overwrites the inherited entity field.
     */
    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        entity = new PrimedCobblestoneHouseTNTEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o(), (float) pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
