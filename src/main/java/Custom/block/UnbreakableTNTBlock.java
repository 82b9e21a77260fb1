/*
 * Spawns an ExplodeUnbreakableTNTEntity.CustomEntity from explodus, passing the igniter through;
 * the constructor gives func_180632_j the base state with field_212569_a set to false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeUnbreakableTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class UnbreakableTNTBlock extends AbstractTNTBlock {
	public UnbreakableTNTBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Adds 0.5 to the first and third coordinates only: block (-10, 64, -10) gives (-9.5,
		// 64.0, -9.5); the entity overwrites the inherited entity field before func_217376_c.
		entity = new ExplodeUnbreakableTNTEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
