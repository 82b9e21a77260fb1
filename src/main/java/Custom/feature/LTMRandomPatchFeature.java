/*
 * Scatters one block state around an origin. The state is chosen once. The origin is moved to the
 * WORLD_SURFACE heightmap when field_227298_k_ is set. Then field_227293_f_ random positions are
 * tried, and the config's field_227290_b_ places the block wherever all checks pass.
 */
package Custom.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;

public class LTMRandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
    public LTMRandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos origin, BlockClusterFeatureConfig config) {
    	// The state is picked once, so every block placed in this call shares it.
    	BlockState blockstate = config.field_227289_a_.func_225574_a_(rand, origin);
    	BlockPos blockpos;
        if (config.field_227298_k_) {
        	blockpos = reader.func_205770_a(Heightmap.Type.WORLD_SURFACE, origin);
        } else {
        	blockpos = origin;
        }

        int i = 0;
        // A single mutable position is reused for every try, and blockpos1 is derived from it
        // fresh each time.
        BlockPos.Mutable pos = new BlockPos.Mutable();

        // Each axis offset is the difference of two nextInt(n + 1) values, so it spans -n to n and
        // favours zero. For a spread of 7 the range is -7 to 7, and 8 of the 64 pairs give 0.
        for(int j = 0; j < config.field_227293_f_; ++j) {
        	// random offset within the configured spread on each axis
        	pos.func_239621_a_(
        			blockpos,
        			rand.nextInt(config.field_227294_g_ + 1) - rand.nextInt(config.field_227294_g_ + 1),
        			rand.nextInt(config.field_227295_h_ + 1) - rand.nextInt(config.field_227295_h_ + 1), 
        			rand.nextInt(config.field_227296_i_ + 1) - rand.nextInt(config.field_227296_i_ + 1));
        	BlockPos blockpos1 = pos.func_177977_b();
        	BlockState blockstate1 = reader.func_180495_p(blockpos1);

            // Since && binds tighter than ||, field_227297_j_ gates only the second option of the
            // first test. An empty field_227291_c_ allows any block, while field_227292_d_ is
            // matched by state. With field_227299_l_ set, one of four neighbours of blockpos1 must
            // hold a field_206959_a fluid.
            if ((reader.func_175623_d(pos) || config.field_227297_j_ && reader.func_180495_p(pos).func_185904_a().func_76222_j()) && blockstate.func_196955_c(reader, pos) && (config.field_227291_c_.isEmpty() || config.field_227291_c_.contains(blockstate1.func_177230_c())) && !config.field_227292_d_.contains(blockstate1) && (!config.field_227299_l_ || reader.func_204610_c(blockpos1.func_177976_e()).func_206884_a(FluidTags.field_206959_a) || reader.func_204610_c(blockpos1.func_177974_f()).func_206884_a(FluidTags.field_206959_a) || reader.func_204610_c(blockpos1.func_177978_c()).func_206884_a(FluidTags.field_206959_a) || reader.func_204610_c(blockpos1.func_177968_d()).func_206884_a(FluidTags.field_206959_a))) {
            	config.field_227290_b_.func_225567_a_(reader, pos, blockstate, rand);
                ++i;
            }
        }

        // The count serves only to report whether at least one block was placed.
        return i > 0;
    }
}
