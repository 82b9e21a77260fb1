/*
 * A block whose own code only spawns a PrimedFlatTNTEntity.CustomEntity in explodus, centred on
 * the block and given the igniter; the rest comes from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedFlatTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FlatTNTBlock extends AbstractTNTBlock
{
	
	public FlatTNTBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// Float coordinates: pos (1,100,4) gives (1.5, 100.0, 4.5), with y left at the block's
		// base.
		entity = new PrimedFlatTNTEntity.CustomEntity(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o(), (float)pos.func_177952_p() + 0.5F, igniter);
		world.func_217376_c(entity);
	}
}
