/*
 * Spawns a MeteorEntity.CustomEntity far above the block rather than at it; the constructor sets
 * field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.MeteorEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MeteorTNTBlock extends AbstractTNTBlock {
    public MeteorTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        Entity entityToSpawn = new MeteorEntity.CustomEntity(MeteorEntity.entity, world);
        // The second coordinate gains 200, so a block at 0, 64, 0 gives 0.5, 264, 0.5; the entity
        // stays in a local variable, so the inherited entity field keeps its earlier value.
        entityToSpawn.func_70107_b(blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o() + 200.0F, blockPos.func_177952_p() + 0.5F);
        world.func_217376_c(entityToSpawn);
    }
}
