package Custom.blocks;

import javax.annotation.Nullable;

import Custom.tileentities.SmokeTNTTileEntity;
import net.mcreator.luckytntmod.entity.PrimedItemFireworkEntity;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Block that stores an item from a right-click and hands it to the firework it spawns.
 */
public class ItemFireworkBlock extends AbstractTNTBlock {

    public ItemFireworkBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack itemstack = player.func_184586_b(handIn);
        Item item = itemstack.func_77973_b();

        // Any held item other than Items.field_151033_d, including an empty hand, is stored in
        // this block's tile data. The held stack shrinks by one only when player.func_184812_l_()
        // is false.
        if(item != Items.field_151033_d){
            TileEntity blockEntity = worldIn.func_175625_s(pos);
            blockEntity.getTileData().func_218657_a("stack", itemstack.func_77946_l().func_77955_b(new CompoundNBT()));
            blockEntity.func_70296_d();

            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
            return ActionResultType.func_233537_a_(worldIn.field_72995_K);
        }else {
            // Holding Items.field_151033_d calls catchFire first, with hit's face. Then the block
            // at pos becomes Blocks.field_150350_a's default state.
            this.catchFire(state, worldIn, pos, hit.func_216354_b(), player);
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
            if (!player.func_184812_l_()) {
                if (item == Items.field_151033_d) {
                    itemstack.func_222118_a(1, player, (player1) -> {
                        player1.func_213334_d(handIn);
                    });
                } else {
                    itemstack.func_190918_g(1);
                }
            }

            return ActionResultType.func_233537_a_(worldIn.field_72995_K);
        }
    }

    /**
     * Each placed block keeps its own stored item in its tile entity.
     */
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new SmokeTNTTileEntity();
    }

    /**
     * Goes off while the block and its tile data are still there, then removes the block.
     */
    public void onBlockExploded(BlockState blockState, World world, BlockPos pos, Explosion explosion) {
        func_180652_a(world, pos, explosion);
        world.func_217377_a(pos, false);
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
    {
        PrimedItemFireworkEntity.CustomEntity entityToSpawn = new PrimedItemFireworkEntity.CustomEntity(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
        // The entity gets whatever the latest right-click stored in this block; an empty stack
        // when there was none.
        entityToSpawn.stack = ItemStack.func_199557_a(world.func_175625_s(pos).getTileData().func_74775_l("stack"));
        world.func_217376_c(entityToSpawn);
    }
}
