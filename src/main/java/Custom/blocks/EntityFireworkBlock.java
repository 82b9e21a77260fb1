/*
 * A TNT-style block that lights when the player holds one of two items, and on any other
 * right-click takes a spawn egg from the nearest dropped item within 10 blocks, storing its stack
 * under "egg" in the block's SmokeTNTTileEntity. When it goes off, explodus reads that tag back
 * and spawns a PrimedEntityFireworkEntity.CustomEntity carrying the stored egg, or field_220086_i
 * if none was stored. explodus needs the tile entity to still be at pos when it runs.
 */
package Custom.blocks;

import java.util.Comparator;

import javax.annotation.Nullable;

import Custom.tileentities.SmokeTNTTileEntity;
import net.mcreator.luckytntmod.entity.PrimedEntityFireworkEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class EntityFireworkBlock extends AbstractTNTBlock
{
	
	/**
	 * Egg handed to the entity a placed block spawns when that block has taken no dropped egg.
	 */
	public SpawnEggItem field_220086_i = (SpawnEggItem)Items.field_196127_cN;
	
	public EntityFireworkBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		// The default state starts with field_212569_a set to false.
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
	}
	
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
	{
		ItemStack itemstack = player.func_184586_b(handIn);
		Item item = itemstack.func_77973_b();
		
		// Only these two items light the block; any other held item, including an empty hand, goes
		// to the egg search instead.
		if ((item == Items.field_151033_d) || (item == Items.field_151059_bz))
		{
			// catchFire is handed the original state before the block at pos is replaced below.
			this.catchFire(state, worldIn, pos, hit.func_216354_b(), player);
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
			// Players for whom func_184812_l_ is true lose nothing; otherwise the first item goes
			// through func_222118_a, whose callback runs func_213334_d on the hand, and the second
			// item shrinks by one.
			if (!player.func_184812_l_())
			{
				if (item == Items.field_151033_d)
				{
					itemstack.func_222118_a(1, player, (user) ->
					{
						user.func_213334_d(handIn);
					});
				}
				else
				{
					itemstack.func_190918_g(1);
				}
			}

			return ActionResultType.func_233537_a_(worldIn.field_72995_K);
		}
		else
		{
			// Take the spawn egg from the nearest dropped item within 10 blocks
			ItemEntity ent = (ItemEntity)worldIn.func_175647_a(ItemEntity.class, new AxisAlignedBB(pos.func_177958_n() - 10, pos.func_177956_o() - 10, pos.func_177952_p() - 10, pos.func_177958_n() + 10, pos.func_177956_o() + 10, pos.func_177952_p() + 10), null).stream().sorted(new Object()
			{
				// Sorts by func_70092_e to the block's integer corner, so findFirst picks the
				// lowest value; for pos (5,64,5) the box runs from (-5,54,-5) to (15,74,15).
				Comparator<Entity> compareDistOf(double _x, double _y, double _z)
				{
					return Comparator.comparing((_entcnd) ->
					{
						return _entcnd.func_70092_e(_x, _y, _z);
					});
				}
			}.compareDistOf((double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p())).findFirst().orElse(null);
			// Only the closest stack is checked, so a nearer non-egg item gives PASS even when an
			// egg lies farther off; with no item at all, control falls through to the final PASS.
			if (ent != null)
			{
				if (ent.func_92059_d().func_77973_b() instanceof SpawnEggItem)
				{
					// hasTileEntity returns true for every state, so pos holds the tile made by
					// createTileEntity.
					TileEntity blockEntity = worldIn.func_175625_s(pos);
					// The stack is saved under "egg", the key that explodus tests for.
					blockEntity.getTileData().func_218657_a("egg", ent.func_92059_d().func_77946_l().func_77955_b(new CompoundNBT()));
					blockEntity.func_70296_d();
					// The dropped stack gives up one item each time it is stored.
					ent.func_92059_d().func_190918_g(1);
					return ActionResultType.func_233537_a_(worldIn.field_72995_K);
				}
				else
				{
					return ActionResultType.PASS;
				}
			}
		}

		return ActionResultType.PASS;
	}
	
	/**
	 * Each placed block keeps the egg it took in its tile entity.
	 */
	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}

	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		return new SmokeTNTTileEntity();
	}

	/**
	 * Goes off while the block and its tile data are still there, then removes the block.
	 */
	public void onBlockExploded(BlockState blockState, World world, BlockPos pos, Explosion explosion)
	{
		func_180652_a(world, pos, explosion);
		world.func_217377_a(pos, false);
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		CompoundNBT data = world.func_175625_s(pos).getTileData();
		// Only spawn-egg stacks are written by the right-click path, so the cast holds for those
		// tags; without the key, the field default is used.
		SpawnEggItem egg = data.func_74764_b("egg") ? (SpawnEggItem)ItemStack.func_199557_a(data.func_74775_l("egg")).func_77973_b() : field_220086_i;
		// The spawn point is x+0.5, y, z+0.5, so pos (10,64,-3) gives (10.5, 64.0, -2.5), the
		// middle of the block's base.
		entity = new PrimedEntityFireworkEntity.CustomEntity(world, (float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o(), (float)pos.func_177952_p() + 0.5F, igniter, egg);
		world.func_217376_c(entity);
	}
}
