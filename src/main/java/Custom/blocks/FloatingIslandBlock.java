/*
 * explodus spawns a PrimedFloatingIslandEntity.CustomEntity over the block's centre and passes the
 * nullable igniter through; everything else is inherited from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedFloatingIslandEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FloatingIslandBlock extends AbstractTNTBlock
{
	
	public FloatingIslandBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// The inherited field entity holds the new entity; for pos (-9,55,0) it starts at (-8.5,
		// 55.0, 0.5).
		entity = new PrimedFloatingIslandEntity.CustomEntity(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o(), (float)pos.func_177952_p() + 0.5F, igniter);
		world.func_217376_c(entity);
	}
}
