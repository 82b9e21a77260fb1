/*
 * Vanilla TNT minecart variant carrying the animal TNT block. In place of a normal blast,
 * func_94103_c moves a pre-built explode-animal-TNT entity to the cart, zeroes its field_70516_a,
 * ticks it once and removes the cart. Slow damage that fails the source checks breaks the cart
 * into a minecart item and the block; any other damage lights an unlit cart.
 */
package Custom.entity;

import custom.block.BlockRegistry;
import Custom.items.ItemRegistry;

import net.mcreator.toomuchtntallahelias.entity.ExplodeAnimalTNTEntity;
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

public class AnimalTNTMinecartEntity extends TNTMinecartEntity {

	public Block block = BlockRegistry.animal_tnt;
	/**
	 * Created along with the cart from the world field as it stands after the superclass
	 * constructor, then reused when the cart goes off.
	 */
	public ExplodeAnimalTNTEntity.CustomEntity entity = new ExplodeAnimalTNTEntity.CustomEntity(ExplodeAnimalTNTEntity.entity, this.field_70170_p);

	public AnimalTNTMinecartEntity(EntityType<? extends TNTMinecartEntity> type, World world) {
		super(type, world);
	}

	public AnimalTNTMinecartEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		// The packet's contents are ignored; the client builds the cart from its registered type
		// and the world alone.
		this(LTMEntityType.ANIMAL_TNT_MINECART, world);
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

	public void func_94095_a(DamageSource source) {
		double currentSpeedSqr = this.func_213296_b(this.func_213322_ci());
		// Only slow damage that fails both source checks breaks the cart into drops; anything else
		// sets off a cart that is not lit yet.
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
		// Always returns a single minecart_with_animal_tnt item.
		return new ItemStack(ItemRegistry.minecart_with_animal_tnt, 1);
	}
	
}
