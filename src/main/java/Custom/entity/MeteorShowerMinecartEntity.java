/*
 * Runs a minecart that carries BlockRegistry.meteor_shower, counts a fuse down and, while
 * field_72995_K is false, drops waves of 26 MinimeteorEntity instances around itself before a
 * 0.0F-strength BREAK explosion removes it. Collisions, arrows, falls, power, func_94095_a and
 * status byte 10 all reach ignite, which writes minecartTNTFuse. func_70071_h_ then decrements the
 * fuse and calls explodeCart at 0. The fuse is saved and loaded as TNTFuse, and isIgnited and both
 * Explosion callbacks read it, so any negative value counts as unlit.
 */
package Custom.entity;

import custom.block.BlockRegistry;
import Custom.items.ItemRegistry;

import net.mcreator.toomuchtntallahelias.entity.MinimeteorEntity;
import net.mcreator.toomuchtntallahelias.entity.ExplodeMeteorShowerEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class MeteorShowerMinecartEntity extends AbstractMinecartEntity
{
    /**
     * Starts at -1. ignite writes 720, and the collision, arrow and fall paths then overwrite it
     * with 665. Because isIgnited tests > -1, the value 0 still counts as lit.
     */
    public int minecartTNTFuse = -1;
	/**
	 * Gives the state returned by func_180457_u and the block passed to func_199703_a when the
	 * cart breaks up.
	 */
	public Block block = BlockRegistry.meteor_shower;
	public ExplodeMeteorShowerEntity.CustomEntity entity = new ExplodeMeteorShowerEntity.CustomEntity(ExplodeMeteorShowerEntity.entity, field_70170_p);
	
	public MeteorShowerMinecartEntity(EntityType<? extends AbstractMinecartEntity> type, World world) {
        super((EntityType<? extends AbstractMinecartEntity>) type,world);
    }
	public MeteorShowerMinecartEntity(World worldIn, double x, double y, double z)
    {
        super(LTMEntityType.METEOR_SHOWER_MINECART, worldIn, x, y, z);
    }
	 /**
	  * The packet is never read, so the cart is rebuilt from LTMEntityType.METEOR_SHOWER_MINECART
	  * alone and starts at fuse -1.
	  */
	 public MeteorShowerMinecartEntity(FMLPlayMessages.SpawnEntity packet, World world) {
	        this(LTMEntityType.METEOR_SHOWER_MINECART, world);
	    }
	 public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
	}

    public MeteorShowerMinecartEntity.Type func_184264_v()
    {
        return MeteorShowerMinecartEntity.Type.TNT;
    }

    public BlockState func_180457_u()
    {
        return this.block.func_176223_P();
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
            // The decrement comes before the wave test below. A fuse lit at 720 reads 719 on the
            // first pass, so the first wave falls at 660.
            if (minecartTNTFuse > 0)
            {
                --minecartTNTFuse;
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
            else if (minecartTNTFuse == 0)
            {
                // The fuse is not changed here and stays 0 for the wave test that follows.
                this.explodeCart();
            }
            // every 60 ticks, drop a wave of mini meteors around the cart
            if(!this.field_70170_p.field_72995_K && minecartTNTFuse % 60 == 0) {
            for (int count0 = 0; count0 < 26; count0++) {
			Entity mini = new MinimeteorEntity.CustomEntity(MinimeteorEntity.entity, this.field_70170_p);
			 // Each horizontal offset is the difference of two draws in [0, 200). That gives a
			 // range from -200 to 200 that clusters near the cart. The height is 100 to 220 above
			 // the cart.
			 mini.func_70107_b(this.func_226277_ct_() + Math.random() * 200.0D - Math.random() * 200.0D, this.func_226278_cu_() + 100 + Math.random() * 120.0D, this.func_226281_cx_() + Math.random() * 200.0D - Math.random() * 200.0D);
			this.field_70170_p.func_217376_c(mini);
            }
            }
            // This is checked on every call. A collision lights an unlit cart at 665; a running
            // fuse is left to count down while field_70123_F stays true.
            if (this.field_70123_F && this.minecartTNTFuse < 0)
            {
            	ignite();
            	minecartTNTFuse = 665;
            }
    }

    /**
     * An arrow whose func_70027_ad() is true relights the cart at 665 even when it is already lit,
     * which restarts the countdown. After that, sources with func_94541_c are refused with false
     * and the rest go to super.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        Entity entity = source.func_76364_f();

        if (entity instanceof AbstractArrowEntity)
        {
            AbstractArrowEntity arrowentity = (AbstractArrowEntity)entity;

            if (arrowentity.func_70027_ad())
            {
            	ignite();
            	minecartTNTFuse = 665;
            }
        }

        if (source.func_94541_c())
        {
            return false;
        }
        else
        {
            return super.func_70097_a(source, amount);
        }
    }

    public void func_94095_a(DamageSource source)
    {
        double d0 = func_213296_b(func_213322_ci());

        // Only a hit with d0 below 0.01F and neither flag runs super and drops the block. Any
        // other hit gives an unlit cart the 720 fuse from ignite.
        if (!source.func_76347_k() && !source.func_94541_c() && !(d0 >= (double)0.01F))
        {
            super.func_94095_a(source);

            if (!source.func_94541_c() && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g))
            {
                this.func_199703_a(this.block);
            }
        }
        else
        {
            if (this.minecartTNTFuse < 0)
            {
            	ignite();
            }
        }
    }

    public void explodeCart()
    {
        if (!this.field_70170_p.field_72995_K)
        {
            // func_77278_a runs before func_77279_a(false), and the cart is removed only after
            // both.
            Explosion explosion = new Explosion(this.field_70170_p, this, (DamageSource)null, null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0F, false, Explosion.Mode.BREAK);
            explosion.func_77278_a();
            explosion.func_77279_a(false);
            this.func_70106_y();
        }
    }

    /**
     * Each fall of 3.0F or more sets the fuse to 665 again, even mid-countdown, before super
     * handles the fall.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier)
    {
        if (distance >= 3.0F)
        {
        	ignite();
        	minecartTNTFuse = 665;
        }

        return super.func_225503_b_(distance, damageMultiplier);
    }

    public void func_96095_a(int x, int y, int z, boolean receivingPower)
    {
        // A running fuse is left alone, so repeated power does not restart it.
        if (receivingPower && this.minecartTNTFuse < 0)
        {
        	ignite();
        }
    }

    /**
     * Byte 10 is the value ignite sends through func_72960_a. On receiving it, ignite runs here,
     * sets 720 and broadcasts only if field_72995_K is false.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id)
    {
        if (id == 10)
        {
        	ignite();
        }
        else
        {
            super.func_70103_a(id);
        }
    }

    /**
     * ignite always writes 720, so callers that want 665 assign it after this call. The sound is
     * also skipped while func_174814_R() is true.
     */
    public void ignite()
    {
        minecartTNTFuse = 720;

        if (!this.field_70170_p.field_72995_K)
        {
            this.field_70170_p.func_72960_a(this, (byte)10);

            if (!this.func_174814_R())
            {
                this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
        }
    }
    @Override
	public ItemStack getCartItem() {
		// Returns a fresh stack of one on each call.
		return new ItemStack(ItemRegistry.minecart_with_meteor_shower,1);
	}
    public int getFuseTicks()
    {
        return this.minecartTNTFuse;
    }

    public boolean isIgnited()
    {
        return this.minecartTNTFuse > -1;
    }

    public float func_180428_a(Explosion explosionIn, IBlockReader worldIn, BlockPos pos, BlockState blockStateIn, FluidState fluidState, float explosionPower)
    {
        // While lit, returns 0.0F when the block at pos, or the one at pos.func_177984_a(), has
        // tag field_203437_y. Otherwise super decides.
        return this.isIgnited() && (blockStateIn.func_235714_a_(BlockTags.field_203437_y) || worldIn.func_180495_p(pos.func_177984_a()).func_235714_a_(BlockTags.field_203437_y)) ? 0.0F : super.func_180428_a(explosionIn, worldIn, pos, blockStateIn, fluidState, explosionPower);
    }

    public boolean func_174816_a(Explosion explosionIn, IBlockReader worldIn, BlockPos pos, BlockState blockStateIn, float explosionPower)
    {
        // Uses the same lit-and-tag test as func_180428_a, giving false where that gives 0.0F.
        return this.isIgnited() && (blockStateIn.func_235714_a_(BlockTags.field_203437_y) || worldIn.func_180495_p(pos.func_177984_a()).func_235714_a_(BlockTags.field_203437_y)) ? false : super.func_174816_a(explosionIn, worldIn, pos, blockStateIn, explosionPower);
    }

    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);

        // When the check with type 99 fails, the fuse keeps its current value, which is -1 on a
        // fresh cart.
        if (compound.func_150297_b("TNTFuse", 99))
        {
            this.minecartTNTFuse = compound.func_74762_e("TNTFuse");
        }
    }

    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        // The fuse is written even when the cart is unlit, so -1 survives a save and reload.
        compound.func_74768_a("TNTFuse", this.minecartTNTFuse);
    }
}
