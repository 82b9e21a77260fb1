/*
 * Base for TNT-like blocks that route every ignition through catchFire. catchFire is reached when
 * an explosion destroys the block, when the block is placed at a powered position, or when a
 * neighbour update finds it powered. It calls the subclass's explodus to spawn an entity and then
 * plays a sound. Subclasses supply explodus, and some also replace the explosion hook. The
 * getDrops override falls back to dropping the block itself.
 */
package custom.block;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.TNTBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;

public abstract class AbstractTNTBlock extends TNTBlock {
    /**
     * Holds the last entity a subclass stored here from explodus or an explosion override. Each
     * such spawn overwrites it, and subclasses that spawn through a local variable leave it
     * unchanged.
     */
    public TNTEntity entity;

    public AbstractTNTBlock(Block.Properties properties) {
        super(properties);
        // Starts the default state with the boolean property field_212569_a set to false.
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, Boolean.valueOf(false)));
    }

    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Returns the same value for every state, position and face.
        return 50;
    }

    public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face,
                          @Nullable LivingEntity igniter) {
        // The entity is spawned before the sound plays. Nothing here removes the block, so callers
        // that need it gone remove it themselves, as the two power hooks below do.
        this.explodus(world, pos, igniter);
        world.func_184133_a(null, pos, SoundEvents.field_187904_gd, SoundCategory.MASTER, 1.0F, 1.0F);
    }

    /**
     * Spawns the entity that carries out this block's explosion.
     */
    public abstract void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter);

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        // Runs when an explosion destroys the block. It passes the default state, a null face and
        // a null igniter, so a chained detonation carries no igniting entity.
        this.catchFire(this.func_176223_P(), worldIn, pos, null, null);
    }

    @Override
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Only a change from a different block counts, so a state change of this same block does
        // not trigger ignition again.
        if (oldState.func_177230_c() != state.func_177230_c()) {
            if (world.func_175640_z(pos)) {
                this.catchFire(state, world, pos, null, null);
                // Removal comes after catchFire, so the spawned entity takes the block's place.
                // The false is the isMoving argument.
                world.func_217377_a(pos, false);
            }
        }
    }

    @Override
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos,
                             boolean isMoving) {
        // Applies the same power test as on placement, but on every neighbour update and with no
        // block-change check.
        if (world.func_175640_z(pos)) {
            this.catchFire(state, world, pos, null, null);
            world.func_217377_a(pos, false);
        }
    }

    // Drops the block itself when the loot table yields nothing.
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // The loot table is asked first, and any non-empty result is returned unchanged.
        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
        if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
        }
        // Returns a single immutable stack of one of this block's items.
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
