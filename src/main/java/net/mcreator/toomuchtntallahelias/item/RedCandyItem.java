/*
 * Registers an edible candy that stacks to 64, takes 10 ticks to eat and, after the normal food
 * handling, gives two 100-tick effects.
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
public class RedCandyItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:red_candy")
	public static final Item block = null;
	public RedCandyItem(LuckytntmodModElements instance) {
		super(instance, 779);

	}

	@Override
	public void initElements() {
		// The supplier builds a new instance each time it is called; the block field is filled by
		// the registry holder.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(OtherBlocksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("red_candy");
		}

		/**
		 * A 10-tick eating time.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 10;
		}

		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass handles the food and stack first; the effects come after, and its
			// returned stack is passed back unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// Duration 100 ticks (5 seconds); amplifier 2 means level III, and the next effect's 0
			// means level I.
			entity.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 100, (int) 2));
			entity.func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 100, (int) 0));
			return retval;
		}
	}

}
