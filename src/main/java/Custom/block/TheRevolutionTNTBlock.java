/*
 * Spawns an ExplodeTheRevolutionEntity.CustomEntity from explodus with the nullable igniter; the
 * constructor gives func_180632_j the base state with field_212569_a set to false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeTheRevolutionEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TheRevolutionTNTBlock extends AbstractTNTBlock {
	public TheRevolutionTNTBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// The int coordinates become floats, with +0.5 on the first and third only: block (7, 90,
		// -8) gives (7.5, 90.0, -7.5); the entity replaces the inherited entity field.
		entity = new ExplodeTheRevolutionEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
