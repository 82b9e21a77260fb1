/*
 * Shared base for custom TNT-style blocks. In this class every trigger ends in catchFire, which
 * calls the subclass's explodus to spawn the block's effect and then plays a sound. func_180652_a,
 * func_220082_b and func_220069_a each reach catchFire with a null igniter. The last two act only
 * when world.func_175640_z(pos) holds, and then call world.func_217377_a(pos, false). The drop
 * list falls back to one item of the block.
 */
package Custom.blocks;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class AbstractTNTBlock extends net.minecraft.block.TNTBlock {

    /**
     * Subclasses that assign it store their most recently spawned entity here, so each ignition
     * overwrites the previous value.
     */
    public TNTEntity entity;

    public AbstractTNTBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }
    /**
     * A fixed value of 50, whatever the state, position or face.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 50;
    }

    @Override
    public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        // The effect spawns before the sound, and the sound call passes a null first argument with
        // volume and pitch 1.
        explodus(world, pos, igniter);
        world.func_184133_a(null, pos, SoundEvents.field_187904_gd, SoundCategory.NEUTRAL, 1, 1);
    }

    // Spawns whatever this block turns into when it goes off.
    public abstract void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter);

    /**
     * The Explosion argument is ignored, and the default state is passed rather than the block's
     * current one.
     */
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        catchFire(this.func_176223_P(), worldIn, pos, null, null);
    }

    @Override
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Comparing the old and new block means a change that keeps the same block does not set it
        // off again.
        if (oldState.func_177230_c() != state.func_177230_c() && world.func_175640_z(pos)) {
            this.catchFire(state, world, pos, null, null);
            world.func_217377_a(pos, false);
        }
    }

    @Override
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Unlike func_220082_b, this has no check on which block was there before.
        if (world.func_175640_z(pos)) {
            this.catchFire(state, world, pos, null, null);
            world.func_217377_a(pos, false);
        }
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
        // The returned list is therefore never empty: if the inherited drops are empty, it holds a
        // single item of this block.
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
