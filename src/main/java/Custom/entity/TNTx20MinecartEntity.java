/*
 * Runs a TNTMinecartEntity subclass whose visible block is BlockRegistry.tnt_x20 and whose blast
 * is one direct func_70071_h_ call on the held entity. func_94103_c moves that entity to the cart
 * and removes the cart. func_94095_a either breaks the cart into item drops or calls func_94105_c.
 * Spawn packets come from NetworkHooks. The packet constructor discards its packet and builds from
 * LTMEntityType.TNT_X20_MINECART.
 */
package Custom.entity;

import custom.block.BlockRegistry;
import Custom.items.ItemRegistry;

import net.mcreator.toomuchtntallahelias.entity.EXPLODETNTX20Entity;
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

/**
 * TNT minecart that hands its blast to an EXPLODETNTX20Entity built along with the cart.
 */
public class TNTx20MinecartEntity extends TNTMinecartEntity {
	public Block block = BlockRegistry.tnt_x20;
	/**
	 * Nothing here adds the held entity to the world. func_94103_c drives it with one direct step.
	 */
	public EXPLODETNTX20Entity.CustomEntity entity = new EXPLODETNTX20Entity.CustomEntity(EXPLODETNTX20Entity.entity, field_70170_p);
	
    public TNTx20MinecartEntity(EntityType<? extends TNTMinecartEntity> type, World world) {
		super((EntityType<? extends TNTMinecartEntity>) type, world);
	}
    public TNTx20MinecartEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(LTMEntityType.TNT_X20_MINECART, world);
    }
    public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
}
    public BlockState func_180457_u()
    {
        return this.block.func_176223_P();
    }
    public void func_94103_c(double radiusModifier)
    {
        // This sound plays on both sides. Only what follows is limited to field_72995_K being
        // false.
        this.field_70170_p.func_184133_a(null, new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 1.0F, 1.0F);

        if (!this.field_70170_p.field_72995_K)
        {
    		// Positioning comes before the step so the entity acts at the cart's location.
    		// field_70516_a is zeroed right before func_70071_h_ runs.
    		this.entity.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
    		this.entity.field_70516_a = 0;
    		this.entity.func_70071_h_();    		        
            // The cart is removed after the held entity's step.
            this.func_70106_y();
        }
    }

    public void func_94095_a(DamageSource source)
    {
        double d0 = func_213296_b(func_213322_ci());
        // Only a slow cart struck by a source with neither flag breaks up. Everything else calls
        // func_94105_c() on a cart that is not lit yet.
        if (!source.func_76347_k() && !source.func_94541_c() && !(d0 >= (double)0.01F))
        {
            // Removal comes first, and because super.func_94095_a is not called, these drops are
            // the only ones.
            this.func_70106_y();
            if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g))
            {
                ItemStack itemstack = new ItemStack(Items.field_151143_au);

                // func_200201_e() is copied to the stack only when func_145818_k_() is true.
                if (this.func_145818_k_())
                {
                    itemstack.func_200302_a(this.func_200201_e());
                }

                this.func_199701_a_(itemstack);
            }
            // The same game rule is checked again. With it on, a break drops Items.field_151143_au
            // and this.block together.
            if (!source.func_94541_c() && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g))
            {
                this.func_199703_a(this.block);
            }
        }else if (!this.func_96096_ay()) {this.func_94105_c();}
    }
    @Override
    public ItemStack getCartItem() {
		// Returns a newly built stack of one.
		return new ItemStack(ItemRegistry.minecart_with_tnt_x20,1);
	}
}
