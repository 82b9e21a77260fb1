/*
 * Block whose ignition spawns an ExplodeAnimalTNTEntity.CustomEntity at its own position, with the
 * igniter handed on. All other behaviour is inherited.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeAnimalTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AnimalTNTBlock extends AbstractTNTBlock {

    public AnimalTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // x and z are offset by 0.5 to the block centre and y is left at the block's bottom. pos
        // (4, 60, 8) yields (4.5, 60, 8.5), stored in the inherited field.
        entity = new ExplodeAnimalTNTEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o(),
                (float) pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
