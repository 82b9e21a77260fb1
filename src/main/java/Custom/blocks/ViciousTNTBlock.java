package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedViciousTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ViciousTNTBlock extends AbstractTNTBlock {

	public ViciousTNTBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j((BlockState) this.func_176223_P().func_206870_a(field_212569_a, false));
	}

	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Held in a local variable, so the inherited entity field is left untouched.
		Entity entityToSpawn = new PrimedViciousTNTEntity.CustomEntity(PrimedViciousTNTEntity.entity, world);
		// Position is set after construction using double arithmetic: pos (1, 50, 9) gives (1.5,
		// 50.0, 9.5).
		entityToSpawn.func_70107_b((double) pos.func_177958_n() + 0.5, (double) pos.func_177956_o(), (double) pos.func_177952_p() + 0.5);
		world.func_217376_c(entityToSpawn);
	}
}
