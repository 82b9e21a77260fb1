/*
 * Block that spawns a PrimedCompactTNTEntity.CustomEntity at its centre. It also overrides
 * func_180652_a so that this path gets its own fuse value and spawns directly instead of going
 * through catchFire.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedCompactTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class CompactTNTBlock extends AbstractTNTBlock {

    public CompactTNTBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }
    /**
     * This is the normal path through catchFire; the igniter is passed on, and centring works as
     * in the sibling blocks, e.g. x 6 becomes 6.5.
     */
    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        entity = new PrimedCompactTNTEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o(), (float) pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
    // When blown up by another explosion, the fuse is randomised to 15-30 ticks.
    @Override
    public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
        // Unlike the inherited version, this skips catchFire, so no sound plays and the igniter is
        // null; the cast below holds because entity has just been assigned this type.
        entity = new PrimedCompactTNTEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, pos.func_177956_o(), (float) pos.func_177952_p() + 0.5F, null);
        ((PrimedCompactTNTEntity.CustomEntity)entity).field_70516_a = (int)(15*(Math.random()+1));
        // field_70516_a is set before spawning; Math.random() is below 1, so 15*(r+1) falls in
        // 15..29 after truncation, e.g. r 0.5 gives 22.
        world.func_217376_c(entity);
    }
}
