/*
 * Delegates explodus to a randomly picked entry of TNTLists.TNT_BLOCKS, passing the same world,
 * position and igniter; the constructor sets field_212569_a to false.
 */
package custom.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.TNTLists;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LuckyTNTBlock extends AbstractTNTBlock {
    public LuckyTNTBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        Random rand = new Random();
        // Each call builds a new Random; for a list of 12 the index lies in 0 to 11, and an empty
        // list makes nextInt throw IllegalArgumentException.
        int random = rand.nextInt(TNTLists.TNT_BLOCKS.size());
        TNTLists.TNT_BLOCKS.get(random).explodus(world, blockPos, igniter);
    }
}
