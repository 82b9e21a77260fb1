package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.item.TsarBombaBombItem;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TsarBombaBlock extends AbstractTNTBlock {

	public TsarBombaBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j((BlockState) this.func_176223_P().func_206870_a(field_212569_a, false));
	}

	/**
	 * Nothing spawns at the block itself. shoot starts 200 blocks above the block's centre, with
	 * zero for the three trailing values.
	 */
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		TsarBombaBombItem.shoot(world, (double) pos.func_177958_n() + 0.5, (double) pos.func_177956_o() + 200,
				(double) pos.func_177952_p() + 0.5, 0.0F, 0, 0);
	}
}
