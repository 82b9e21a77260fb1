/*
 * explodus builds a PrimedEvilTNTEntity.CustomEntity from the type PrimedEvilTNTEntity.entity and
 * the world, positions it over the block and spawns it; igniter is not used.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedEvilTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EvilTNTBlock extends AbstractTNTBlock
{
	
	public EvilTNTBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		// A local named entity is declared here, so this method leaves the inherited field entity
		// unassigned.
		Entity entity = new PrimedEvilTNTEntity.CustomEntity(PrimedEvilTNTEntity.entity, world);
		// The position is set after construction, in doubles: pos (3,12,3) gives (3.5, 12.0, 3.5).
		entity.func_70107_b((double)pos.func_177958_n() + 0.5, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 0.5);
		world.func_217376_c(entity);
	}
}
