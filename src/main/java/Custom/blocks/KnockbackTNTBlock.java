/*
 * Detonation spawns a PrimedKnockbackTNTEntity.CustomEntity at this block and adds it to the
 * world, and the effect comes from that entity.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedKnockbackTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class KnockbackTNTBlock extends AbstractTNTBlock {

    public KnockbackTNTBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
    {
        // The +0.5 offsets on x and z centre the entity, so pos (12, 64, 4) gives (12.5, 64, 4.5).
        // y is left at the block's base, the inherited entity field is overwritten, and the
        // igniter may be null.
        entity = new PrimedKnockbackTNTEntity.CustomEntity(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
