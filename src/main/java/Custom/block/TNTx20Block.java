/*
 * Spawns an EXPLODETNTX20Entity.CustomEntity from explodus, forwarding the igniter; the
 * constructor gives func_180632_j the base state with field_212569_a set to false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.EXPLODETNTX20Entity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TNTx20Block extends AbstractTNTBlock {
	public TNTx20Block(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Only the first and third coordinates are shifted by 0.5, e.g. block (2, 64, 3) gives
		// (2.5, 64.0, 3.5); the entity is kept in the inherited entity field.
		entity = new EXPLODETNTX20Entity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
