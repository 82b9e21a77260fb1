// Stand-in for Minecraft and Forge: an item type, its settings and the hooks called when it is used.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	/** Filled by each BlockItem as it is made. */
	private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	protected static final Random field_77697_d = new Random();
	@Nullable
	private final ItemGroup group;
	private final int maxDamage;
	@Nullable
	private final Food food;

	public Item(Properties properties) {
		this.group = properties.group;
		this.maxDamage = properties.maxDamage;
		this.food = properties.food;
	}

	/** The item of a block, or air when the block has no item. */
	public static Item func_150898_a(Block block) {
		Item item = BLOCK_TO_ITEM.get(block);
		return item != null ? item : Items.field_190931_a;
	}

	static void mapBlock(Block block, Item item) {
		BLOCK_TO_ITEM.put(block, item);
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	@Nullable
	public ItemGroup func_77640_w() {
		return group;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public boolean isDamageable() {
		return maxDamage > 0;
	}

	// --- use hooks ---

	/** Right click in the air: food starts being eaten, anything else does nothing. */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (food != null) {
			player.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, stack);
		}
		return new ActionResult<>(ActionResultType.PASS, stack);
	}

	/** Right click on a block. */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	/** How many ticks using the item lasts. */
	public int func_77626_a(ItemStack stack) {
		return food != null ? 32 : 0;
	}

	public UseAction func_77661_b(ItemStack stack) {
		return food != null ? UseAction.EAT : UseAction.NONE;
	}

	/** Called when use has lasted its whole duration: food is eaten, one from the stack. */
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
		if (food != null) {
			boolean creative = false;
			if (entity instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) entity;
				player.eat(food);
				creative = player.func_184812_l_();
			}
			if (!creative)
				stack.func_190918_g(1);
		}
		return stack;
	}

	/** Forge: called each tick while the item is being used. */
	public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
	}

	// --- names ---

	public String getTranslationKey() {
		ResourceLocation name = getRegistryName();
		return name == null ? "item.unregistered" : "item." + name.func_110624_b() + "." + name.func_110623_a();
	}

	public ITextComponent func_200296_o() {
		return new TranslationTextComponent(getTranslationKey());
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}

	/** Item settings. */
	public static class Properties {
		@Nullable
		private ItemGroup group;
		private int maxDamage;
		@Nullable
		private Food food;

		public Properties func_200916_a(@Nullable ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties func_200917_a(int size) {
			return this;
		}

		public Properties func_208103_a(Rarity rarity) {
			return this;
		}

		public Properties func_221540_a(Food food) {
			this.food = food;
			return this;
		}

		public Properties maxDamage(int damage) {
			this.maxDamage = damage;
			return this;
		}
	}
}
