/*
 * Detonation drops an IcyMeteorItem.ArrowCustomEntity from high above instead of spawning a primed
 * entity at the block. No igniter is attached, and the inherited entity field is left untouched.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.item.IcyMeteorItem;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class IcyMeteorBlock extends AbstractTNTBlock {

    public IcyMeteorBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
    {
        Entity entityToSpawn = new IcyMeteorItem.ArrowCustomEntity(IcyMeteorItem.arrow, world);
        // The spawn point is 200 blocks above the block's centre, so pos (5, 70, 5) gives (5.5,
        // 270, 5.5). Only y is raised, so the entity starts straight over the block.
        entityToSpawn.func_70107_b(pos.func_177958_n() + 0.5F, pos.func_177956_o()+200, pos.func_177952_p() + 0.5F);
        world.func_217376_c(entityToSpawn);
    }
}
