/*
 * Spawns a SolarDisasterEntity.CustomEntity from explodus with the given igniter; the constructor
 * gives func_180632_j the base state with field_212569_a set to false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.SolarDisasterEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SupernovaTNTBlock extends AbstractTNTBlock {
	public SupernovaTNTBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Spawn point is the block position with +0.5 on the first and third axes, e.g. block (1,
		// 5, 1) gives (1.5, 5.0, 1.5); the entity is kept in the inherited field.
		entity = new SolarDisasterEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
