/*
 * Block whose explodus builds a PrimedAttackingTNTEntity.CustomEntity from
 * PrimedAttackingTNTEntity.entity and the world, then positions and spawns it; triggering comes
 * from AbstractTNTBlock.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedAttackingTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AttackingTNTBlock extends AbstractTNTBlock {
    public AttackingTNTBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }
    /**
     * The local variable hides the inherited entity field, which stays unchanged, and no igniter
     * is passed; coordinates go through func_70107_b centred, e.g. x 9 gives 9.5.
     */
    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        Entity entity = new PrimedAttackingTNTEntity.CustomEntity(PrimedAttackingTNTEntity.entity, world);
        entity.func_70107_b((double) pos.func_177958_n() + 0.5, pos.func_177956_o(), (double) pos.func_177952_p() + 0.5);
        world.func_217376_c(entity);
    }
}
