/*
 * Registers a hostile TNT-like mob that hunts players, accepts damage from only one damage source,
 * and explodes with power 20 when its countdown ends. The element registers its renderer handler
 * and an attribute handler on the mod bus; the handler supplies the attribute map that the type
 * needs as a living entity. Each call of the overridden func_70030_z lowers fuse by one and emits
 * a particle. At zero, the shared block-drop game rule is forced off for the blast and turned back
 * on only if it had been on, and then the mob is removed.
 */
package net.mcreator.luckytntmod.entity;

import java.util.function.Predicate;

import net.mcreator.luckytntmod.LuckytntmodModElements;
import net.mcreator.luckytntmod.entity.renderer.PrimedEvilTNTRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class PrimedEvilTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * MONSTER classification, 0.5 × 0.5 size, tracking range 64; clients build it from the spawn
	 * packet through the custom client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.5f, 0.5f)).func_206830_a("primed_evil_tnt").setRegistryName("primed_evil_tnt");

	public PrimedEvilTNTEntity(LuckytntmodModElements instance) {
		super(instance, 121);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PrimedEvilTNTRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's default map and overrides four attributes with 0.6, 1024, 0
			// and 20 before attaching the built map to the type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.6);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1024);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 20);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Lowered once per func_70030_z call; the blast fires only on the call that reaches
		 * exactly 0, so 400 means the 400th call.
		 */
		public int fuse = 400;
		public boolean tilesDropping = true;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Runs for every instance, including those built on clients through the packet
		 * constructor.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targets only players for which both func_184812_l_ and func_175149_v are false.
			// PLAYER_CHASE is static, so it is initialised with the class before any goal setup
			// runs.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, 10, false, false, PLAYER_CHASE));
			// Lower numbers run first, so melee at 1.2 speed outranks door opening, wandering,
			// looking around and swimming.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(3, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public int getFuse() {
			return this.fuse;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		public static Predicate<PlayerEntity> PLAYER_CHASE = player -> {
			return (!player.func_184812_l_() && !player.func_175149_v());
		};

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		// only void damage can hurt it
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Every rejected source returns false before super is called, so the superclass
			// handling never runs for it.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			// Passing requires the exact DamageSource.field_76380_i instance; the comparison is by
			// reference.
			if (source != DamageSource.field_76380_i)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs before the countdown step, and the particle appears on both sides, 0.5
			// above the position.
			super.func_70030_z();
			--this.fuse;
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D,
					this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
			if (this.fuse == 0) {
				// The rule's prior value is saved before it is forced off, so only a rule that was
				// on gets switched back on.
				if (!(this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f)).func_223572_a()) {
					this.tilesDropping = false;
				}
				(this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f))
						.func_223570_a(false, this.field_70170_p.func_73046_m());
				// Only the server runs func_77278_a for this power-20 blast, while
				// func_77279_a(false) runs on both sides.
				Explosion bomb = new Explosion(this.field_70170_p, this, (DamageSource) null, null, this.func_226277_ct_(),
						this.func_226278_cu_(), this.func_226281_cx_(), 20f, false, Explosion.Mode.BREAK);
				if (!this.field_70170_p.func_201670_d()) {
					bomb.func_77278_a();
				}
				bomb.func_77279_a(false);
				if (this.tilesDropping) {
					(this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f))
							.func_223570_a(true, this.field_70170_p.func_73046_m());
				}
				// Removal in the same call ends the countdown at 0.
				this.func_70106_y();
			}
		}
	}
}
