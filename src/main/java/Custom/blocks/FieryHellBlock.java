/*
 * explodus spawns a PrimedFieryHellEntity.CustomEntity at the block's horizontal centre, passing
 * along the igniter, which may be null; all other behaviour comes from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedFieryHellEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FieryHellBlock extends AbstractTNTBlock
{
	
	public FieryHellBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// For pos (-1,40,-1), the x and z offsets give (-0.5, 40.0, -0.5), the centre of that
		// block.
		entity = new PrimedFieryHellEntity.CustomEntity(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o(), (float)pos.func_177952_p() + 0.5F, igniter);
		world.func_217376_c(entity);
	}
}
