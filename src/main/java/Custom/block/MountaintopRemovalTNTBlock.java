/*
 * Spawns an ExplodeMountainTopRemovalEntity.CustomEntity at this block from explodus; the
 * constructor sets field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeMountainTopRemovalEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MountaintopRemovalTNTBlock extends AbstractTNTBlock {
    public MountaintopRemovalTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        // A block at -2, 95, 6 yields -1.5, 95, 6.5; the entity is stored in the inherited entity
        // field and then passed to func_217376_c with the possibly null igniter.
        entity = new ExplodeMountainTopRemovalEntity.CustomEntity(world, blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
