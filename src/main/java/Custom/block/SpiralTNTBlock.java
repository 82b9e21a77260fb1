/*
 * Spawns an ExplodeSpiralTNTEntity.CustomEntity when explodus runs, passing the igniter through;
 * the constructor gives func_180632_j the base state with field_212569_a false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeSpiralTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpiralTNTBlock extends AbstractTNTBlock {
	public SpiralTNTBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// The int coordinates become floats, and +0.5 goes on the first and third only: block (0,
		// 70, 4) gives (0.5, 70.0, 4.5); the result replaces the inherited entity field.
		entity = new ExplodeSpiralTNTEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
