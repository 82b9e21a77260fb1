/*
 * Lets a player pick one of fourteen structures on this TNT block and spawns a
 * PrimedStructureTNTEntity carrying that choice. The choice lives in the STRUCTURE block-state
 * property: the configuration wand steps it through a fixed ring, and explodus later reads it
 * back, turns it into a lowercase name and stores that name under the "structure" key of the
 * entity's persistent data. Redstone power on placement or on neighbour change, a burning
 * projectile, or flint and steel or a fire charge all route through the inherited catchFire.
 * explodus clears the block to air before spawning, so a second read of the position no longer
 * sees the structure property.
 */
package Custom.blocks;

import Custom.blocks.state.LTMBlockStateProperties;
import Custom.blocks.state.StructureTNTStructure;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.entity.PrimedStructureTNTEntity;
import net.mcreator.luckytntmod.item.ConfigurationWandItem;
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
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class StructureTNTBlock extends AbstractTNTBlock {

    /**
     * Alias of LTMBlockStateProperties.STRUCTURE, so reading with one and writing with the other
     * touch the same property.
     */
    public static final EnumProperty STRUCTURE = LTMBlockStateProperties.STRUCTURE;

    public StructureTNTBlock(AbstractBlock.Properties properties) {
        super(properties);

        // The default state has field_212569_a false and the first structure in the wand ring,
        // PILLAGER_OUTPOST.
        this.func_180632_j((BlockState)((BlockState)this.func_176223_P().func_206870_a(field_212569_a, false)).func_206870_a(STRUCTURE, StructureTNTStructure.PILLAGER_OUTPOST));
    }

    /**
     * Only forwards to func_180652_a with the same world, position and explosion; this override
     * itself does not change the block at pos.
     */
    public void onBlockExploded(BlockState state, World world, BlockPos pos, Explosion explosionIn) {
        this.func_180652_a(world, pos, explosionIn);
    }

    // ignite when placed at a powered position
    public void func_220082_b(BlockState state1, World world, BlockPos pos, BlockState state2, boolean bool) {
        // Skips the case where the old state belongs to the same block, such as a STRUCTURE change
        // from the wand, so only a real placement on a powered spot ignites.
        if (state2.func_177230_c() != state1.func_177230_c()) {
            if (world.func_175640_z(pos)) {
                this.catchFire(state1, world, pos, null, (LivingEntity)null);
            }
        }
    }

    // ignite when powered by redstone
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean bool) {
        // Any neighbour update re-checks power, so a wire or lever switched on next to the block
        // ignites it with no igniter.
        if (world.func_175640_z(pos)) {
            this.catchFire(state, world, pos, null, (LivingEntity)null);
        }
    }

    // ignite when hit by a burning projectile
    public void func_220066_a(World world, BlockState state, BlockRayTraceResult rayTraceResult, ProjectileEntity projectile) {
        // Runs only on the logical server; the shooter counts as igniter only when it is a
        // LivingEntity, otherwise null is passed.
        if (!world.field_72995_K) {
            Entity entity = projectile.func_234616_v_();
            if (projectile.func_70027_ad()) {
                BlockPos blockpos = rayTraceResult.func_216350_a();
                this.catchFire(state, world, blockpos, null, entity instanceof LivingEntity ? (LivingEntity)entity : null);
            }
        }
    }

    // cycle the structure with the configuration wand, or ignite with flint and steel / fire charge
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity playerIn, Hand hand, BlockRayTraceResult rayTraceResult) {
        ItemStack itemstack = playerIn.func_184586_b(hand);
        Item item = itemstack.func_77973_b();

        // The wand only rotates the structure and never ignites, whatever state the block is in.
        if (item == ConfigurationWandItem.block) {
            StructureTNTStructure structure = (StructureTNTStructure)state.func_177229_b(LTMBlockStateProperties.STRUCTURE);
            // Each branch moves to the next value in the ring, for example MANSION becomes
            // JUNGLE_PYRAMID; a value outside these fourteen leaves the state unchanged but still
            // reports success.
            if (structure == StructureTNTStructure.PILLAGER_OUTPOST) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.MANSION), 3);
            }
            else if (structure == StructureTNTStructure.MANSION) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.JUNGLE_PYRAMID), 3);
            }
            else if (structure == StructureTNTStructure.JUNGLE_PYRAMID) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.DESERT_PYRAMID), 3);
            }
            else if (structure == StructureTNTStructure.DESERT_PYRAMID) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.STRONGHOLD), 3);
            }
            else if (structure == StructureTNTStructure.STRONGHOLD) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.MONUMENT), 3);
            }
            else if (structure == StructureTNTStructure.MONUMENT) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.FORTRESS), 3);
            }
            else if (structure == StructureTNTStructure.FORTRESS) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.END_CITY), 3);
            }
            else if (structure == StructureTNTStructure.END_CITY) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.BASTION), 3);
            }
            else if (structure == StructureTNTStructure.BASTION) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.VILLAGE_PLAINS), 3);
            }
            else if (structure == StructureTNTStructure.VILLAGE_PLAINS) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.VILLAGE_DESERT), 3);
            }
            else if (structure == StructureTNTStructure.VILLAGE_DESERT) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.VILLAGE_SAVANNA), 3);
            }
            else if (structure == StructureTNTStructure.VILLAGE_SAVANNA) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.VILLAGE_SNOWY), 3);
            }
            else if (structure == StructureTNTStructure.VILLAGE_SNOWY) {
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.VILLAGE_TAIGA), 3);
            }
            else if (structure == StructureTNTStructure.VILLAGE_TAIGA) {
                // The last entry wraps back to the first, closing the ring.
                world.func_180501_a(pos, (BlockState)state.func_206870_a(STRUCTURE, StructureTNTStructure.PILLAGER_OUTPOST), 3);
            }

            // Success on the client and consume on the server, so the hand swings without the use
            // being handled twice.
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
        else if (item != Items.field_151033_d && item != Items.field_151059_bz) {
            // Any other held item passes, leaving the interaction to the item or to other
            // handlers.
            return ActionResultType.PASS;
        }
        else {
            // The clicked face and the player go to catchFire, so the player is recorded as
            // igniter.
            this.catchFire(state, world, pos, rayTraceResult.func_216354_b(), playerIn);
            // In creative mode neither item is used up; otherwise flint and steel takes one
            // durability point, playing the break animation for that hand if it breaks, and a fire
            // charge is reduced by one.
            if (!playerIn.func_184812_l_()) {
                if (item == Items.field_151033_d) {
                    itemstack.func_222118_a(1, playerIn, (user) -> {
                        user.func_213334_d(hand);
                    });
                }
                else {
                    itemstack.func_190918_g(1);
                }
            }

            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be registered here; without STRUCTURE the constructor's default
        // state and the wand updates would name an unknown property.
        builder.func_206894_a(new Property[]{field_212569_a});
        builder.func_206894_a(new Property[]{STRUCTURE});
    }

    @Override public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
        // Falls back to the pillager outpost when the block at pos no longer has the STRUCTURE
        // property, for example after it was replaced.
        StructureTNTStructure structure = StructureTNTStructure.PILLAGER_OUTPOST;
        String struct = "pillager_outpost";

        if (world.func_180495_p(pos).func_235901_b_(LTMBlockStateProperties.STRUCTURE)) {
            structure = (StructureTNTStructure)world.func_180495_p(pos).func_177229_b(LTMBlockStateProperties.STRUCTURE);
        }

        // Maps each value to its lowercase name, so VILLAGE_SNOWY becomes "village_snowy"; an
        // unlisted value keeps the fallback name.
        if (structure == StructureTNTStructure.PILLAGER_OUTPOST) {
            struct = "pillager_outpost";
        }
        else if (structure == StructureTNTStructure.MANSION) {
            struct = "mansion";
        }
        else if (structure == StructureTNTStructure.JUNGLE_PYRAMID) {
            struct = "jungle_pyramid";
        }
        else if (structure == StructureTNTStructure.DESERT_PYRAMID) {
            struct = "desert_pyramid";
        }
        else if (structure == StructureTNTStructure.STRONGHOLD) {
            struct = "stronghold";
        }
        else if (structure == StructureTNTStructure.MONUMENT) {
            struct = "monument";
        }
        else if (structure == StructureTNTStructure.FORTRESS) {
            struct = "fortress";
        }
        else if (structure == StructureTNTStructure.END_CITY) {
            struct = "end_city";
        }
        else if (structure == StructureTNTStructure.BASTION) {
            struct = "bastion";
        }
        else if (structure == StructureTNTStructure.VILLAGE_PLAINS) {
            struct = "village_plains";
        }
        else if (structure == StructureTNTStructure.VILLAGE_DESERT) {
            struct = "village_desert";
        }
        else if (structure == StructureTNTStructure.VILLAGE_SAVANNA) {
            struct = "village_savanna";
        }
        else if (structure == StructureTNTStructure.VILLAGE_SNOWY) {
            struct = "village_snowy";
        }
        else if (structure == StructureTNTStructure.VILLAGE_TAIGA) {
            struct = "village_taiga";
        }

        // The block is cleared to air before the entity appears, so the spawned entity and later
        // lookups find an empty position.
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        entity = new PrimedStructureTNTEntity.CustomEntity(world, (double)((float)pos.func_177958_n() + 0.5F), (double)pos.func_177956_o(), (double)((float)pos.func_177952_p() + 0.5F), igniter);
        // The name is written before the entity is added to the world, so it is already present
        // from the entity's first tick.
        entity.getPersistentData().func_74778_a("structure", struct); // pass structure to TNT Entity
        world.func_217376_c(entity);
    }
}
