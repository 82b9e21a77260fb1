/*
 * Spawns an ExplodeLeapingTNTEntity.CustomEntity at this block from explodus; the constructor sets
 * field_212569_a to false in the default state.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeLeapingTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LeapingTNTBlock extends AbstractTNTBlock {
    public LeapingTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        // The first and third coordinates gain 0.5, so 9, 20, 9 becomes 9.5, 20, 9.5; the entity
        // replaces the inherited entity field, then goes to func_217376_c with the nullable
        // igniter.
        entity = new ExplodeLeapingTNTEntity.CustomEntity(world, blockPos.func_177958_n() + 0.5F, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
