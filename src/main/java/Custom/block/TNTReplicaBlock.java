/*
 * Spawns a TNTReplicaEntity.CustomEntity both when explodus runs and when func_180652_a is called
 * with an Explosion; only the second path picks a random field_70516_a. The constructor gives
 * func_180632_j the base state with field_212569_a false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.TNTReplicaEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class TNTReplicaBlock extends AbstractTNTBlock {
	public TNTReplicaBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Spawn point gets +0.5 on the first and third coordinates; the entity overwrites the
		// inherited entity field.
		entity = new TNTReplicaEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}

	@Override
	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
		// No igniter exists on this path, so null is passed.
		entity = new TNTReplicaEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), null);
		((TNTReplicaEntity.CustomEntity) entity).field_70516_a = (int) (15 * (Math.random() + 1));
		world.func_217376_c(entity);
	}
}
