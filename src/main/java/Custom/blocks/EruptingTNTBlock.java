/*
 * A block whose only own code is explodus, which spawns a PrimedEruptingTNTEntity.CustomEntity and
 * hands it the igniter; everything else is inherited from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedEruptingTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EruptingTNTBlock extends AbstractTNTBlock
{
	
	public EruptingTNTBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// The new entity is kept in the inherited field entity and spawned at x+0.5, y, z+0.5, so
		// pos (0,64,0) gives (0.5, 64.0, 0.5).
		entity = new PrimedEruptingTNTEntity.CustomEntity(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o(), (float)pos.func_177952_p() + 0.5F, igniter);
		world.func_217376_c(entity);
	}
}
