/*
 * Block that, when set off through explodus, spawns a primed x-ray TNT entity centred on the block
 * and credited to the igniter, who may be null. The other overrides return fixed answers: the
 * VoxelShapes.func_197880_a shape, 1.0F and true. The neighbour check compares the adjacent state
 * against this block.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedXRayTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class XRayTNTBlock extends AbstractTNTBlock {

	public XRayTNTBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Starts from the default state with field_212569_a set to false, so a newly placed block
		// begins in that state.
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}

	public VoxelShape func_230322_a_(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
		return VoxelShapes.func_197880_a();
	}

	@OnlyIn(Dist.CLIENT)
	public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return 1.0F;
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
		// Answers true whenever the neighbour is this same block, and otherwise leaves the
		// decision to the superclass.
		return adjacentBlockState.func_203425_a(this) ? true : super.func_200122_a(state, adjacentBlockState, side);
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// Adding 0.5F to x and z centres the entity on the block column while y stays at the
		// block's base: pos (10, 64, -3) gives (10.5, 64.0, -2.5). The new entity is stored in the
		// inherited entity field and then added to the world.
		entity = new PrimedXRayTNTEntity.CustomEntity(world, (double) ((float)pos.func_177958_n() + 0.5F), (double)pos.func_177956_o(), (double)((float)pos.func_177952_p() + 0.5F), igniter);
		world.func_217376_c(entity);
	}

}
