// Stand-in for Minecraft and Forge: a living entity; it has health from its attributes, potion effects and
// held items, uses items, dies at no health, and walks, falls and drags through the air.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	/** Ticks after a hit during which only a harder hit does harm, and then only the difference. */
	private static final int HURT_RESISTANCE = 20;
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> otherSlots = new HashMap<>();
	private ItemStack mainHand = ItemStack.field_190927_a;
	private ItemStack offHand = ItemStack.field_190927_a;
	private float health;
	private boolean dead;
	private int hurtResistance;
	private float lastDamage;
	@Nullable
	private LivingEntity revengeTarget;
	private int revengeTimer;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemStackUseCount;
	private Hand activeHand = Hand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		this.health = func_110138_aP();
	}

	// --- attributes and health ---

	/** Gives the entity its attributes; called once, from the constructor. */
	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	/** Null while the entity does not have the attribute. */
	@Nullable
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.func_111151_a(attribute);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	/** The attribute's value, or the given one while the entity does not have it. */
	public double attributeValue(IAttribute attribute, double absent) {
		IAttributeInstance instance = func_110148_a(attribute);
		return instance == null ? absent : instance.func_111126_e();
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) attributeValue(SharedMonsterAttributes.field_111267_a, 20.0D);
	}

	public void func_70691_i(float amount) {
		if (health > 0.0F)
			func_70606_j(health + amount);
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	// --- damage and death ---

	/**
	 * Lowers the health by the amount, less what armour takes off. Right after a hit only a harder
	 * one does harm, and then only the difference. The one who caused it becomes the revenge
	 * target; at no health the entity dies.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || dead || health <= 0.0F)
			return false;
		if (source.func_76347_k() && func_200600_R() != null && func_200600_R().func_220338_c())
			return false;
		float dealt = amount;
		if (hurtResistance > HURT_RESISTANCE / 2) {
			if (amount <= lastDamage)
				return false;
			dealt = amount - lastDamage;
		} else {
			hurtResistance = HURT_RESISTANCE;
		}
		lastDamage = amount;
		Entity attacker = source.func_76346_g();
		if (attacker instanceof LivingEntity && attacker != this)
			func_70604_c((LivingEntity) attacker);
		func_70665_d(source, dealt);
		if (health <= 0.0F)
			func_70645_a(source);
		return true;
	}

	/** Takes the damage off the health; each point of armour takes off 4%, up to 80%. */
	protected void func_70665_d(DamageSource source, float amount) {
		double armor = Math.min(20.0D, attributeValue(SharedMonsterAttributes.field_188791_g, 0.0D));
		func_70606_j(health - (float) (amount * (1.0D - armor / 25.0D)));
	}

	/** Falls of more than three blocks hurt a point for each block beyond. */
	@Override
	public boolean func_225503_b_(float distance, float multiplier) {
		int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
		if (damage <= 0)
			return false;
		func_70097_a(DamageSource.field_76379_h, damage);
		return true;
	}

	/** Drops the death loot once and removes the entity. */
	public void func_70645_a(DamageSource cause) {
		if (dead)
			return;
		dead = true;
		if (!field_70170_p.field_72995_K)
			func_213333_a(cause, 0, cause.func_76346_g() instanceof PlayerEntity);
		func_70106_y();
	}

	/** What the entity drops on death besides its loot table; nothing unless overridden. */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** Sounds are not played by the stand-in. */
	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	@Nullable
	protected SoundEvent func_184615_bR() {
		return null;
	}

	@Nullable
	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	/** Also stamps the time, so a revenge goal can tell a new hit from an old one. */
	public void func_70604_c(@Nullable LivingEntity target) {
		this.revengeTarget = target;
		this.revengeTimer = field_70173_aa;
	}

	public int func_142015_aE() {
		return revengeTimer;
	}

	// --- potion effects ---

	/** Adds the effect, or merges it into the same effect already running. */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance current = effects.get(effect.func_188419_a());
		if (current == null) {
			effects.put(effect.func_188419_a(), effect);
			return true;
		}
		return current.combine(effect);
	}

	/** Takes every potion effect away. */
	public boolean func_195061_cb() {
		boolean had = !effects.isEmpty();
		effects.clear();
		return had;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return Collections.unmodifiableCollection(effects.values());
	}

	private void tickEffects() {
		for (EffectInstance effect : new ArrayList<>(effects.values()))
			if (!effect.tick(this) && effects.get(effect.func_188419_a()) == effect)
				effects.remove(effect.func_188419_a());
	}

	// --- held items and using them ---

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? mainHand : offHand;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			func_184611_a(Hand.MAIN_HAND, stack);
		else
			otherSlots.put(slot, stack);
	}

	/** Starts using the item in the hand for its use duration; an item with none cannot be used. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184587_cr())
			return;
		int duration = stack.func_77973_b().func_77626_a(stack);
		if (duration <= 0)
			return;
		this.activeItemStack = stack;
		this.activeItemStackUseCount = duration;
		this.activeHand = hand;
	}

	public void func_184597_cx() {
		func_184602_cy();
	}

	public void func_184602_cy() {
		this.activeItemStack = ItemStack.field_190927_a;
		this.activeItemStackUseCount = 0;
	}

	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	/**
	 * While an item is in use: the item's onUsingTick runs with the ticks left, and when they run
	 * out the item finishes (food is eaten) and its result goes back into the hand. Use stops when
	 * the hand no longer holds the item.
	 */
	private void tickActiveHand() {
		if (!func_184587_cr())
			return;
		ItemStack held = func_184586_b(activeHand);
		if (held.func_190926_b() || held.func_77973_b() != activeItemStack.func_77973_b()) {
			func_184602_cy();
			return;
		}
		activeItemStack = held;
		held.func_77973_b().onUsingTick(held, this, activeItemStackUseCount);
		if (!func_184587_cr())
			return;
		if (--activeItemStackUseCount <= 0 && !field_70170_p.field_72995_K) {
			Hand hand = activeHand;
			ItemStack result = held.func_77973_b().func_77654_b(held, field_70170_p, this);
			func_184611_a(hand, result);
			func_184602_cy();
		}
	}

	/** The break animation is for clients; the stand-in has none. */
	public void func_213334_d(Hand hand) {
	}

	// --- ticking ---

	/** The entity's base tick, then its own: effects, item use, its decisions and its movement. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!func_70089_S())
			return;
		livingTick();
	}

	protected void livingTick() {
		if (hurtResistance > 0)
			--hurtResistance;
		if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100))
			revengeTarget = null;
		tickEffects();
		tickActiveHand();
		if (health <= 0.0F)
			func_70645_a(DamageSource.field_76377_j);
		if (!func_70089_S())
			return;
		updateAI();
		travel();
	}

	/** What the entity decides to do this tick; mobs run their goals here. */
	protected void updateAI() {
	}

	/**
	 * Moves by the motion, then pulls down (0.08 a tick, 0.02 in water) and drags it: 0.98 up and
	 * down, 0.91 sideways in the air, 0.546 on the ground, 0.8 in water. Levitation lifts instead
	 * of gravity.
	 */
	protected void travel() {
		boolean inWater = func_70090_H();
		func_213315_a(MoverType.SELF, func_213322_ci());
		Vec3d motion = func_213322_ci();
		double y = motion.field_72448_b;
		EffectInstance levitation = effects.get(Effects.field_188424_y);
		if (levitation != null)
			y += (0.05D * (levitation.func_76458_c() + 1) - y) * 0.2D;
		else if (!func_189652_ae())
			y -= inWater ? 0.02D : 0.08D;
		double drag = inWater ? 0.8D : field_70122_E ? 0.546D : 0.91D;
		func_213293_j(motion.field_72450_a * drag, y * (inWater ? 0.8D : 0.98D), motion.field_72449_c * drag);
	}
}
