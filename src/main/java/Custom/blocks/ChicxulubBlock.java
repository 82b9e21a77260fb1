/*
 * Block whose explodus builds a ChicxulubEntity.CustomEntity from ChicxulubEntity.entity and
 * places it high above the block; triggering is inherited from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.ChicxulubEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ChicxulubBlock extends AbstractTNTBlock {
    public ChicxulubBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }
    /**
     * The spawn is 200 above the block and centred, e.g. (0, 64, 0) gives (0.5, 264, 0.5); a local
     * variable is used, so the inherited field and the igniter go unused.
     */
    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        Entity entity = new ChicxulubEntity.CustomEntity(ChicxulubEntity.entity, world);
        entity.func_70107_b(pos.func_177958_n() + 0.5F, pos.func_177956_o()+200, pos.func_177952_p() + 0.5F);
        world.func_217376_c(entity);
    }
}
