/*
 * Builds one shared ore feature from LTMOreFeature and derives five static configured features
 * from it, each pairing an OreFeatureConfig (filler type, a block's default state, a size) with a
 * chain of placement calls. All five use filler type field_241883_b and differ only in block,
 * size, placement and the final count argument. Static fields initialize in declaration order, so
 * ORE must stay first, because every later field reads it.
 */
package Custom.feature;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;

public class LTMFeatures {
    /**
     * ORE is the one feature instance behind every configured feature below, so changing its class
     * or codec changes all five.
     */
    public static final Feature<OreFeatureConfig> ORE = new LTMOreFeature(OreFeatureConfig.field_236566_a_);

    public static final ConfiguredFeature<?, ?> ORE_GOLD_NETHER = ORE.func_225566_b_(
            new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241883_b, Blocks.field_235334_I_.func_176223_P(), 10))
            .func_227228_a_(Features.Placements.field_243998_i).func_242728_a().func_242731_b(10);

    public static final ConfiguredFeature<?, ?> ORE_QUARTZ_NETHER = ORE.func_225566_b_(
            new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241883_b, Blocks.field_196766_fg.func_176223_P(), 14))
            .func_227228_a_(Features.Placements.field_243998_i).func_242728_a().func_242731_b(16);

    /**
     * Gravel and blackstone use the same TopSolidRangeConfig shape and differ only in its second
     * argument, 0 versus 10.
     */
    public static final ConfiguredFeature<?, ?> ORE_GRAVEL_NETHER = ORE.func_225566_b_(
            new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241883_b, Blocks.field_150351_n.func_176223_P(), 33))
            .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(5, 0, 37))).func_242728_a().func_242731_b(2);
    
    public static final ConfiguredFeature<?, ?> ORE_BLACKSTONE = ORE.func_225566_b_(
    		new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241883_b, Blocks.field_235406_np_.func_176223_P(), 33))
    		.func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(5, 10, 37))).func_242728_a().func_242731_b(2);
    
    /**
     * Magma uses NoPlacementConfig instead of a range config, so it is the only entry with no
     * explicit numeric range.
     */
    public static final ConfiguredFeature<?, ?> ORE_MAGMA = ORE.func_225566_b_(
    		new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241883_b, Blocks.field_196814_hQ.func_176223_P(), 33))
    		.func_227228_a_(Placement.field_215003_B.func_227446_a_(NoPlacementConfig.field_236556_b_)).func_242728_a().func_242731_b(4);
}
