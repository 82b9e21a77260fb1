/*
 * Delegates explodus to a randomly chosen entry of TNTLists.GOD_TNT_BLOCKS with the same world,
 * position and igniter; the constructor sets field_212569_a to false in the default state.
 */
package custom.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.TNTLists;
import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LuckyGodBlock extends AbstractTNTBlock {
    public LuckyGodBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos blockPos, @Nullable LivingEntity igniter) {
        Random rand = new Random();
        // With 8 entries nextInt yields 0 to 7, and an empty list makes nextInt throw
        // IllegalArgumentException.
        int random = rand.nextInt(TNTLists.GOD_TNT_BLOCKS.size());
        TNTLists.GOD_TNT_BLOCKS.get(random).explodus(world, blockPos, igniter);
    }
}
