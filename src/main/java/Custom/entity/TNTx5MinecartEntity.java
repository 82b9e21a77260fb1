/*
 * Runs a cart built on AbstractTNTMinecartEntity that sets the inherited block to
 * BlockRegistry.tnt_x5 and passes its blast to a held ExPlodeTNTx5Entity. ignite seeds the fuse
 * from that entity before deferring to super. explodeCart moves the entity to the cart, zeroes its
 * field_70516_a, calls its func_70071_h_ once and removes the cart.
 */
package Custom.entity;

import custom.block.BlockRegistry;
import Custom.items.ItemRegistry;

import net.mcreator.toomuchtntallahelias.entity.ExPlodeTNTx5Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * Cart whose blast is delegated to an ExPlodeTNTx5Entity created with it.
 */
public class TNTx5MinecartEntity extends AbstractTNTMinecartEntity {
	public ExPlodeTNTx5Entity.CustomEntity entity = new ExPlodeTNTx5Entity.CustomEntity(ExPlodeTNTx5Entity.entity, field_70170_p);
	
    public TNTx5MinecartEntity(EntityType<? extends AbstractTNTMinecartEntity> type, World world) {
		super(type, world);
        this.block = BlockRegistry.tnt_x5;
	}
    public TNTx5MinecartEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(LTMEntityType.TNT_X5_MINECART, world);
        this.block = BlockRegistry.tnt_x5;
    }
    @Override
    public void explodeCart()
    {
    	// The sound plays on both sides. Positioning, the step and removal run only when
    	// field_72995_K is false.
    	this.field_70170_p.func_184133_a(null, new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 1.0F, 1.0F);

        if (!this.field_70170_p.field_72995_K)
        {
    		this.entity.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
    		// The entity is positioned before its single func_70071_h_ call, so it acts at the
    		// cart's spot.
    		this.entity.field_70516_a = 0;
    		this.entity.func_70071_h_();    		        
            this.func_70106_y();
        }
    }
    @Override
    public void ignite()
    {
    	// The fuse comes from the held entity's func_184536_l() and is written before
    	// super.ignite() runs.
    	minecartTNTFuse = this.entity.func_184536_l();
        super.ignite();
    }
    @Override
    public ItemStack getCartItem() {
		// Returns a new stack of one per call.
		return new ItemStack(ItemRegistry.minecart_with_tnt_x5,1);
	}
}
