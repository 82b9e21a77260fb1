/*
 * Turns an integer type into one of ten TNT minecart entities and spawns it either when a player
 * uses the item on a rail or when a dispenser fires it. Both paths use the same type-to-entity
 * switch, derive a position from the rail shape, copy a custom stack name onto the entity, add it
 * to the world and shrink the stack. The constructor registers the shared dispenser behaviour for
 * every item instance, so any stack reaching that behaviour holds an LTMMinecartItem. Off-rail,
 * the dispenser path either drops the cart onto a rail one block below or ejects the item as a
 * plain stack.
 */
package Custom.items;

import Custom.entity.AnimalTNTMinecartEntity;
import Custom.entity.ArrowTNTMinecartEntity;
import Custom.entity.EnderTNTMinecartEntity;
import Custom.entity.LTMEntityType;
import Custom.entity.LightningTNTMinecartEntity;
import Custom.entity.MeteorShowerMinecartEntity;
import Custom.entity.NuclearTNTMinecartEntity;
import Custom.entity.TNTx100MinecartEntity;
import Custom.entity.TNTx20MinecartEntity;
import Custom.entity.TNTx500MinecartEntity;
import Custom.entity.TNTx5MinecartEntity;

import net.minecraft.block.AbstractRailBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.RailShape;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LTMMinecartItem extends Item
{
    /**
     * Index 0 to 9 set by ItemRegistry; other values spawn nothing.
     */
    public int type;

    public LTMMinecartItem(int type, Properties builder)
    {
        super(builder);
        this.type = type;
        // Each instance maps itself to the one shared behaviour object, which is what makes the
        // cast in its dispense method hold.
        DispenserBlock.func_199774_a(this, MINECART_DISPENSER_BEHAVIOR);
    }

    /**
     * Using the item on a block: only blocks in the rails tag are accepted, and anything else
     * fails without using the item.
     */
    public ActionResultType func_195939_a(ItemUseContext context)
    {
        World world = context.func_195991_k();
        context.func_195999_j();
        BlockPos blockPos = context.func_195995_a();
        BlockState blockState = world.func_180495_p(blockPos);
        if (!blockState.func_235714_a_(BlockTags.field_203437_y))
        {
            return ActionResultType.FAIL;
        }
        else
        {
            ItemStack itemStack = context.func_195996_i();
            // The entity is created only on the server; the client skips spawning but still
            // shrinks its stack below.
            if (!world.field_72995_K)
            {
                // The rail shape comes from the rail block when it is one, otherwise it is treated
                // as flat north-south.
                RailShape railShape = blockState.func_177230_c() instanceof AbstractRailBlock ? ((AbstractRailBlock)blockState.func_177230_c()).getRailDirection(blockState, world, blockPos, (AbstractMinecartEntity)null) : RailShape.NORTH_SOUTH;
                double railOffset = 0.0D;
                // Sloped rails add half a block of height; e.g. a rail at (10, 64, -3) spawns the
                // cart at (10.5, 64.0625, -2.5) when flat and at (10.5, 64.5625, -2.5) when
                // sloped.
                if (railShape.func_208092_c())
                {
                    railOffset = 0.5D;
                }

                Entity entity = null;
                // Must stay in step with the switch in the dispenser behaviour and with the
                // indices used in ItemRegistry.
                switch (type) {
                    case 0: entity = new TNTx5MinecartEntity(LTMEntityType.TNT_X5_MINECART, world); break;
                    case 1: entity = new TNTx20MinecartEntity(LTMEntityType.TNT_X20_MINECART, world); break;
                    case 2: entity = new TNTx100MinecartEntity(LTMEntityType.TNT_X100_MINECART, world); break;
                    case 3: entity = new TNTx500MinecartEntity(LTMEntityType.TNT_X500_MINECART, world); break;
                    case 4: entity = new NuclearTNTMinecartEntity(LTMEntityType.NUCLEAR_TNT_MINECART, world); break;
                    case 5: entity = new EnderTNTMinecartEntity(LTMEntityType.ENDER_TNT_MINECART, world); break;
                    case 6: entity = new LightningTNTMinecartEntity(LTMEntityType.LIGHTNING_TNT_MINECART, world); break;
                    case 7: entity = new AnimalTNTMinecartEntity(LTMEntityType.ANIMAL_TNT_MINECART, world); break;
                    case 8: entity = new ArrowTNTMinecartEntity(LTMEntityType.ARROW_TNT_MINECART, world); break;
                    case 9: entity = new MeteorShowerMinecartEntity(LTMEntityType.METEOR_SHOWER_MINECART, world); break;
                }

                if (entity != null)
                {
                    ((AbstractMinecartEntity)entity).func_70107_b((double)blockPos.func_177958_n() + 0.5D, (double)blockPos.func_177956_o() + 0.0625D + railOffset, (double)blockPos.func_177952_p() + 0.5D);
                    // A renamed stack passes its display name on to the cart.
                    if (itemStack.func_82837_s()) {
                        ((AbstractMinecartEntity)entity).func_200203_b(itemStack.func_200301_q());
                    }
                    world.func_217376_c(entity);
                }
            }
            // Runs on both sides, and also when no entity was made for the type.
            itemStack.func_190918_g(1);
            // The result depends only on whether this is the client world.
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
    }

    /**
     * Dispenser behaviour shared by all instances; the nested default behaviour ejects the stack
     * as a plain item when there is no usable rail in front or below.
     */
    public static final IDispenseItemBehavior MINECART_DISPENSER_BEHAVIOR = new DefaultDispenseItemBehavior() {
        public final DefaultDispenseItemBehavior behaviourDefaultDispenseItem = new DefaultDispenseItemBehavior();

        public ItemStack func_82487_b(IBlockSource source, ItemStack stack)
        {
            Direction direction = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
            World world = source.func_197524_h();
            // The spawn point is 1.125 blocks from the dispenser's centre along its facing, with y
            // snapped to the block floor; e.g. a dispenser at (0, 64, 0) facing east gives (1.625,
            // 64, 0.5).
            double x = source.func_82615_a() + (double)direction.func_82601_c() * 1.125D;
            double y = Math.floor(source.func_82617_b()) + (double)direction.func_96559_d();
            double z = source.func_82616_c() + (double)direction.func_82599_e() * 1.125D;
            BlockPos blockPos = source.func_180699_d().func_177972_a(direction);
            BlockState blockState = world.func_180495_p(blockPos);
            RailShape railShape = blockState.func_177230_c() instanceof AbstractRailBlock ? ((AbstractRailBlock)blockState.func_177230_c()).getRailDirection(blockState, world, blockPos, (AbstractMinecartEntity)null) : RailShape.NORTH_SOUTH;
            double y_offset;
            // A rail directly in front raises the cart by 0.6 if sloped or 0.1 if flat, so the
            // east-facing example becomes y 64.1 on flat rail.
            if (blockState.func_235714_a_(BlockTags.field_203437_y))
            {
                if (railShape.func_208092_c())
                {
                    y_offset = 0.6D;
                }
                else
                {
                    y_offset = 0.1D;
                }
            }
            else
            {
                // Without a rail in front, the front block must be air with a rail under it;
                // otherwise the item is ejected unchanged.
                if (!blockState.func_196958_f() || !world.func_180495_p(blockPos.func_177977_b()).func_235714_a_(BlockTags.field_203437_y))
                {
                    return this.behaviourDefaultDispenseItem.dispense(source, stack);
                }

                BlockState belowState = world.func_180495_p(blockPos.func_177977_b());
                // The lower rail's shape is read from its shape property rather than through
                // getRailDirection.
                RailShape belowRailShape = belowState.func_177230_c() instanceof AbstractRailBlock ? belowState.func_177229_b(((AbstractRailBlock)belowState.func_177230_c()).func_176560_l()) : RailShape.NORTH_SOUTH;
                // A cart dropped onto a sloped rail below sits 0.4 down, otherwise 0.9 down;
                // firing straight down always uses 0.9.
                if (direction != Direction.DOWN && belowRailShape.func_208092_c())
                {
                    y_offset = -0.4D;
                }
                else
                {
                    y_offset = -0.9D;
                }
            }

            Entity entity = null;
            // The cast relies on this behaviour being registered only for LTMMinecartItem
            // instances.
            switch (((LTMMinecartItem)stack.func_77973_b()).type) {
                case 0: entity = new TNTx5MinecartEntity(LTMEntityType.TNT_X5_MINECART, world); break;
                case 1: entity = new TNTx20MinecartEntity(LTMEntityType.TNT_X20_MINECART, world); break;
                case 2: entity = new TNTx100MinecartEntity(LTMEntityType.TNT_X100_MINECART, world); break;
                case 3: entity = new TNTx500MinecartEntity(LTMEntityType.TNT_X500_MINECART, world); break;
                case 4: entity = new NuclearTNTMinecartEntity(LTMEntityType.NUCLEAR_TNT_MINECART, world); break;
                case 5: entity = new EnderTNTMinecartEntity(LTMEntityType.ENDER_TNT_MINECART, world); break;
                case 6: entity = new LightningTNTMinecartEntity(LTMEntityType.LIGHTNING_TNT_MINECART, world); break;
                case 7: entity = new AnimalTNTMinecartEntity(LTMEntityType.ANIMAL_TNT_MINECART, world); break;
                case 8: entity = new ArrowTNTMinecartEntity(LTMEntityType.ARROW_TNT_MINECART, world); break;
                case 9: entity = new MeteorShowerMinecartEntity(LTMEntityType.METEOR_SHOWER_MINECART, world); break;
            }

            if (entity != null) {
                ((AbstractMinecartEntity)entity).func_70107_b(x, y + y_offset, z);
                if (stack.func_82837_s()) {
                    ((AbstractMinecartEntity)entity).func_200203_b(stack.func_200301_q());
                }

                world.func_217376_c(entity);
                // Here the stack shrinks only when an entity was actually spawned.
                stack.func_190918_g(1);
            }

            return stack;
        }
        // Replaces the default dispense sound with a world event played at the dispenser's
        // position.
        protected void func_82485_a(IBlockSource source)
        {
            source.func_197524_h().func_217379_c(1000, source.func_180699_d(), 0);
        }
    };
}
