/*
 * Registers a green candy food item that takes 10 ticks to eat and then gives the eater two
 * effects.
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
public class GreenCandyItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:green_candy")
	public static final Item block = null;

	public GreenCandyItem(LuckytntmodModElements instance) {
		super(instance, 780);
	}

	@Override
	public void initElements() {
		// A new FoodItemCustom is built each time the supplier is called; the block field is
		// filled only through @ObjectHolder injection.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks to 64 in the OtherBlocksItemGroup tab. The Food builder gets the values 1 and
			// 0.2f plus the calls func_221455_b and func_221453_d.
			super(new Item.Properties().func_200916_a(OtherBlocksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.2f).func_221455_b().func_221453_d()));
			setRegistryName("green_candy");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 10;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The inherited call does the normal finish-eating step, and its returned stack is
			// what this method returns; the effects are added afterwards.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// Each effect lasts 100 ticks, 5 seconds at the normal 20 ticks per second, at
			// amplifier 2, which is level III.
			entity.func_195064_c(new EffectInstance(Effects.field_76430_j, 100, 2));
			entity.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 2));
			return retval;
		}
	}
}
