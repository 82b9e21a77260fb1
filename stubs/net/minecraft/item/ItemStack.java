// Stand-in for Minecraft: a count of one item, with its damage and an optional custom name.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private static final Random RANDOM = new Random();
	@Nullable
	private final Item item;
	private int count;
	private int damage;
	@Nullable
	private ITextComponent displayName;

	public ItemStack(@Nullable IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(@Nullable IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	/** The item, or air for an empty stack. */
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	// --- count ---

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}

	/** Takes up to amount off this stack and returns them as a new stack. */
	public ItemStack func_77979_a(int amount) {
		if (func_190926_b())
			return field_190927_a;
		int taken = Math.min(amount, count);
		ItemStack part = func_77946_l();
		part.func_190920_e(taken);
		func_190918_g(taken);
		return part;
	}

	// --- damage ---

	public boolean func_77984_f() {
		return !func_190926_b() && item.isDamageable();
	}

	public int getMaxDamage() {
		return func_77973_b().getMaxDamage();
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** Adds damage; true when the stack is now worn out. */
	public boolean func_96631_a(int amount, Random random, @Nullable ServerPlayerEntity player) {
		if (!func_77984_f())
			return false;
		if (amount > 0)
			func_196085_b(damage + amount);
		return damage >= getMaxDamage();
	}

	/**
	 * Damages the stack used by an entity; a creative player's stack is spared. A worn-out stack
	 * calls onBroken and loses one item.
	 */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.field_72995_K || !func_77984_f())
			return;
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_())
			return;
		if (func_96631_a(amount, RANDOM, entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	// --- name ---

	public ITextComponent func_200301_q() {
		return displayName != null ? displayName : func_77973_b().func_200296_o();
	}

	public ItemStack func_200302_a(@Nullable ITextComponent name) {
		this.displayName = name;
		return this;
	}

	public boolean func_82837_s() {
		return displayName != null;
	}

	// --- copies ---

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack stack = new ItemStack(item, count);
		stack.damage = damage;
		stack.displayName = displayName;
		return stack;
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
