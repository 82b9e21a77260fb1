/*
 * Defines a candy food item that also applies a potion effect to whoever eats it. initElements
 * registers a supplier that creates the item, and the static field is injected from the registry
 * under its id.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.function.Supplier;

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
public class YellowCandyItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:yellow_candy")
	public static final Item block = null;
	public YellowCandyItem(LuckytntmodModElements instance) {
		super(instance, 783);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Restores 1 hunger with 0.2 saturation, stacks to 64, common rarity.
			super(new Item.Properties().func_200916_a(OtherBlocksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(
					new Food.Builder().func_221456_a(1).func_221454_a(0.2F).func_221455_b().func_221453_d()));
			setRegistryName("yellow_candy");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Eating takes 10 ticks, half a second at 20 ticks per second.
			return 10;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Base handling runs first and its stack is returned; afterwards the effect is added
			// for 200 ticks, 10 seconds, at amplifier 2, shown as level III.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			entity.func_195064_c(new EffectInstance(Effects.field_76422_e, 200, 2));
			return retval;
		}
	}
}
