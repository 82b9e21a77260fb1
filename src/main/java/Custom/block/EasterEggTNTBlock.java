/*
 * explodus creates an EasterEgg1Entity at this block and gives it to the world, along with the
 * igniter, which may be null.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.EasterEgg1Entity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** TNT "Easter egg" */
public class EasterEggTNTBlock extends AbstractTNTBlock
{
    public EasterEggTNTBlock(Block.Properties blockProperties)
    {
        super(blockProperties);
        func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
    {
        // Adds 0.5 on the first and third axes: (-7, 40, 2) gives (-6.5, 40, 2.5).
        entity = new EasterEgg1Entity.CustomEntity(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }

}
