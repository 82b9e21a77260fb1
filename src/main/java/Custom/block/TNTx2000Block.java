/*
 * Spawns an Explodex2000TNTEntity.CustomEntity from explodus with the nullable igniter; the
 * constructor gives func_180632_j the base state with field_212569_a set to false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.Explodex2000TNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TNTx2000Block extends AbstractTNTBlock {
	public TNTx2000Block(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// The middle coordinate stays unchanged while the other two get +0.5: block (-4, 30, 2)
		// yields (-3.5, 30.0, 2.5); the new entity replaces the inherited field.
		entity = new Explodex2000TNTEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
