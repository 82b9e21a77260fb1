// Stand-in for Minecraft and Forge: a block type, its states, and the hooks the world calls on it.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;

public class Block extends AbstractBlock implements net.minecraft.util.IItemProvider {
	protected static final Random RANDOM = new Random();
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.create(BlockState::new);
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	public float func_149638_a() {
		return resistance;
	}

	public boolean func_149653_t(BlockState state) {
		return ticksRandomly;
	}

	@Override
	public Item func_199767_j() {
		return Item.func_150898_a(this);
	}

	public static boolean func_220064_c(IBlockReader world, BlockPos pos) {
		return world.func_180495_p(pos).func_224755_d(world, pos, Direction.UP);
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		return true;
	}

	public FluidState func_204507_t(BlockState state) {
		return Fluids.field_204541_a.func_207188_f();
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return !material.func_76220_a();
	}

	/** Called after the block is placed in the world. */
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	/** Called when a block next to this one changes. */
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
	}

	/** Called when a player uses (right-clicks) the block; true when the use was handled. */
	public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return false;
	}

	/** Whether an explosion that destroys the block may drop its items. */
	public boolean func_149659_a(Explosion explosion) {
		return true;
	}

	/** Called when an explosion has destroyed the block. */
	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
	}

	/** Called when a player has broken the block. */
	public void func_176206_d(IWorld world, BlockPos pos, BlockState state) {
	}

	/** Called when a projectile hits the block. */
	public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, @Nullable Entity projectile) {
	}

	/** The random tick of blocks that ask for one. */
	public void func_196265_a(BlockState state, World world, BlockPos pos, Random random) {
	}

	/** The drops of a broken block: the block's own item, where it has one. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		Item item = func_199767_j();
		return item == null ? Collections.emptyList() : Collections.singletonList(new ItemStack(item));
	}

	public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
		return 0;
	}

	public boolean hasTileEntity(BlockState state) {
		return false;
	}

	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return material.func_76217_h() ? 20 : 0;
	}

	/** Forge's hook for fire or flint and steel reaching the block. */
	public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
