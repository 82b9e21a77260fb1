/*
 * Spawns an ExplodeStoneColdEntity.CustomEntity from explodus, forwarding the nullable igniter;
 * the constructor gives func_180632_j the base state with field_212569_a false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeStoneColdEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class StoneColdTNTBlock extends AbstractTNTBlock {
	public StoneColdTNTBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Adds 0.5 to the first and third coordinates only: block (3, 40, -7) gives (3.5, 40.0,
		// -6.5); the new entity overwrites the inherited entity field before func_217376_c
		// receives it.
		entity = new ExplodeStoneColdEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
