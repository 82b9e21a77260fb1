/*
 * Vanilla TNT minecart variant carrying the arrow TNT block. In place of a normal blast,
 * func_94103_c moves a pre-built explode-arrow-TNT entity to the cart, zeroes its field_70516_a,
 * ticks it once and removes the cart. A hit from an arrow entity for which func_70027_ad is true
 * also sets the cart off, while the same kind of hit without it is refused. Slow damage that fails
 * the source checks breaks the cart into a minecart item and the block; any other damage lights an
 * unlit cart.
 */
package Custom.entity;

import custom.block.BlockRegistry;
import Custom.items.ItemRegistry;

import net.mcreator.toomuchtntallahelias.entity.ExplodeArrowTNTEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.minecart.TNTMinecartEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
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

public class ArrowTNTMinecartEntity extends TNTMinecartEntity {

	public Block block = BlockRegistry.arrow_tnt;
	/**
	 * Created along with the cart from the world field as it stands after the superclass
	 * constructor, then reused when the cart goes off.
	 */
	public ExplodeArrowTNTEntity.CustomEntity entity = new ExplodeArrowTNTEntity.CustomEntity(ExplodeArrowTNTEntity.entity, this.field_70170_p);

	public ArrowTNTMinecartEntity(EntityType<? extends TNTMinecartEntity> type, World world) {
		super(type, world);
	}

	public ArrowTNTMinecartEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		// The packet's contents are ignored; the client builds the cart from its registered type
		// and the world alone.
		this(LTMEntityType.ARROW_TNT_MINECART, world);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public BlockState func_180457_u() {
		return block.func_176223_P();
	}

	public void func_94103_c(double radiusModifier) {
		// The sound plays on both sides, and radiusModifier is never read.
		field_70170_p.func_184133_a(null, new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 1f, 1f);
		if (!field_70170_p.field_72995_K) {
			entity.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
			// Zeroing field_70516_a and then calling func_70071_h_ directly runs the inner
			// entity's tick at once, on the server only, before the cart is removed.
			entity.field_70516_a = 0;
			entity.func_70071_h_();
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Only damage whose type string is "arrow" and whose direct source is an
		// AbstractArrowEntity is examined. If func_70027_ad is false the hit is refused with false
		// and no damage is taken. Otherwise the cart goes off through func_94103_c(0) before the
		// superclass still handles the damage. Any other damage goes straight to the superclass.
		if (source.func_76355_l().equals("arrow")) {
			Entity ent = source.func_76364_f();
			if (ent instanceof AbstractArrowEntity) {
				if (!((AbstractArrowEntity) ent).func_70027_ad()) {
					return false;
				}
				this.func_94103_c(0);
			}
		}
		return super.func_70097_a(source, amount);
	}

	public void func_94095_a(DamageSource source) {
		double currentSpeedSqr = this.func_213296_b(this.func_213322_ci());
		// Only slow damage that fails both source checks drops the cart, its item and the block;
		// otherwise a cart that is not lit yet is lit.
		if (!source.func_76347_k() && !source.func_94541_c() && !(currentSpeedSqr >= (double) 0.01F)) {
			this.func_70106_y();
			if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
				// The dropped stack takes the cart's custom name when it has one.
				ItemStack stack = new ItemStack(Items.field_151143_au);
				if (this.func_145818_k_()) {
					stack.func_200302_a(this.func_200201_e());
				}
				this.func_199701_a_(stack);
			}

			if (!source.func_94541_c() && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
				this.func_199703_a(this.block);
			}
		} else if (!this.func_96096_ay()) {
			this.func_94105_c();
		}
	}

	public ItemStack getCartItem() {
		// Always returns a single minecart_with_arrow_tnt item.
		return new ItemStack(ItemRegistry.minecart_with_arrow_tnt, 1);
	}
	
}
