// Stand-in for Minecraft: the settings of a random patch: what to place, how, where, and how many tries.
package net.minecraft.world.gen.feature;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final BlockStateProvider field_227289_a_;
	public final BlockPlacer field_227290_b_;
	public final Set<Block> field_227291_c_;
	public final Set<BlockState> field_227292_d_;
	public final int field_227293_f_;
	public final int field_227294_g_;
	public final int field_227295_h_;
	public final int field_227296_i_;
	public final boolean field_227297_j_;
	public final boolean field_227298_k_;
	public final boolean field_227299_l_;

	public BlockClusterFeatureConfig(BlockStateProvider stateProvider, BlockPlacer blockPlacer, Set<Block> whitelist, Set<BlockState> blacklist, int tries, int xspread, int yspread, int zspread, boolean canReplace, boolean project, boolean needWater) {
		this.field_227289_a_ = stateProvider;
		this.field_227290_b_ = blockPlacer;
		this.field_227291_c_ = whitelist;
		this.field_227292_d_ = blacklist;
		this.field_227293_f_ = tries;
		this.field_227294_g_ = xspread;
		this.field_227295_h_ = yspread;
		this.field_227296_i_ = zspread;
		this.field_227297_j_ = canReplace;
		this.field_227298_k_ = project;
		this.field_227299_l_ = needWater;
	}
}
