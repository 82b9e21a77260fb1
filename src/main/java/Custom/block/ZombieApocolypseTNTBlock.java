/*
 * Block whose explodus hook spawns an ExplodeZombieApocolypseEntity.CustomEntity at its location.
 * The constructor resets the default state so that the inherited field_212569_a property is false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeZombieApocolypseEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ZombieApocolypseTNTBlock extends AbstractTNTBlock {

	public ZombieApocolypseTNTBlock(Block.Properties properties) {
		super(properties);
		this.func_180632_j((BlockState) this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// The new entity replaces whatever the inherited entity field held before. It is then
		// added through func_217376_c at the block's centre in x and z.
		entity = new ExplodeZombieApocolypseEntity.CustomEntity(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
		world.func_217376_c(entity);
	}
	
}
