/*
 * Block that spawns an ExplodeCompactTNTEntity.CustomEntity centred on its position. Ignition goes
 * through the inherited catchFire with the igniter and a sound. Destruction by an explosion skips
 * catchFire: it spawns the entity directly with a randomised field_70516_a and plays no sound.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeCompactTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class CompactTNTBlock extends AbstractTNTBlock {

    public CompactTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // This is the normal ignition path, with x and z centred by +0.5 and y at the block's
        // base.
        entity = new ExplodeCompactTNTEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o(),
                (float) pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }

    @Override
    public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
        // There is no igniter here, and field_70516_a becomes 15 plus the floor of 15 times a
        // random value in [0,1), which is 15 to 29. A random value of 0.4 gives 21.
        entity = new ExplodeCompactTNTEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o(),
                (float) pos.func_177952_p() + 0.5F, null);
        ((ExplodeCompactTNTEntity.CustomEntity) entity).field_70516_a =
                (int) (15 * (Math.random() + 1));
        world.func_217376_c(entity);
    }
}
