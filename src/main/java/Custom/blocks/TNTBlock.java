/*
 * Spawns a PrimedTNTEntity when this block is ignited and also when another explosion destroys it,
 * but only the explosion path sets a fresh fuse and passes no igniter.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class TNTBlock extends AbstractTNTBlock {

    public TNTBlock(AbstractBlock.Properties properties) {
        super(properties);

        this.func_180632_j((BlockState)((BlockState)this.func_176223_P()).func_206870_a(field_212569_a, false));
    }

    // spawn primed TNT when ignited
    @Override public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        entity = new PrimedTNTEntity.CustomEntity(world, (double)((float)pos.func_177958_n() + 0.5F), (double)pos.func_177956_o(), (double)((float)pos.func_177952_p() + 0.5F), igniter);
        world.func_217376_c(entity);
    }

    // spawn primed TNT with a short random fuse when destroyed by an explosion
    @Override public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
        // Chain reactions carry no igniter, so null is passed instead of a LivingEntity.
        entity = new PrimedTNTEntity.CustomEntity(world, (double)((float)pos.func_177958_n() + 0.5F), (double)pos.func_177956_o(), (double)((float)pos.func_177952_p() + 0.5F), (LivingEntity)null);
        ((PrimedTNTEntity.CustomEntity)entity).field_70516_a = (int)(15 * (Math.random() + 1));
        // Math.random() is in [0, 1), so the fuse ranges over 15 to 29 ticks; a roll of 0.4 gives
        // 15 * 1.4 = 21 ticks.
        world.func_217376_c(entity);
    }
}
