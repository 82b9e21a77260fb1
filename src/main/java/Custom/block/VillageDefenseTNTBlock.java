/*
 * Spawns an ExplodeVillageDefenseEntity.CustomEntity from explodus, forwarding the igniter; the
 * constructor gives func_180632_j the base state with field_212569_a set to false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeVillageDefenseEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VillageDefenseTNTBlock extends AbstractTNTBlock {
	public VillageDefenseTNTBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Only the first and third coordinates are shifted by 0.5: block (12, 66, 3) yields (12.5,
		// 66.0, 3.5); the new entity replaces the inherited entity field.
		entity = new ExplodeVillageDefenseEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
