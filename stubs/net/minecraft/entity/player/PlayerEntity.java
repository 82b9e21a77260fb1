// Stand-in for Minecraft: a player. The held item is the selected inventory slot; a creative player
// takes no damage, and a dead player comes back at the world spawn instead of leaving the world.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	/** Where players start and come back after dying. */
	public static final double SPAWN_X = 0.5D, SPAWN_Y = World.FLOOR, SPAWN_Z = 0.5D;
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private int foodLevel = 20;
	private float saturation = 5.0F;

	protected PlayerEntity(World world) {
		super(EntityType.PLAYER, world);
		this.func_70012_b(SPAWN_X, SPAWN_Y, SPAWN_Z, 0.0F, 0.0F);
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	/** Switches between creative (no damage, may fly) and survival. */
	public void setCreative(boolean creative) {
		field_71075_bZ.field_75098_d = creative;
		field_71075_bZ.field_75102_a = creative;
		if (!creative)
			field_71075_bZ.field_75100_b = false;
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	// --- held items ---

	@Override
	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}

	@Override
	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else
			field_71071_by.field_184439_c.set(0, stack);
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			func_184611_a(Hand.MAIN_HAND, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			func_184611_a(Hand.OFF_HAND, stack);
		else
			super.func_184201_a(slot, stack);
	}

	// --- food ---

	/** Eating adds the food's nutrition (up to 20) and saturation (up to the food level). */
	public void eat(Food food) {
		foodLevel = Math.min(20, foodLevel + food.getNutrition());
		saturation = Math.min(foodLevel, saturation + food.getNutrition() * food.getSaturation() * 2.0F);
	}

	// --- damage, death and respawn ---

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i)
			return false;
		return super.func_70097_a(source, amount);
	}

	/** A player who dies drops nothing and respawns. */
	@Override
	public void func_70645_a(DamageSource cause) {
		respawn();
	}

	/** A player is never taken out of the world: it respawns instead. */
	@Override
	public void func_70106_y() {
		respawn();
	}

	/** Back to full health at the world spawn, at rest and not burning. */
	public void respawn() {
		func_195061_cb();
		func_70606_j(func_110138_aP());
		func_70066_B();
		func_213317_d(Vec3d.field_186680_a);
		field_70143_R = 0.0F;
		func_70012_b(SPAWN_X, SPAWN_Y, SPAWN_Z, 0.0F, 0.0F);
	}
}
