/*
 * TNT block that keeps red, green and blue smoke values in the tile data of its
 * SmokeTNTTileEntity. Right-clicking with certain items raises or lowers those values in steps of
 * 0.1F, and two other items light the block and remove it. When explodus runs, the three values
 * are copied into the world's LuckytntmodModVariables map variables and synced before an
 * ExplodeSmokeTNTEntity.CustomEntity is spawned at the block.
 */
package custom.block;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModVariables;
import net.mcreator.toomuchtntallahelias.entity.ExplodeSmokeTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class SmokeTNTBlock extends AbstractTNTBlock
{
	public SmokeTNTBlock(Block.Properties properties)
	{
		super(properties);
		// Default state has field_212569_a false.
		this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	/**
	 * Compares the held item against seven items. Every matched branch returns true, and any other
	 * item returns false. Colour values are written only when func_201670_d() is false, while the
	 * item cost is applied on both sides.
	 */
	@Override
	public boolean func_220051_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
	{
		// Looked up once before the branches; each colour branch reads and writes this tile
		// entity's data.
		TileEntity tileEntity = worldIn.func_175625_s(pos);
		ItemStack itemstack = player.func_184586_b(handIn);
		Item item = itemstack.func_77973_b();
		// Either of these two items lights the block through catchFire with the clicked face, then
		// replaces the block with field_150350_a's default state using flags 11 (1 + 2 + 8).
		if (item == Items.field_151033_d || item == Items.field_151059_bz)
		{
			this.catchFire(state, worldIn, pos, hit.func_216354_b(), player);
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
			// The first item loses one point of durability, and the lambda runs if that breaks it;
			// the other item is shrunk by one. Neither path checks func_184812_l_.
			if (item == Items.field_151033_d)
			{
				itemstack.func_222118_a(1, player, p -> p.func_213334_d(handIn));
			}
			else
			{
				itemstack.func_190918_g(1);
			}
			return true;
		}
		else if (item == Items.field_222078_li)
		{
			// Adds 0.1F to red. A missing key reads as 0.0, so the first use gives about 0.1 and
			// the third about 0.3, with no upper cap. func_70296_d then marks the change.
			if (!worldIn.func_201670_d())
			{
				tileEntity.getTileData().func_74780_a("red", tileEntity.getTileData().func_74769_h("red") + 0.1F);
				tileEntity.func_70296_d();
			}
			// The item is used up only when func_184812_l_ is false for the player; every colour
			// branch repeats this check.
			if (!player.func_184812_l_())
			{
				itemstack.func_190918_g(1);
			}
			return true;
		}
		else if (item == Items.field_222079_lj)
		{
			// Same step as the red branch, applied to green.
			if (!worldIn.func_201670_d())
			{
				tileEntity.getTileData().func_74780_a("green", tileEntity.getTileData().func_74769_h("green") + 0.1F);
				tileEntity.func_70296_d();
			}
			if (!player.func_184812_l_())
			{
				itemstack.func_190918_g(1);
			}
			return true;
		}
		else if (item == Items.field_222083_lx)
		{
			// Same step again, for blue.
			if (!worldIn.func_201670_d())
			{
				tileEntity.getTileData().func_74780_a("blue", tileEntity.getTileData().func_74769_h("blue") + 0.1F);
				tileEntity.func_70296_d();
			}
			if (!player.func_184812_l_())
			{
				itemstack.func_190918_g(1);
			}
			return true;
		}
		else if (item == Items.field_222086_lz)
		{
			// Lowering item: if all three channels are at or below 0.0, nothing changes and no
			// item is used, yet the click still returns true.
			if (tileEntity.getTileData().func_74769_h("red") > 0.0 || tileEntity.getTileData().func_74769_h("green") > 0.0 || tileEntity.getTileData().func_74769_h("blue") > 0.0)
			{
				if (!worldIn.func_201670_d())
				{
					// Each positive channel drops by 0.1F on its own: red 0.2, green 0.0, blue 0.1
					// becomes about 0.1, 0.0, 0.0, and green is left alone.
					if (tileEntity.getTileData().func_74769_h("red") > 0.0)
					{
						tileEntity.getTileData().func_74780_a("red", tileEntity.getTileData().func_74769_h("red") - 0.1F);
					}
					if (tileEntity.getTileData().func_74769_h("green") > 0.0)
					{
						tileEntity.getTileData().func_74780_a("green", tileEntity.getTileData().func_74769_h("green") - 0.1F);
					}
					if (tileEntity.getTileData().func_74769_h("blue") > 0.0)
					{
						tileEntity.getTileData().func_74780_a("blue", tileEntity.getTileData().func_74769_h("blue") - 0.1F);
					}
					tileEntity.func_70296_d();
				}
				if (!player.func_184812_l_())
				{
					itemstack.func_190918_g(1);
				}
			}
			return true;
		}
		else if (item == Items.field_222069_lA)
		{
			// Raises all three channels by 0.1F in one click, e.g. 0.1, 0.0, 0.2 becomes about
			// 0.2, 0.1, 0.3.
			if (!worldIn.func_201670_d())
			{
				tileEntity.getTileData().func_74780_a("red", tileEntity.getTileData().func_74769_h("red") + 0.1F);
				tileEntity.getTileData().func_74780_a("green", tileEntity.getTileData().func_74769_h("green") + 0.1F);
				tileEntity.getTileData().func_74780_a("blue", tileEntity.getTileData().func_74769_h("blue") + 0.1F);
				tileEntity.func_70296_d();
			}
			if (!player.func_184812_l_())
			{
				itemstack.func_190918_g(1);
			}
			return true;
		}
		return false;
	}

	/**
	 * Every SmokeTNTBlock has a tile entity, and the colour branches need it.
	 */
	@Override
	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}

	/**
	 * Each placed block gets its own SmokeTNTTileEntity, so colour values are kept per block.
	 */
	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		return new SmokeTNTTileEntity();
	}

	/**
	 * Without a tile entity at pos, the map variables keep whatever smoke values they last held.
	 */
	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
	{
		if (world.func_175625_s(pos) != null)
		{
			TileEntity tileEntity = world.func_175625_s(pos);
			// The values go into the world's shared map variables, with a syncData call after each
			// field, all before the entity is created; the next smoke block to explode overwrites
			// them.
			LuckytntmodModVariables.MapVariables variables = LuckytntmodModVariables.MapVariables.get(world);
			variables.SmokeRed = tileEntity.getTileData().func_74769_h("red");
			variables.syncData(world);
			variables.SmokeGreen = tileEntity.getTileData().func_74769_h("green");
			variables.syncData(world);
			variables.SmokeBlue = tileEntity.getTileData().func_74769_h("blue");
			variables.syncData(world);
		}
		// The entity spawns at the block's x/z centre and floor, e.g. block (2, 64, 2) gives (2.5,
		// 64.0, 2.5).
		entity = new ExplodeSmokeTNTEntity.CustomEntity(world, (float) pos.func_177958_n() + 0.5F, (double) pos.func_177956_o(), (float) pos.func_177952_p() + 0.5F,
				igniter);
		world.func_217376_c(entity);
	}
}
