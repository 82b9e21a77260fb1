/*
 * A block that, through explodus, spawns a PrimedGrandeFinaleEntity.CustomEntity over its centre
 * and passes the igniter on; everything else is inherited from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedGrandeFinaleEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GrandeFinaleBlock extends AbstractTNTBlock
{
	
	public GrandeFinaleBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// Only x and z get 0.5F, so pos (20,80,-6) maps to (20.5, 80.0, -5.5).
		entity = new PrimedGrandeFinaleEntity.CustomEntity(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o(), (float)pos.func_177952_p() + 0.5F, igniter);
		world.func_217376_c(entity);
	}
}
