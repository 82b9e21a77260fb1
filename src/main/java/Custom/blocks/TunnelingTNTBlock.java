package Custom.blocks;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.LuckytntmodModVariables;
import net.mcreator.luckytntmod.entity.PrimedTunnelingTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class TunnelingTNTBlock extends AbstractTNTBlock {

	/**
	 * Shares the direction property defined on HorizontalBlock rather than declaring a new one.
	 */
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	public TunnelingTNTBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Both properties must be registered in func_206840_a for these settings to be accepted.
		// The default faces NORTH with field_212569_a false.
		this.func_180632_j((BlockState) ((BlockState) ((BlockState) this.field_176227_L.func_177621_b()).func_206870_a(field_212569_a, false))
				.func_206870_a(FACING, Direction.NORTH));
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// Returns the state with FACING replaced by the current facing transformed through rot.
		return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
	}

	public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter, Direction direction) {
		explodusus(world, pos, igniter, direction);
		world.func_184133_a((PlayerEntity) null, pos, SoundEvents.field_187904_gd, SoundCategory.NEUTRAL, 1.0F, 1.0F);
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return (BlockState) this.func_176223_P().func_206870_a(FACING, context.func_195992_f());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Registers exactly the two properties the constructor and the placement and rotation
		// methods set on the state.
		builder.func_206894_a(FACING);
		builder.func_206894_a(field_212569_a);
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosionIn) {
		// This path reads the current state but always fires NORTH, whereas onBlockExploded uses
		// the block's stored facing.
		catchFire(world.func_180495_p(pos), world, pos, null, null, Direction.NORTH);
	}

	public void onBlockExploded(BlockState state, World world, BlockPos pos, Explosion explosion) {
		// The facing is read from the passed state before the position is overwritten with
		// Blocks.field_150350_a's default state, so the later catchFire still gets the block's own
		// direction.
		Direction dir = state.func_177229_b(FACING);
		BlockState bs = state;
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		catchFire(bs, world, pos, null, null, dir);
	}

	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
		// Fires only when func_201670_d is false, the player fails func_184812_l_, and
		// field_212569_a is true. super runs in every case.
		if (!worldIn.func_201670_d() && !player.func_184812_l_() && ((Boolean) state.func_177229_b(field_212569_a)).booleanValue()) {
			catchFire(state, worldIn, pos, null, null, state.func_177229_b(FACING));
		}
		super.func_176208_a(worldIn, pos, state, player);
	}

	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		ItemStack itemstack = player.func_184586_b(handIn);
		Item item = itemstack.func_77973_b();
		// Any item other than these two falls through to the inherited handling, and nothing is
		// fired.
		if (item != Items.field_151033_d && item != Items.field_151059_bz) {
			return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
		} else {
			catchFire(state, worldIn, pos, hit.func_216354_b(), player, state.func_177229_b(FACING));
			// The block is replaced with flag 11 only after catchFire has received the clicked
			// face and the player as igniter.
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
			if (!player.func_184812_l_()) {
				// Unless the player passes func_184812_l_, the first item gets func_222118_a with
				// amount 1, and its callback runs func_213334_d on the hand. The other item is
				// shrunk by one through func_190918_g.
				if (item == Items.field_151033_d) {
					itemstack.func_222118_a(1, player, (user) -> {
						user.func_213334_d(handIn);
					});
				} else {
					itemstack.func_190918_g(1);
				}
			}

			return ActionResultType.func_233537_a_(worldIn.field_72995_K);
		}
	}

	public void func_220066_a(World worldIn, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
		if (!worldIn.field_72995_K) {
			// The shooter is passed on only if it is a LivingEntity. Otherwise the igniter is
			// null.
			Entity entity = projectile.func_234616_v_();
			if (projectile.func_70027_ad()) {
				BlockPos blockpos = hit.func_216350_a();
				catchFire(state, worldIn, blockpos, null,
						entity instanceof LivingEntity ? (LivingEntity) entity : null, state.func_177229_b(FACING));
				worldIn.func_217377_a(blockpos, false);
			}
		}

	}

	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		// Fires only when the block type actually changed, so an update that keeps the same block
		// does not trigger.
		if (oldState.func_177230_c() != state.func_177230_c()) {
			if (world.func_175640_z(pos)) {
				catchFire(state, world, pos, null, null, state.func_177229_b(FACING));
				world.func_217377_a(pos, false);
			}
		}
	}

	public void func_220069_a(BlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
		// Unlike func_220082_b there is no type check: any neighbour change while func_175640_z
		// holds fires the block and removes it.
		if (world.func_175640_z(pos)) {
			catchFire(state, world, pos, null, null, state.func_177229_b(FACING));
			world.func_217377_a(pos, false);
		}
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// The mirror is converted to a rotation for the current facing, and that rotation is
		// applied to the whole state.
		return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
	}

	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
	}

	public void explodusus(World world, BlockPos pos, @Nullable LivingEntity igniter, Direction direction) {
		entity = new PrimedTunnelingTNTEntity.CustomEntity(world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(),
				(double) ((float) pos.func_177952_p() + 0.5F), igniter, direction);
		// The direction is stored and synced before the entity is added. Each firing overwrites
		// the previous value, so two blocks fired in turn leave the second one's direction.
		LuckytntmodModVariables.WorldVariables clientVar = LuckytntmodModVariables.WorldVariables.get(world);
		clientVar.TunnelingTNT = direction;
		clientVar.syncData(world);
		world.func_217376_c(entity);
	}
}
