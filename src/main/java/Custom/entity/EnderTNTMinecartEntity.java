/*
 * Defines a TNT minecart variant that shows the ender TNT block. When func_94103_c runs, it plays
 * a sound and then, on the server side only, hands the blast to a prepared ExplodeEnderTNTEntity
 * instance instead of calling the parent's version. Damage handling either breaks the cart into
 * drops or lights it.
 */
package Custom.entity;

import custom.block.BlockRegistry;
import Custom.items.ItemRegistry;

import net.mcreator.toomuchtntallahelias.entity.ExplodeEnderTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.minecart.TNTMinecartEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class EnderTNTMinecartEntity extends TNTMinecartEntity {
    public Block block = BlockRegistry.ender_tnt;
    /**
     * Built once per cart with the cart's world; field_70170_p is already set by the super
     * constructor when field initializers run. It is only moved into place at the moment the cart
     * goes off.
     */
    public ExplodeEnderTNTEntity.CustomEntity entity = new ExplodeEnderTNTEntity.CustomEntity(ExplodeEnderTNTEntity.entity, field_70170_p);
    public EnderTNTMinecartEntity(EntityType<? extends TNTMinecartEntity> type, World world) {
        super(type, world);
    }

    /**
     * Used as the client factory for spawn packets. The packet itself is ignored and the type is
     * read from LTMEntityType, so registration must have run before any cart is spawned this way.
     */
    public EnderTNTMinecartEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(LTMEntityType.ENDER_TNT_MINECART, world);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public BlockState func_180457_u() {
        return block.func_176223_P();
    }

    @Override
    public void func_94103_c(double radiusModifier) {
        // Played before the side check, so it runs on client and server alike.
        field_70170_p.func_184133_a(null, new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_()), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 1F, 1F);

        if (!field_70170_p.field_72995_K) {
            // Set off the primed ender TNT at the cart's position right away
            entity.func_70107_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
            // field_70516_a is zeroed before the one direct func_70071_h_ call, so that call sees
            // zero instead of waiting for the world's own updates. func_70106_y then removes the
            // cart so it cannot go off again.
            entity.field_70516_a = 0;
            entity.func_70071_h_();
            func_70106_y();
        }
    }

    @Override
    public void func_94095_a(DamageSource source) {
        // d0 is computed by func_213296_b from the motion vector and compared with 0.01. For
        // example, 0.005 lets the drop branch run, while 0.01 or more sends damage to the lighting
        // branch.
        double d0 = func_213296_b(func_213322_ci());
        // Only when both source checks are false and d0 is below 0.01 does the cart break into
        // drops; any other damage lights an unlit cart with func_94105_c.
        if (!source.func_76347_k() && !source.func_94541_c() && !(d0 >= (double)0.01F)) {
            func_70106_y();
            // Items drop only while game rule field_223604_g is on, and a custom name is copied
            // onto the dropped stack.
            if (field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
                ItemStack itemstack = new ItemStack(Items.field_151143_au);
                if (func_145818_k_()) {
                    itemstack.func_200302_a(func_200201_e());
                }

                func_199701_a_(itemstack);
            }

            if (!source.func_94541_c() && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
                // The ender TNT block drops as a second item under the same game rule.
                func_199703_a(block);
            }
        } else if (!func_96096_ay()) {
            func_94105_c();
        }
    }

    @Override
    public ItemStack getCartItem() {
        // Always one minecart_with_ender_tnt item.
        return new ItemStack(ItemRegistry.minecart_with_ender_tnt, 1);
    }
}
