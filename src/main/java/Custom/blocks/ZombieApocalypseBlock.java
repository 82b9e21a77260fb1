/*
 * Block that, when set off through explodus, spawns a primed zombie-apocalypse entity at the block
 * and passes on the igniter, which may be null.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedZombieApocalypseEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ZombieApocalypseBlock extends AbstractTNTBlock {

	public ZombieApocalypseBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// The x and z values are cast to float and shifted by 0.5F to centre the entity; y is the
		// block's base, so pos (0, 70, 5) gives (0.5, 70.0, 5.5).
		entity = new PrimedZombieApocalypseEntity.CustomEntity(world, (double) ((float)pos.func_177958_n() + 0.5F), (double)pos.func_177956_o(), (double)((float)pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}

}
