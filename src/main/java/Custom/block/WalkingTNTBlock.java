/*
 * Spawns an ExplodeWalkingTNTEntity.CustomEntity from explodus; the constructor gives
 * func_180632_j the base state with field_212569_a set to false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeWalkingTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WalkingTNTBlock extends AbstractTNTBlock {
	public WalkingTNTBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Uses a local variable instead of the inherited entity field, and the constructor takes
		// ExplodeWalkingTNTEntity.entity and the world with no position or igniter.
		Entity entityToSpawn = new ExplodeWalkingTNTEntity.CustomEntity(ExplodeWalkingTNTEntity.entity, world);
		// Position is set in a separate step using double arithmetic: block (3, 64, -2) gives
		// (3.5, 64.0, -1.5).
		entityToSpawn.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		world.func_217376_c(entityToSpawn);
	}
}
