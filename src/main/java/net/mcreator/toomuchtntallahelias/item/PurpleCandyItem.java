/*
 * Registers an always-edible candy item that eats in 10 ticks and, once eaten, grants two timed
 * status effects on top of the normal food gain.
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
public class PurpleCandyItem extends LuckytntmodModElements.ModElement {
	/**
	 * Final and never assigned here, so it only ever holds the instance Forge injects after
	 * registration.
	 */
	@ObjectHolder("luckytntmod:purple_candy")
	public static final Item block = null;



	public PurpleCandyItem(LuckytntmodModElements instance) {
		super(instance, 782);
	}

	@Override
	public void initElements() {
		// The supplier builds a new item instance each time it is called.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Restores 1 hunger with a 0.2 saturation modifier and can be eaten even at full
			// hunger.
			super(new Item.Properties().func_200916_a(OtherBlocksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.2f).func_221455_b().func_221453_d()));
			setRegistryName("purple_candy");
		}
 
		@Override
		public int func_77626_a(ItemStack stack) {
			// Eating finishes after 10 ticks.
			return 10;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Base food handling finishes first and its returned stack is passed back unchanged;
			// the effects are added afterwards.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// 100 ticks at amplifier 2, which is level III.
			entity.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 100, (int) 2));
			// 1000 ticks at amplifier 1, which is level II.
			entity.func_195064_c(new EffectInstance(Effects.field_180152_w, (int) 1000, (int) 1));
			return retval;
		}
	}
}
