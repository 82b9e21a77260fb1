/*
 * Unlike the entity-spawning blocks, explodus here calls TsarBombaBombItem.shoot. The constructor
 * gives func_180632_j the base state with field_212569_a false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.item.TsarBombaBombItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TsarBombaTNTBlock extends AbstractTNTBlock {
	public TsarBombaTNTBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	// drops the bomb from 200 blocks above the block
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Block (5, 70, 5) gives (5.5, 270.0, 5.5); the last three arguments are fixed zeros and
		// the igniter is not passed on.
		TsarBombaBombItem.shoot(world, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 200.0F, pos.func_177952_p() + 0.5F, 0.0F, 0.0, 0);
	}
}
