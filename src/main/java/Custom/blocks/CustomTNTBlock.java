/*
 * Lights this block from redstone, burning projectiles and two held items, and on explodus hands
 * its SmokeTNTTileEntity data to a new PrimedCustomTNTEntity.CustomEntity. Each lighting path
 * calls the inherited catchFire with whatever face and igniter it knows, or null otherwise.
 * hasTileEntity always returns true, so every placed block carries the tile entity that explodus
 * reads.
 */
package Custom.blocks;

import Custom.tileentities.SmokeTNTTileEntity;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedCustomTNTEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class CustomTNTBlock extends AbstractTNTBlock {

    public CustomTNTBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    /**
     * Routes Forge's exploded-block hook to func_180652_a with the same world, position and
     * explosion.
     */
    public void onBlockExploded(BlockState blockState, World world, BlockPos pos, Explosion explosion) {
        func_180652_a(world, pos, explosion);
    }

    public void func_220082_b(BlockState blockState, World world, BlockPos pos, BlockState fromBlockState, boolean isMoving) {
        // When the previous state already belonged to this block, nothing happens, so a state
        // change of an existing block does not relight it.
        if (fromBlockState.func_177230_c() != blockState.func_177230_c()) {
            // On placement the block is lit at once if world.func_175640_z(pos) holds;
            // func_220069_a repeats the same check on each neighbour update.
            if (world.func_175640_z(pos)) {
                this.catchFire(blockState, world, pos, null, null);
            }
        }
    }

    public void func_220069_a(BlockState blockState, World world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        if (world.func_175640_z(pos)) {
            this.catchFire(blockState, world, pos, null, null);
        }
    }

    public void func_220066_a(World worldIn, BlockState blockState, BlockRayTraceResult traceResult, ProjectileEntity projectileEntity) {
        // Only acts when worldIn.field_72995_K is false; the projectile's owner becomes the
        // igniter if it is a LivingEntity, otherwise null.
        if (!worldIn.field_72995_K) {
            Entity entity = projectileEntity.func_234616_v_();
            if (projectileEntity.func_70027_ad()) {
                BlockPos blockpos = traceResult.func_216350_a();
                this.catchFire(blockState, worldIn, blockpos, null, entity instanceof LivingEntity ? (LivingEntity) entity : null);
            }
        }
    }

    public ActionResultType func_225533_a_(BlockState blockState, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult traceResult) {
        ItemStack itemstack = player.func_184586_b(handIn);
        Item item = itemstack.func_77973_b();
        // Any other held item returns PASS; either of the two items lights the block using the
        // clicked face and the player as igniter.
        if (item != Items.field_151033_d && item != Items.field_151059_bz) {
            return ActionResultType.PASS;
        } else {
            this.catchFire(blockState, worldIn, pos, traceResult.func_216354_b(), player);
            // Nothing is consumed when player.func_184812_l_() is true. Otherwise the first item
            // loses one through func_222118_a, with a callback on the holder for that hand, and
            // the second has its count reduced by one.
            if (!player.func_184812_l_()) {
                if (item == Items.field_151033_d) {
                    itemstack.func_222118_a(1, player, (holder) -> {
                        holder.func_213334_d(handIn);
                    });
                } else {
                    itemstack.func_190918_g(1);
                }
            }

            return ActionResultType.func_233537_a_(worldIn.field_72995_K);
        }
    }

    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new SmokeTNTTileEntity();
    }


    public void explodus(World worldIn, BlockPos blockpos, @Nullable LivingEntity entity) {
        TileEntity blockEntity = worldIn.func_175625_s(blockpos);
        // The tile data is read while the block is still in place, before the next line replaces
        // it. This expects the SmokeTNTTileEntity that createTileEntity supplies to be present at
        // blockpos.
        this.entity = new PrimedCustomTNTEntity.CustomEntity(worldIn, blockpos.func_177958_n() + 0.5F, blockpos.func_177956_o(), blockpos.func_177952_p() + 0.5F, entity, blockEntity.getTileData());
        worldIn.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 11);
        worldIn.func_217376_c(this.entity);
    }

}
