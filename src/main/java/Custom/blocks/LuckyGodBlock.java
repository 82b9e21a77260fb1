/*
 * Stands in for a random entry of TNTLists.GOD_TNT_BLOCKS. Detonation picks one entry and runs
 * that block's explodus at this position with the same world and igniter, so this class spawns
 * nothing itself.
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

public class LuckyGodBlock extends AbstractTNTBlock {

    public LuckyGodBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        Random random = new Random();
        // nextInt returns 0 to size-1 with equal chance, so a list of 8 entries can give any index
        // from 0 to 7. An empty list makes nextInt throw IllegalArgumentException, and each call
        // creates a fresh Random.
        int rand = random.nextInt(TNTLists.GOD_TNT_BLOCKS.size());
        AbstractTNTBlock block = TNTLists.GOD_TNT_BLOCKS.get(rand);
        block.explodus(world, pos, igniter);
    }
}
