/*
 * Adds an edible candy item that stacks to 64 and is eaten in 10 ticks. When eating finishes it
 * applies three effects for 500 ticks each, the second at amplifier 1 and the others at 0.
 */
package net.mcreator.toomuchtntallahelias.item;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.itemgroup.OtherBlocksItemGroup;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class BlueCandyItem extends LuckytntmodModElements.ModElement {
	/**
	 * Never assigned here. initElements registers a fresh FoodItemCustom, and this field is filled
	 * by ObjectHolder from the registry name.
	 */
	@ObjectHolder("luckytntmod:blue_candy")
	public static final Item block = null;
	public BlueCandyItem(LuckytntmodModElements instance) {
		super(instance, 781);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food value is 1 with a saturation modifier of 0.2, on top of common rarity.
			super(new Item.Properties().func_200916_a(OtherBlocksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.2f).func_221455_b().func_221453_d()));
			setRegistryName("blue_candy");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// A 10-tick use time makes eating quicker than the usual duration.
			return 10;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent finishes eating first, and its returned stack is passed back unchanged.
			// The effects are then added on whichever side calls this.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			entity.func_195064_c(new EffectInstance(Effects.field_76427_o, 500, 0));
			entity.func_195064_c(new EffectInstance(Effects.field_76444_x, 500, 1));
			entity.func_195064_c(new EffectInstance(Effects.field_76439_r, 500, 0));
			return retval;
		}
	}
}
