/*
 * Detonation places a PrimedHoneyTNTEntity.CustomEntity at this block and adds it to the world, so
 * the entity's own code decides the effect.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedHoneyTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HoneyTNTBlock extends AbstractTNTBlock {

    public HoneyTNTBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
    {
        // With pos (2, 64, 2), the entity starts at (2.5, 64, 2.5): x and z are centred and y
        // stays at the block's bottom. The inherited entity field is overwritten, and a null
        // igniter passes through.
        entity = new PrimedHoneyTNTEntity.CustomEntity(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
        world.func_217376_c(entity);
    }
}
