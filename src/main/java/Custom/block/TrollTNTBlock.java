/*
 * Spawns an ExplodeTrollTNTEntity.CustomEntity from explodus with the given igniter. Its
 * func_176206_d override also spreads copies of BlockRegistry.troll_tnt into the six face
 * neighbours. The constructor gives func_180632_j the base state with field_212569_a false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.entity.ExplodeTrollTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class TrollTNTBlock extends AbstractTNTBlock {
	public TrollTNTBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	// when broken, replaces each weak neighbouring block with another troll TNT
	@Override
	public void func_176206_d(IWorld world, BlockPos pos, BlockState newState) {
		// Each of the six neighbours is tested on its own in a fixed order, so any mix of them can
		// be replaced. A block whose func_149638_a returns 100 is replaced, one returning 101 or
		// more is kept. A neighbour that is already troll TNT and passes the test is written again
		// with the same state, using flag 3.
		if (world.func_180495_p(pos.func_177984_a()).func_177230_c().func_149638_a() < 101)
			world.func_180501_a(pos.func_177984_a(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		if (world.func_180495_p(pos.func_177977_b()).func_177230_c().func_149638_a() < 101)
			world.func_180501_a(pos.func_177977_b(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		if (world.func_180495_p(pos.func_177978_c()).func_177230_c().func_149638_a() < 101)
			world.func_180501_a(pos.func_177978_c(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		if (world.func_180495_p(pos.func_177974_f()).func_177230_c().func_149638_a() < 101)
			world.func_180501_a(pos.func_177974_f(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		if (world.func_180495_p(pos.func_177968_d()).func_177230_c().func_149638_a() < 101)
			world.func_180501_a(pos.func_177968_d(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		if (world.func_180495_p(pos.func_177976_e()).func_177230_c().func_149638_a() < 101)
			world.func_180501_a(pos.func_177976_e(), BlockRegistry.troll_tnt.func_176223_P(), 3);
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Spawn point gets +0.5 on the first and third coordinates, e.g. block (4, 64, 4) gives
		// (4.5, 64.0, 4.5); the entity is stored in the inherited field.
		entity = new ExplodeTrollTNTEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
