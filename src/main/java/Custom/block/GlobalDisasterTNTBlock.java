/*
 * explodus creates an ExplodeGlobalDisasterEntity at this block and passes it, with the igniter
 * that may be null, to func_217376_c on the world.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeGlobalDisasterEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** TNT "Global Disaster" */
public class GlobalDisasterTNTBlock extends AbstractTNTBlock
{
    public GlobalDisasterTNTBlock(Block.Properties blockProperties)
    {
        super(blockProperties);
        func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
    {
        // Each call replaces the entity field; (4, 4, 4) gives (4.5, 4, 4.5).
        entity = new ExplodeGlobalDisasterEntity.CustomEntity(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }

}
