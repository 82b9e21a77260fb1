// Stand-in for Minecraft: the plain dispenser action; one item is thrown out of the front face.
package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

public class DefaultDispenseItemBehavior implements IDispenseItemBehavior {
	@Override
	public final ItemStack dispense(IBlockSource source, ItemStack stack) {
		ItemStack rest = func_82487_b(source, stack);
		func_82485_a(source);
		return rest;
	}

	/** Throws one item out of the front face. */
	protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
		Direction facing = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
		double x = source.func_82615_a() + 0.7D * facing.func_82601_c();
		double y = source.func_82617_b() + 0.7D * facing.func_96559_d();
		double z = source.func_82616_c() + 0.7D * facing.func_82599_e();
		spawnItem(source.func_197524_h(), stack.func_77979_a(1), 6, facing, x, y, z);
		return stack;
	}

	/** Spawns the stack as an item moving out along the facing, spread by the given amount. */
	private static void spawnItem(World world, ItemStack stack, int speed, Direction facing, double x, double y, double z) {
		if (facing.func_96559_d() == 0)
			y -= 0.15625D;
		ItemEntity item = new ItemEntity(world, x, y, z, stack);
		double push = world.field_73012_v.nextDouble() * 0.1D + 0.2D;
		item.func_213293_j(facing.func_82601_c() * push + world.field_73012_v.nextGaussian() * 0.0075D * speed,
				0.2D + world.field_73012_v.nextGaussian() * 0.0075D * speed,
				facing.func_82599_e() * push + world.field_73012_v.nextGaussian() * 0.0075D * speed);
		world.func_217376_c(item);
	}

	/** The click the dispenser makes. */
	protected void func_82485_a(IBlockSource source) {
		source.func_197524_h().func_217379_c(1000, source.func_180699_d(), 0);
	}
}
