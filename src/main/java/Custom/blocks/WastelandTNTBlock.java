package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedWastelandTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WastelandTNTBlock extends AbstractTNTBlock {

	public WastelandTNTBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j((BlockState) this.func_176223_P().func_206870_a(field_212569_a, false));
	}

	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// The offset is added in float before widening: pos (12, 40, 3) becomes (12.5, 40.0, 3.5).
		entity = new PrimedWastelandTNTEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(),
				(double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
