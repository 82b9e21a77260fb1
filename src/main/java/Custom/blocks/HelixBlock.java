/*
 * explodus spawns a PrimedHelixEntity.CustomEntity centred on the block and passes the igniter
 * along; the rest of the behaviour comes from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedHelixEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HelixBlock extends AbstractTNTBlock
{
	
	public HelixBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// The new entity goes into the inherited field entity before spawning; pos (5,45,-5) gives
		// (5.5, 45.0, -4.5).
		entity = new PrimedHelixEntity.CustomEntity(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o(), (float)pos.func_177952_p() + 0.5F, igniter);
		world.func_217376_c(entity);
	}
}
