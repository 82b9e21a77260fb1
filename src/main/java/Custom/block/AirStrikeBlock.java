/*
 * Block whose ignition spawns an ExplodeAirStrikeEntity.CustomEntity on its own position and hands
 * the igniter on. Everything else comes from AbstractTNTBlock.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeAirStrikeEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AirStrikeBlock extends AbstractTNTBlock {

    public AirStrikeBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // Adding 0.5 to x and z centres the entity in the block column while y stays at the
        // block's base. For example, pos (10, 64, -3) spawns at (10.5, 64, -2.5).
        entity = new ExplodeAirStrikeEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o(),
                (float) pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
