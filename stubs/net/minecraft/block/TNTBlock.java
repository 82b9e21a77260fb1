// Stand-in for Minecraft: TNT; lit by power, fire, a burning arrow, flint and steel or another explosion, it becomes a primed TNT.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class TNTBlock extends Block {
	public static final BooleanProperty field_212569_a = BlockStateProperties.field_212646_x;

	public TNTBlock(Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_212569_a);
	}

	@Override
	public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
		// The TNT entity is added directly, with no client-side check and no priming sound, both
		// of which Minecraft has.
		world.func_217376_c(new TNTEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, igniter));
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		if (oldState.func_177230_c() != state.func_177230_c() && world.func_175640_z(pos)) {
			catchFire(state, world, pos, null, null);
			world.func_217377_a(pos, false);
		}
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
		if (world.func_175640_z(pos)) {
			catchFire(state, world, pos, null, null);
			world.func_217377_a(pos, false);
		}
	}

	/** A blast sets the TNT off rather than dropping it. */
	@Override
	public boolean func_149659_a(Explosion explosion) {
		return false;
	}

	@Override
	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
		// The igniter is always null here, while Minecraft credits the primed TNT to whoever set
		// off the explosion.
		TNTEntity tnt = new TNTEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, null);
		tnt.func_184534_a(world.field_73012_v.nextInt(20) + 10);
		world.func_217376_c(tnt);
	}

	/** A burning projectile that hits the TNT lights it, credited to the arrow's shooter, and takes it out of the world. */
	@Override
	public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, @Nullable Entity projectile) {
		if (projectile == null || !projectile.func_70027_ad())
			return;
		Entity shooter = projectile instanceof AbstractArrowEntity ? ((AbstractArrowEntity) projectile).func_212360_k() : null;
		catchFire(state, world, hit.func_216350_a(), null, shooter instanceof LivingEntity ? (LivingEntity) shooter : null);
		world.func_217377_a(hit.func_216350_a(), false);
	}

	/** Flint and steel or a fire charge lights the TNT and takes it out of the world. */
	@Override
	public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		ItemStack stack = player.func_184586_b(hand);
		Item item = stack.func_77973_b();
		if (item != Items.field_151033_d && item != Items.field_151059_bz)
			return super.func_220051_a(state, world, pos, player, hand, hit);
		catchFire(state, world, pos, hit.func_216354_b(), player);
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
		// Flint and steel is damaged even for creative players here, where Minecraft spares both
		// items in creative.
		if (item == Items.field_151033_d)
			stack.func_222118_a(1, player, p -> p.func_213334_d(hand));
		else if (!player.func_184812_l_())
			stack.func_190918_g(1);
		return true;
	}
}
