/*
 * Replaces the block with a PrimedCompressedTNTEntity.CustomEntity in two ways. explodus spawns
 * one centred on the block and passes on the given igniter. func_180652_a, which receives an
 * Explosion, spawns one with no igniter and a random field_70516_a. Both store the new entity in
 * the inherited entity field before handing it to func_217376_c.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedCompressedTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class CompressedTNTBlock extends AbstractTNTBlock {

    public CompressedTNTBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Every state of this block starts with field_212569_a set to false.
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    public void explodus(World worldIn, BlockPos blockpos, @Nullable LivingEntity entity) {
        // Only the first and third coordinates get 0.5 added, so position 10, 64, -3 gives 10.5,
        // 64, -2.5.
        this.entity = new PrimedCompressedTNTEntity.CustomEntity(worldIn, blockpos.func_177958_n() + 0.5F, blockpos.func_177956_o(), blockpos.func_177952_p() + 0.5F, entity);
        worldIn.func_217376_c(this.entity);
    }

    public void func_180652_a(World world, BlockPos pos, Explosion explosionIn) {
        // The random factor lies in [0, 1), so field_70516_a ends between 15 and 29; a draw of 0.4
        // gives (int) 21.0 = 21.
        entity = new PrimedCompressedTNTEntity.CustomEntity(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, null);
        ((PrimedCompressedTNTEntity.CustomEntity) entity).field_70516_a = (int) (15 * (Math.random() + 1));
        world.func_217376_c(entity);
    }
}
