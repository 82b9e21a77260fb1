/*
 * Implements a minecart carrying lightning TNT, with its own fuse counter in place of the stock
 * TNT cart logic. Collisions, burning arrows, hard falls, redstone power and damage call ignite,
 * and several of them then reset the fuse to 120. Each func_70071_h_ call counts the fuse down,
 * spawns at most one lightning bolt near the cart on the server during the last stretch, and runs
 * explodeCart at zero. ignite tells clients through status byte 10, which func_70103_a turns back
 * into ignite. The fuse is saved to and loaded from NBT under the key TNTFuse.
 */
package Custom.entity;

import custom.block.BlockRegistry;
import Custom.items.ItemRegistry;

import net.mcreator.toomuchtntallahelias.entity.ExplodeLightingTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class LightningTNTMinecartEntity extends AbstractMinecartEntity {

	/**
	 * -1 means unlit. ignite sets 160, 0 is the value that triggers explodeCart, and isIgnited
	 * treats 0 and above as lit.
	 */
	public int minecartTNTFuse = -1;
	public Block block = BlockRegistry.lightning_tnt;
	public ExplodeLightingTNTEntity.CustomEntity entity = new ExplodeLightingTNTEntity.CustomEntity(ExplodeLightingTNTEntity.entity, field_70170_p);
	public LightningTNTMinecartEntity(EntityType<? extends AbstractMinecartEntity> type, World world) {
		super(type, world);
	}

	public LightningTNTMinecartEntity(World worldIn, double x, double y, double z) {
		super(LTMEntityType.LIGHTNING_TNT_MINECART, worldIn, x, y, z);
	}

	public LightningTNTMinecartEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		this(LTMEntityType.LIGHTNING_TNT_MINECART, world);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public AbstractMinecartEntity.Type func_184264_v() {
		return AbstractMinecartEntity.Type.TNT;
	}

	@Override
	public BlockState func_180457_u() {
		return this.block.func_176223_P();
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
    	if (this.minecartTNTFuse > 0) {
    		this.minecartTNTFuse--;
    		this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
        } else if (this.minecartTNTFuse == 0) {
        	this.explodeCart();
        }
		// The decrement runs first, so a fuse of 120 strikes on the next 119 calls (values 119
		// down to 1), skips the call that reaches 0, and explodes on the 121st. A fuse of 160 goes
		// 40 calls with no strike and first strikes on the 41st.
		if (this.minecartTNTFuse < 120 && this.minecartTNTFuse > 0 && field_70170_p instanceof ServerWorld) {
			// Each offset is the difference of two values in [0, 20), so it lies strictly between
			// -20 and 20 and clusters near zero.
			double offX = Math.random() * 20 - Math.random() * 20;
			double offZ = Math.random() * 20 - Math.random() * 20;
			boolean foundBlock = false;
			// Strike lightning on the topmost solid, non-fluid block at a random nearby column
			for (int offY = 256; offY > 0; offY--) {
				// The scan keeps going down to 1 after a bolt is placed, but foundBlock makes
				// every later height skip, so at most one bolt spawns. A column holding only
				// material field_151579_a or fluids gets none, and height 0 is never checked.
				if (this.field_70170_p.func_180495_p(new BlockPos(this.func_226277_ct_() + offX, offY, this.func_226281_cx_() + offZ)).func_185904_a() == Material.field_151579_a || this.field_70170_p.func_180495_p(new BlockPos(this.func_226277_ct_() + offX, offY, this.func_226281_cx_() + offZ)).func_177230_c() instanceof FlowingFluidBlock || foundBlock) {
					continue;
				}
				Entity lightningbolt = new LightningBoltEntity(EntityType.field_200728_aG, field_70170_p);
				// The bolt is placed one block above the block that was found.
				lightningbolt.func_70012_b(this.func_226277_ct_() + offX, offY + 1, this.func_226281_cx_() + offZ, 0.0F, 0.0F);
				this.field_70170_p.func_217376_c(lightningbolt);
				foundBlock = true;
			}
		}
        // This runs on every call. A collision lights an unlit cart at 120; a running fuse is
        // left to count down while field_70123_F stays true.
        if (this.field_70123_F && this.minecartTNTFuse < 0) {
        	this.ignite();
            this.minecartTNTFuse = 120;
        }
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		Entity entity = source.func_76364_f();
		// A firing arrow whose func_70027_ad is true lights the cart and sets the fuse to 120 even
		// if it is already lit, which restarts the countdown.
		if (entity instanceof AbstractArrowEntity) {
			AbstractArrowEntity abstractarrowentity = (AbstractArrowEntity)entity;
			if (abstractarrowentity.func_70027_ad()) {
				this.ignite();
				this.minecartTNTFuse = 120;
			}
		}
		// Damage named "lightningBolt" returns false before super runs, so the cart's own strikes
		// do not damage it through this method.
		if (source.func_76355_l().equals("lightningBolt")) return false;
		return super.func_70097_a(source, amount);
	}
	
	@Override
	public void func_94095_a(DamageSource source) {
		double d0 = func_213296_b(func_213322_ci());
		// Drops happen only when neither source check is true and d0 is under 0.01. super handles
		// the cart's own drop, and this adds the lightning TNT block under game rule
		// field_223604_g. Otherwise an unlit cart is lit with the 160 fuse, and a lit one keeps
		// counting.
		if (!(source.func_76347_k() || source.func_94541_c() || d0 >= (double)0.01F)) {
			super.func_94095_a(source);
			if (!source.func_94541_c() && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
				func_199703_a(this.block);
			}
	    } else if (this.minecartTNTFuse < 0) {
	    	this.ignite();
	    }
	}
	
    public void explodeCart() {
        if (!this.field_70170_p.field_72995_K) {
            // The explosion has power 0.0F with mode BREAK and runs only when field_72995_K is
            // false. The cart is removed right after its two steps run.
            Explosion explosion = new Explosion(this.field_70170_p, this, null, null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0F, false, Explosion.Mode.BREAK);
            explosion.func_77278_a();
            explosion.func_77279_a(false);
            this.func_70106_y();
        }
    }
    
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// A fall of 3.0 or more lights the cart with a 120 fuse, while a fall of 2.9 does nothing;
		// super runs either way.
		if (distance >= 3.0F) {
			this.ignite();
			this.minecartTNTFuse = 120;
		}
		return super.func_225503_b_(distance, damageMultiplier);
	}
	
	@Override
	public void func_96095_a(int x, int y, int z, boolean receivingPower) {
		// Redstone lights only an unlit cart and keeps the 160 fuse that ignite sets.
		if (receivingPower && this.minecartTNTFuse < 0) {
			this.ignite();
		}
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		// 10 is the byte ignite broadcasts, so the client starts its own fuse at 160. On the
		// client field_72995_K is true, so that ignite does not broadcast again.
		if (id == 10) {
			this.ignite();
		} else {
			super.func_70103_a(id);
		}
	}
	
	public void ignite() {
		// Always sets 160, so calling this on a lit cart restarts the fuse. The broadcast and
		// sound happen only when field_72995_K is false, and the sound is skipped when
		// func_174814_R is true.
		this.minecartTNTFuse = 160;
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72960_a(this, (byte)10);
			if (!this.func_174814_R()) {
				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
			}
		}
	}
	
	@Override
	public ItemStack getCartItem() {
		return new ItemStack(ItemRegistry.minecart_with_lightning_tnt, 1);
	}
	
	public int getFuseTicks() {
		return this.minecartTNTFuse;
	}
	
	public boolean isIgnited() {
		return this.minecartTNTFuse > -1;
	}
	
	@Override
	public float func_180428_a(Explosion explosionIn, IBlockReader worldIn, BlockPos pos, BlockState blockStateIn, FluidState fluidState, float explosionPower) {
		// While lit, this returns 0.0F for a position whose block, or the block above it, has tag
		// field_203437_y; otherwise it returns the parent value. func_174816_a below uses the same
		// test and returns false.
		return this.isIgnited() && (blockStateIn.func_235714_a_(BlockTags.field_203437_y) || worldIn.func_180495_p(pos.func_177984_a()).func_235714_a_(BlockTags.field_203437_y)) ? 0.0F : super.func_180428_a(explosionIn, worldIn, pos, blockStateIn, fluidState, explosionPower);
	}
	
	@Override
	public boolean func_174816_a(Explosion explosionIn, IBlockReader worldIn, BlockPos pos, BlockState blockStateIn, float explosionPower) {
		return this.isIgnited() && (blockStateIn.func_235714_a_(BlockTags.field_203437_y) || worldIn.func_180495_p(pos.func_177984_a()).func_235714_a_(BlockTags.field_203437_y)) ? false : super.func_174816_a(explosionIn, worldIn, pos, blockStateIn, explosionPower);
	}
	
    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // The field is replaced only when the stored TNTFuse passes the type check. Without it the
        // fuse keeps its current value, which is -1 for a newly built cart.
        if (compound.func_150297_b("TNTFuse", 99)) {
            this.minecartTNTFuse = compound.func_74762_e("TNTFuse");
        }
    }
    
    @Override
    public void func_213281_b(CompoundNBT compound) {
    	super.func_213281_b(compound);
        // Written every time, so an unlit cart stores -1 and reloads unlit.
        compound.func_74768_a("TNTFuse", this.minecartTNTFuse);
    }

}
