/*
 * Registers and drives a hostile humanoid mob that, on the server side, now and then plays a sound
 * and triggers one of seven random actions. initElements builds the entity type and hands it to
 * the shared mod element list, and registerModels gives the client a biped renderer with armour
 * layers. CustomEntity sets up its AI goals and attributes, picks one of two spawn sounds, and
 * runs each action from its per-tick method. A "soundCooldown" value in the entity's persistent
 * data links these methods: spawning seeds it, each action resets it, and every tick lowers it
 * until the next action may fire.
 */
package net.mcreator.toomuchtntallahelias.entity;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tag marks this element for the mod's element loader, which builds it with the mod's
 * LuckytntmodModElements instance.
 */
@LuckytntmodModElements.ModElement.Tag
public class EvilLekoopaEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor and the supplier passed to
	 * elements.entities both read it later, so they rely on initElements having run first.
	 */
	public static EntityType entity = null;
	public EvilLekoopaEntity(LuckytntmodModElements instance) {
		super(instance, 857);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type sized 0.6 by 1.8, tracked to range 300 with updates every 3
		// ticks, and uses the packet constructor as the client factory so the spawn packet from
		// func_213297_N can be rebuilt client-side.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(300).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("evil_lekoopa")
						.setRegistryName("evil_lekoopa");
		// The lambda reads the static field when it is called, not when it is added, so it hands
		// over whatever initElements stored.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: every CustomEntity instance is drawn with a biped model and the
		// evil_lekoopa_skin texture, regardless of which entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("luckytntmod:textures/evil_lekoopa_skin.png");
				}
			};
			// The armour layer uses two BipedModel instances built with 0.5 and 1, so worn armour
			// is drawn over the base model.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory; it ignores the packet and builds from the static
		 * type, which must already be set by initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed here because the type uses a custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new OpenDoorGoal(this,true));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata,
				CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			if(Math.random() < 0.5) {
				world.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:evil_lekoopa_spawn_1")),
						SoundCategory.NEUTRAL, (float) 2.0, (float) 1.0);
				getPersistentData().func_74780_a("soundCooldown", 40);
			} else {
				world.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:evil_lekoopa_spawn_2")),
						SoundCategory.NEUTRAL, (float) 2.0, (float) 1.0);
				getPersistentData().func_74780_a("soundCooldown", 60);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Skips everything when func_201670_d() is true, so random rolls, spawns and cooldown
			// changes happen on one side only.
			if(!this.field_70170_p.func_201670_d()) {
				// Once the cooldown has run out, occasionally pick one of seven random abilities
				if(getPersistentData().func_74769_h("soundCooldown") == 0.0 && Math.random() < 0.005f) {
					Random rand = new Random();
					// nextInt(7) yields 0 to 6, one value per case below, each equally likely once
					// the 0.005 roll succeeds (about one roll in 200 ticks).
					int random = rand.nextInt(7);
					switch(random){
						case 0:
							this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("luckytntmod:evil_lekoopa_spawn_villagers")),
									SoundCategory.NEUTRAL, (float) 2.0, (float) 1.0);
							// Each case stores a new cooldown, and the decrement at the end of
							// this method runs in the same tick; setting 70 gives 69 right away
							// and zero 69 ticks later.
							getPersistentData().func_74780_a("soundCooldown", 70);
							// Spawns 20 villagers stacked at this mob's own position.
							for(int count0 = 0; count0 < 20; count0++) {
								Entity villager = new VillagerEntity(EntityType.field_200756_av, field_70170_p);
								villager.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
								field_70170_p.func_217376_c((villager));
							}
							break;
						case 1:
							// Gathers villagers in a box reaching 15 blocks in every direction, so
							// 30 wide on each axis, centred on this mob.
							List<VillagerEntity> entityList = this.field_70170_p.func_175647_a(VillagerEntity.class,
									new AxisAlignedBB(this.field_70165_t - (15), this.field_70163_u - (15), this.field_70161_v - (15),
											this.field_70165_t + (15), this.field_70163_u + (15), this.field_70161_v + (15)),
									null);
							if(entityList.size() > 0) {
								// The strength-0 explosion here mainly supplies the damage source
								// used below.
								Explosion explosion = this.field_70170_p.func_217385_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										(float) 0, Explosion.Mode.BREAK);
								for(Entity ent : entityList) {
									// Straight-line distance from this mob to the villager, used
									// to turn the offset into a unit direction.
									double magnitude = Math.sqrt((ent.field_70165_t - this.field_70165_t) * (ent.field_70165_t - this.field_70165_t)
											+ (ent.field_70163_u - this.field_70163_u) * (ent.field_70163_u - this.field_70163_u)
											+ (ent.field_70161_v - this.field_70161_v) * (ent.field_70161_v - this.field_70161_v));
									// Throws the villager directly away at speed 3; for an offset
									// of (3, 0, 4) the distance is 5 and the velocity becomes
									// (1.8, 0, 2.4).
									ent.func_213293_j((ent.field_70165_t - this.field_70165_t) / magnitude * 3, (ent.field_70163_u - this.field_70163_u) / magnitude * 3,
											(ent.field_70161_v - this.field_70161_v) / magnitude * 3);
									// 1000 damage from the explosion's source, dealt to every
									// villager found in the box.
									ent.func_70097_a(explosion.func_199591_b(), 1000);
								}
								this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("luckytntmod:evil_lekoopa_kill_villagers")),
										SoundCategory.NEUTRAL, (float) 2.0, (float) 1.0);
								getPersistentData().func_74780_a("soundCooldown", 50);
							} else {
								this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:evil_lekoopa_no_kill")),
										SoundCategory.NEUTRAL, (float) 2.0, (float) 1.0);
								// The no-villager branch plays a different sound but uses the same
								// cooldown of 50 as the kill branch.
								getPersistentData().func_74780_a("soundCooldown", 50);
							}
							break;
						case 2:
							this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("luckytntmod:evil_lekoopa_spawn_attacking")),
									SoundCategory.NEUTRAL, (float) 2.0, (float) 1.0);
							getPersistentData().func_74780_a("soundCooldown", 40);
							// Cases 2 to 6 follow one pattern: play a matching sound, set a
							// cooldown, then create another mod entity from its static type and
							// add it to the world at this mob's position.
							Entity attacking = new ExplodeAttackingTNTEntity.CustomEntity(ExplodeAttackingTNTEntity.entity, field_70170_p);
							attacking.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
							field_70170_p.func_217376_c((attacking));
							break;
						case 3:
							this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("luckytntmod:evil_lekoopa_spawn_zombie")),
									SoundCategory.NEUTRAL, (float) 2.0, (float) 1.0);
							getPersistentData().func_74780_a("soundCooldown", 70);
							Entity zombie = new ExplodeZombieApocolypseEntity.CustomEntity(ExplodeZombieApocolypseEntity.entity, field_70170_p);
							zombie.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
							field_70170_p.func_217376_c((zombie));
							break;
						case 4:
							this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("luckytntmod:evil_lekoopa_spawn_flat")),
									SoundCategory.NEUTRAL, (float) 2.0, (float) 1.0);
							getPersistentData().func_74780_a("soundCooldown", 60);
							Entity flat = new ExplodeFlatTNTEntity.CustomEntity(ExplodeFlatTNTEntity.entity, field_70170_p);
							flat.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
							field_70170_p.func_217376_c((flat));
							break;
						case 5:
							this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("luckytntmod:evil_lekoopa_spawn_tnt")),
									SoundCategory.NEUTRAL, (float) 2.0, (float) 1.0);
							getPersistentData().func_74780_a("soundCooldown", 80);
							Entity tnt = new TNTReplicaEntity.CustomEntity(TNTReplicaEntity.entity, field_70170_p);
							tnt.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
							field_70170_p.func_217376_c((tnt));
							break;
						case 6:
							this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("luckytntmod:evil_lekoopa_spawn_firework")),
									SoundCategory.NEUTRAL, (float) 2.0, (float) 1.0);
							getPersistentData().func_74780_a("soundCooldown", 60);
							Entity firework = new ExplodeTNTFireworkEntity.CustomEntity(ExplodeTNTFireworkEntity.entity, field_70170_p);
							firework.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
							field_70170_p.func_217376_c((firework));
							break;
					}
				}
				// The check stops the value at zero; because it only drops in whole steps from
				// whole-number seeds, it lands exactly on 0.0, which the equality test above
				// needs.
				if(getPersistentData().func_74769_h("soundCooldown") > 0.0)
					getPersistentData().func_74780_a("soundCooldown", getPersistentData().func_74769_h("soundCooldown") - 1.0);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if(this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if(this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400);
			if(this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
