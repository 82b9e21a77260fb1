// Stand-in for Minecraft: the item form of a block; using it on a block places the block beside it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		Item.mapBlock(block, this);
	}

	/** Places the block at the clicked spot if that can be replaced, else on the clicked face. */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		if (!canReplace(world.func_180495_p(pos)))
			pos = pos.func_177972_a(context.func_196000_l());
		if (!canReplace(world.func_180495_p(pos)))
			return ActionResultType.FAIL;
		world.func_180501_a(pos, block.func_176223_P(), 3);
		PlayerEntity player = context.func_195999_j();
		if (player == null || !player.func_184812_l_())
			context.func_195996_i().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}

	private static boolean canReplace(BlockState state) {
		return state.func_196958_f() || state.func_185904_a().func_76222_j();
	}

	@Override
	public String getTranslationKey() {
		ResourceLocation name = block.getRegistryName();
		return name == null ? super.getTranslationKey() : "block." + name.func_110624_b() + "." + name.func_110623_a();
	}
}
