// Stand-in for Minecraft: flint and steel; used on a block it sets fire to the air on the clicked face and wears by one.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FlintAndSteelItem extends Item {
	public FlintAndSteelItem(Properties properties) {
		super(properties);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		if (!world.func_180495_p(pos).func_196958_f())
			return ActionResultType.FAIL;
		world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
		PlayerEntity player = context.func_195999_j();
		if (player != null)
			context.func_195996_i().func_222118_a(1, player, p -> p.func_213334_d(context.getHand()));
		return ActionResultType.SUCCESS;
	}
}
