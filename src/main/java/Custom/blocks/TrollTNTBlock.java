package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedTrollTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TrollTNTBlock extends AbstractTNTBlock {

	public TrollTNTBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j((BlockState) this.func_176223_P().func_206870_a(field_212569_a, false));
	}

	@Override
	public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
		// The inherited result is kept and returned unchanged at the end. The six placements below
		// happen whatever that result is.
		boolean retval = super.removedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// Each of the six checks reads a float from the block at one derived position and compares
		// it with 101.0F. Only a value strictly below 101.0F leads to troll_tnt's default state
		// being placed there with flag 3: a reading of 0.5F is replaced, 101.0F is not.
		if (world.func_180495_p(pos.func_177984_a()).func_177230_c().func_149638_a() < 101.0F)
			world.func_180501_a(pos.func_177984_a(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		if (world.func_180495_p(pos.func_177977_b()).func_177230_c().func_149638_a() < 101.0F)
			world.func_180501_a(pos.func_177977_b(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		if (world.func_180495_p(pos.func_177978_c()).func_177230_c().func_149638_a() < 101.0F)
			world.func_180501_a(pos.func_177978_c(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		if (world.func_180495_p(pos.func_177974_f()).func_177230_c().func_149638_a() < 101.0F)
			world.func_180501_a(pos.func_177974_f(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		if (world.func_180495_p(pos.func_177968_d()).func_177230_c().func_149638_a() < 101.0F)
			world.func_180501_a(pos.func_177968_d(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		if (world.func_180495_p(pos.func_177976_e()).func_177230_c().func_149638_a() < 101.0F)
			world.func_180501_a(pos.func_177976_e(), BlockRegistry.troll_tnt.func_176223_P(), 3);
		return retval;
	}

	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// X and Z get 0.5 added in float before widening to double, so pos (10, 64, -3) becomes
		// (10.5, 64.0, -2.5). Y stays at the block's base.
		entity = new PrimedTrollTNTEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(),
				(double) ((float) pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}
}
