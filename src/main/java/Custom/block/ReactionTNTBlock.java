/*
 * TNT block whose explodus spawns an ExplodeReactionTNTEntity.CustomEntity at the block and adds
 * it to the world.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeReactionTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ReactionTNTBlock extends AbstractTNTBlock
{
	public ReactionTNTBlock(Block.Properties properties)
	{
		super(properties);
		// Placed blocks start with field_212569_a false.
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// Adds 0.5 to x and z but not to y, so block (10, 20, 30) spawns at (10.5, 20.0, 30.5).
		// The igniter may be null.
		entity = new ExplodeReactionTNTEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, (double) pos.func_177956_o(), (float) pos.func_177952_p() + 0.5F,
				igniter);
		world.func_217376_c(entity);
	}
}
