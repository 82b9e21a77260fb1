/*
 * A block that, when explodus runs, spawns a PrimedFloatingTNTEntity.CustomEntity centred
 * horizontally on itself with the igniter attached; its other behaviour is inherited.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedFloatingTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FloatingTNTBlock extends AbstractTNTBlock
{
	
	public FloatingTNTBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// x and z are shifted by 0.5F to the block centre: pos (7,64,7) gives (7.5, 64.0, 7.5).
		entity = new PrimedFloatingTNTEntity.CustomEntity(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o(), (float)pos.func_177952_p() + 0.5F, igniter);
		world.func_217376_c(entity);
	}
}
