/*
 * A block whose explodus spawns a PrimedFireTNTEntity.CustomEntity above its centre and forwards
 * the igniter; every other member is inherited from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedFireTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FireTNTBlock extends AbstractTNTBlock
{
	
	public FireTNTBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// Only x and z get the 0.5F offset, so pos (6,70,9) becomes (6.5, 70.0, 9.5).
		entity = new PrimedFireTNTEntity.CustomEntity(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o(), (float)pos.func_177952_p() + 0.5F, igniter);
		world.func_217376_c(entity);
	}
}
