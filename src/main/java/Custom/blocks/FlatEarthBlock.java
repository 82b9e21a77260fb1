/*
 * explodus creates a PrimedFlatEarthEntity.CustomEntity at the block's centre column with the
 * igniter and spawns it; the remaining behaviour is inherited.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedFlatEarthEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FlatEarthBlock extends AbstractTNTBlock
{
	
	public FlatEarthBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// The entity is assigned to the inherited field entity, then spawned; pos (12,3,-8) gives
		// (12.5, 3.0, -7.5).
		entity = new PrimedFlatEarthEntity.CustomEntity(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o(), (float)pos.func_177952_p() + 0.5F, igniter);
		world.func_217376_c(entity);
	}
}
