package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.VredefortEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VredefortBlock extends AbstractTNTBlock {

	public VredefortBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j((BlockState) this.func_176223_P().func_206870_a(field_212569_a, false));
	}

	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		Entity entityToSpawn = new VredefortEntity.CustomEntity(VredefortEntity.entity, world);
		// Only Y is raised. Pos (0, 64, 0) gives (0.5, 364.0, 0.5).
		entityToSpawn.func_70107_b((double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o() + 300, (double) ((float) pos.func_177952_p() + 0.5F));
		world.func_217376_c(entityToSpawn);
	}
}
