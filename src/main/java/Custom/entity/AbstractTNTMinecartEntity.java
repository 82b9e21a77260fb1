/*
 * Base TNT minecart whose fuse lives in minecartTNTFuse. A value of -1 means unlit, a positive
 * value counts down once per tick and shows a particle each tick, and 0 hands off to the
 * subclass's explodeCart. Collisions at speed, burning arrows and falls of 3 or more either call
 * explodeCart at once or, when hasLastingEffect is set, call ignite and reload the fuse from
 * startFuse. ignite only plays the sound and broadcasts status byte 10; it never writes the fuse
 * itself. The fuse is saved and loaded under the "TNTFuse" key.
 */
package Custom.entity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.fluid.FluidState;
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
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class AbstractTNTMinecartEntity extends AbstractMinecartEntity {
	/**
	 * Stays -1 until something assigns it; isIgnited treats any value of 0 or more as lit.
	 */
	public int minecartTNTFuse = -1;
	/**
	 * Supplies both the state shown inside the cart and the block dropped when the cart breaks
	 * without igniting.
	 */
	public Block block = Blocks.field_150335_W;
	/**
	 * Decides whether a trigger explodes the cart on the spot or restarts the fuse from startFuse.
	 */
	public boolean hasLastingEffect = false;
	/**
	 * The value the fuse is reloaded to on a trigger. At the default 0, the tick after the trigger
	 * goes straight to the explodeCart branch.
	 */
	public int startFuse = 0;

	public AbstractTNTMinecartEntity(EntityType<? extends AbstractTNTMinecartEntity> type, World world) {
		super((EntityType<? extends AbstractMinecartEntity>) type, world);
	}

	public AbstractTNTMinecartEntity(EntityType<? extends AbstractTNTMinecartEntity> type, World worldIn, double x, double y, double z) {
		this(type, worldIn);
		this.func_70107_b(x, y, z);
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Uses the Forge spawning packet so a client can build this custom entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public Type func_184264_v() {
		return Type.TNT;
	}

	public BlockState func_180457_u() {
		return block.func_176223_P();
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// A fuse of 3 ticks down to 2, 1 and 0 over three ticks, and explodeCart runs on the
		// fourth. The fuse is handled before the collision check, so a fuse reloaded by a
		// collision is first counted on the next tick.
		if (minecartTNTFuse > 0) {
			--minecartTNTFuse;
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(),
					0.0D, 0.0D, 0.0D);
		} else if (minecartTNTFuse == 0) {
			this.explodeCart();
		}

		if (this.field_70123_F) {
			double currentSpeedSqr = this.func_213296_b(this.func_213322_ci());
			// The 0.01F threshold applies to a squared value, so it matches a speed of 0.1.
			if (currentSpeedSqr >= (double) 0.01F) {
				if (!this.hasLastingEffect) {
					explodeCart();
				} else {
					this.ignite();
					minecartTNTFuse = startFuse;
				}
			}

		}
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		Entity entity = source.func_76364_f();
		if (entity instanceof AbstractArrowEntity) {
			AbstractArrowEntity abstractarrowentity = (AbstractArrowEntity) entity;
			// Only an arrow for which func_70027_ad is true acts as a trigger; the damage is
			// passed to the superclass either way.
			if (abstractarrowentity.func_70027_ad()) {
				if (!this.hasLastingEffect) {
					explodeCart();
				} else {
					this.ignite();
					minecartTNTFuse = startFuse;
				}
			}
		}
		return super.func_70097_a(source, amount);
	}

	public void func_94095_a(DamageSource source) {
		double currentSpeedSqr = this.func_213296_b(this.func_213322_ci());
		// If either source check passes or the cart is moving fast enough, an unlit cart is
		// ignited instead of broken. Otherwise the cart breaks as normal and also drops block when
		// the game rule allows it.
		if (source.func_76347_k() || source.func_94541_c() || currentSpeedSqr >= (double) 0.01F) {
			if (this.minecartTNTFuse < 0) {
				this.ignite();
			}
		} else {
			super.func_94095_a(source);
			if (!source.func_94541_c() && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
				this.func_199703_a(this.block);
			}
		}
	}

	public abstract void explodeCart();

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// A fall of 3.0 or more counts as a trigger, and the superclass still handles the fall
		// afterwards.
		if (distance >= 3.0F) {
			if (!this.hasLastingEffect) {
				explodeCart();
			} else {
				this.ignite();
				minecartTNTFuse = startFuse;
			}
		}

		return super.func_225503_b_(distance, damageMultiplier);
	}

	public void func_96095_a(int x, int y, int z, boolean receivingPower) {
		// Only an unlit cart reacts to power, so a lit cart keeps its current fuse.
		if (receivingPower && this.minecartTNTFuse < 0) {
			this.ignite();
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		// Byte 10 is the status sent by playSoundAndChangeEntityState, so the client answers it by
		// calling ignite as well.
		if (id == 10) {
			this.ignite();
		} else {
			super.func_70103_a(id);
		}

	}

	public void ignite() {
		this.playSoundAndChangeEntityState();
	}

	public void playSoundAndChangeEntityState() {
		// Acts only when field_72995_K is false, and skips the sound while func_174814_R is true.
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72960_a(this, (byte) 10);
			if (!this.func_174814_R()) {
				this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
						SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
			}
		}

	}

	public int getFuseTicks() {
		return this.minecartTNTFuse;
	}

	public boolean isIgnited() {
		return this.minecartTNTFuse > -1;
	}

	public float func_180428_a(Explosion explosionIn, IBlockReader worldIn, BlockPos pos, BlockState blockStateIn, FluidState fluidState,
			float explosionPower) {
		// While the cart is lit, a block that carries the field_203437_y tag, or sits under one
		// that does, gets 0 here. In every other case the superclass decides.
		return this.isIgnited() && (blockStateIn.func_235714_a_(BlockTags.field_203437_y) || worldIn.func_180495_p(pos.func_177984_a()).func_235714_a_(BlockTags.field_203437_y)) ? 0.0F
				: super.func_180428_a(explosionIn, worldIn, pos, blockStateIn, fluidState, explosionPower);
	}

	public boolean func_174816_a(Explosion explosionIn, IBlockReader worldIn, BlockPos pos, BlockState blockStateIn, float explosionPower) {
		// Applies the same tag rule as above, answering false instead of 0.
		return this.isIgnited() && (blockStateIn.func_235714_a_(BlockTags.field_203437_y) || worldIn.func_180495_p(pos.func_177984_a()).func_235714_a_(BlockTags.field_203437_y)) ? false
				: super.func_174816_a(explosionIn, worldIn, pos, blockStateIn, explosionPower);
	}

	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// The fuse is read only when the key passes the check with 99; otherwise it keeps its
		// current value, which is -1 for a new cart.
		if (compound.func_150297_b("TNTFuse", 99)) {
			this.minecartTNTFuse = compound.func_74762_e("TNTFuse");
		}

	}

	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("TNTFuse", this.minecartTNTFuse);
	}
	
}
