/*
 * Block whose ignition spawns an ExplodeAttackingTNTEntity.CustomEntity built only from the static
 * ExplodeAttackingTNTEntity.entity and the world, then placed at the block centre. The igniter is
 * not handed on.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeAttackingTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AttackingTNTBlock extends AbstractTNTBlock {

    public AttackingTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // This local shadows the inherited entity field, so that field keeps its previous value.
        Entity entity = new ExplodeAttackingTNTEntity.CustomEntity(ExplodeAttackingTNTEntity.entity, world);
        // This constructor takes no coordinates, so func_70107_b places the entity afterwards. pos
        // (3, 64, 9) gives (3.5, 64.0, 9.5).
        entity.func_70107_b((double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(),
                (double) ((float) pos.func_177952_p() + 0.5F));
        world.func_217376_c(entity);
    }
}
