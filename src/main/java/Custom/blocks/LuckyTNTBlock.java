/*
 * Stands in for a random entry of TNTLists.TNT_BLOCKS. Detonation chooses one entry and runs its
 * explodus at this block's position with the same world and igniter, so the chosen block decides
 * what spawns.
 */
package Custom.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.TNTLists;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LuckyTNTBlock extends AbstractTNTBlock {

    public LuckyTNTBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        Random random = new Random();
        // The index is uniform over 0 to size-1, so with 20 entries each block has a 1 in 20
        // chance. An empty list makes nextInt throw IllegalArgumentException, and a new Random is
        // made on every detonation.
        int rand = random.nextInt(TNTLists.TNT_BLOCKS.size());
        AbstractTNTBlock block = TNTLists.TNT_BLOCKS.get(rand);
        block.explodus(world, pos, igniter);
    }
}
