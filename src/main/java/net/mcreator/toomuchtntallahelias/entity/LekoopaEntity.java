/*
 * Defines and registers a tameable biped mob named "lekoopa" that plays sounds and sometimes does
 * one of ten random actions. initElements builds the EntityType into the static field entity,
 * which the packet constructor and func_90011_a read later, so it must run before either of them.
 * registerModels attaches a biped renderer with a single texture. On creation, func_213386_a gives
 * the mob to the nearest player within ±30 and starts a sound cooldown. Each func_70030_z call
 * counts down two values kept in getPersistentData(), soundCooldown and suckTime; while both are
 * zero it may pick a random action, and a nonzero suckTime pulls nearby items toward the mob and
 * removes those that reach it.
 */
package net.mcreator.toomuchtntallahelias.entity;

import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class LekoopaEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements assigns it. The spawn-packet constructor, func_90011_a and the
	 * supplier added to elements.entities all read this field, so each of them depends on
	 * initElements having run first.
	 */
	public static EntityType entity = null;
	public LekoopaEntity(LuckytntmodModElements instance) {
		super(instance, 854);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive its ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Uses CustomEntity::new for both normal and client construction. The client factory takes
		// the spawn packet, which pairs with the NetworkHooks packet returned by func_213297_N.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(300).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("lekoopa")
				.setRegistryName("lekoopa");
		// Adds a supplier rather than the value, so the list sees the entity field as it is at the
		// moment the supplier is called.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance is drawn with a stock biped model and the same texture, because
		// func_110775_a ignores its argument.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("luckytntmod:textures/lekoopa_skin.png");
				}
			};
			// Adds an armor layer built from two BipedModel instances, constructed with 0.5f and
			// 1.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
			return customRender;
		});
	}
	/**
	 * All of the mob's behavior lives in overrides of base-class methods. Its per-instance state
	 * is held only in getPersistentData(), under the keys soundCooldown and suckTime.
	 */
	public static class CustomEntity extends TameableEntity {
		/**
		 * Client-side constructor used by setCustomClientFactory; it ignores the packet contents
		 * and uses the static entity type.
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Calls the base method first, then adds four goals numbered 1 to 4: follow the owner
		 * (with 10 and 2 as its float arguments), random walking, random looking and swimming.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new FollowOwnerGoal(this, 1, (float) 10, (float) 2));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for any distance.
		 */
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

		/**
		 * Passes every call straight to the base class with the same arguments.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			{
				return super.func_70097_a(source, amount);
			}
		}

		@Override
		// TAME THE ENTITY
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata,
				CompoundNBT tag) {
			// The base setup runs first and its result is returned unchanged at the end;
			// everything after it only adds side effects.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			// Collects every PlayerEntity in a box of ±30 on each axis around the mob and sorts
			// them by func_70092_e from the mob's coordinates. It keeps the first one, or null
			// when the box holds no player.
			Entity ent = (Entity) world
					.func_175647_a(PlayerEntity.class,
							new AxisAlignedBB(this.field_70165_t - 30, this.field_70163_u - 30, this.field_70161_v - 30, this.field_70165_t + 30,
									this.field_70163_u + 30, this.field_70161_v + 30),
							null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(this.field_70165_t, this.field_70163_u, this.field_70161_v)).findFirst().orElse(null);
			// The nearest player is applied only when func_70909_n() is false; an entity that
			// already reports true keeps its state.
			if (!(func_70909_n()) && ent != null) {
				func_70903_f(true);
				func_193101_c((PlayerEntity) ent);
			}
			// A coin flip picks one of two spawn sounds. The cooldown stored with each (80 or 70)
			// blocks the random actions in func_70030_z until it has counted down to zero.
			if (Math.random() < 0.5) {
				world.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_spawn_1")), SoundCategory.NEUTRAL,
						2, 1);
				getPersistentData().func_74780_a("soundCooldown", 80);
			} else {
				world.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_spawn_2")), SoundCategory.NEUTRAL,
						2, 1);
				getPersistentData().func_74780_a("soundCooldown", 70);
			}
			return retval;
		}

		/**
		 * Drives the mob's behavior one call at a time: it may trigger one random action,
		 * decrements both counters, and then runs the item pull while suckTime remains.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Everything below runs only when field_70170_p.func_201670_d() is false, so the
			// counters change only on that side.
			if (!field_70170_p.func_201670_d()) {
				// An action is tried only while both counters are zero, and then only with chance
				// 0.005 per call, which is about once in 200 calls. nextInt(10) then picks one of
				// cases 0 to 9 with equal chance.
				if (getPersistentData().func_74769_h("soundCooldown") == 0 && getPersistentData().func_74769_h("suckTime") == 0
						&& Math.random() < 0.005f) {
					Random rand = new Random();
					int random = rand.nextInt(10);
					switch (random) {
						// Cases 0 to 5 each play one ambient sound and store that sound's own
						// cooldown: 40, 60, 40, 120, 100 or 80.
						case 0:
							field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_ambient_1")), SoundCategory.NEUTRAL, 2, 1);
							getPersistentData().func_74780_a("soundCooldown", 40);
							break;
						case 1:
							field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_ambient_2")), SoundCategory.NEUTRAL, 2, 1);
							getPersistentData().func_74780_a("soundCooldown", 60);
							break;
						case 2:
							field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_ambient_3")), SoundCategory.NEUTRAL, 2, 1);
							getPersistentData().func_74780_a("soundCooldown", 40);
							break;
						case 3:
							field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_ambient_4")), SoundCategory.NEUTRAL, 2, 1);
							getPersistentData().func_74780_a("soundCooldown", 120);
							break;
						case 4:
							field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_ambient_5")), SoundCategory.NEUTRAL, 2, 1);
							getPersistentData().func_74780_a("soundCooldown", 100);
							break;
						case 5:
							field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_ambient_6")), SoundCategory.NEUTRAL, 2, 1);
							getPersistentData().func_74780_a("soundCooldown", 80);
							break;
						case 6: // vaporize
							// Acts only when the block at the mob's own position is a
							// FlowingFluidBlock. Otherwise nothing happens and no cooldown is set,
							// so the next call may roll again.
							if ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)))
									.func_177230_c() instanceof FlowingFluidBlock) {
								{
									// Spawns an ExplodeVaporizeTNTEntity at the mob's exact
									// coordinates.
									Entity ent = new ExplodeVaporizeTNTEntity.CustomEntity(ExplodeVaporizeTNTEntity.entity, this.field_70170_p);
									ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
									field_70170_p.func_217376_c(ent);
								}
								field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("luckytntmod:lekoopa_spawn_vaporize")),
										SoundCategory.NEUTRAL, 2, 1);
								getPersistentData().func_74780_a("soundCooldown", 80);
							}
							break;
						case 7: // start sucking
							// Looks for any ItemEntity in the ±25 box. When none is found, the
							// case does nothing and sets no cooldown.
							List<ItemEntity> entityList = field_70170_p.func_175647_a(ItemEntity.class, new AxisAlignedBB(field_70165_t - 25,
									field_70163_u - 25, field_70161_v - 25, field_70165_t + 25, field_70163_u + 25, field_70161_v + 25), null);
							if (entityList.size() != 0) {
								// suckTime drives the pulling block further down. It is
								// decremented later in this same call, so pulling starts now at
								// 399 and runs until the value is 1, which is 399 calls in all.
								getPersistentData().func_74780_a("suckTime", 400);
								field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_items")),
										SoundCategory.NEUTRAL, 2, 1);
								field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("luckytntmod:vacuum_cleaner_start")),
										SoundCategory.NEUTRAL, 2, 1);
								// Cooldown 42 covers the start sound. After this call's decrement
								// it is 41, so the looping sound first plays 41 calls later.
								getPersistentData().func_74780_a("soundCooldown", 42);
							}
							break;
						case 8: // pull up potatos
							boolean foundPotato = false;
							// Scans every offset from -10 to 10 on each axis, 21×21×21 = 9261
							// positions, but acts only where the distance is below 10. Offset
							// (5,5,5), at about 8.66, passes; offset (6,6,6), at about 10.39, does
							// not.
							for(int offX = -10; offX < 11; offX++) {
								for(int offY = -10; offY < 11; offY++) {
									for(int offZ = -10; offZ < 11; offZ++) {
										double distance = Math.sqrt(offX*offX + offY*offY + offZ*offZ);
										if(distance < 10) {
											// Each matching block is passed to func_175655_b with
											// true. The sound and cooldown follow only if at least
											// one block matched.
											if(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c()
									        == Blocks.field_150469_bN) {
												// Crop
												field_70170_p.func_175655_b(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), true);
												foundPotato = true;
											}
										}
									}
								}
							}
							if(foundPotato) {
								field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_pull_potatos")),
						        SoundCategory.NEUTRAL, 2, 1);
							    getPersistentData().func_74780_a("soundCooldown", 50);
							}
							break;
						case 9: // wood sword
							// Plays its sound, then calls func_70099_a with one
							// Items.field_151041_m, passing func_70047_e() as the second argument.
							field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_spawn_wood_sword")),
									SoundCategory.NEUTRAL, 2, 1);
							getPersistentData().func_74780_a("soundCooldown", 40);
							func_70099_a(new ItemStack(Items.field_151041_m, (int) (1)), this.func_70047_e());
							break;
					}
				}
				// Both counters drop by one per call and stop at zero. A cooldown of 40 set
				// earlier in this call becomes 39 here, reaches 0 thirty-nine calls later, and the
				// action test above can pass on the call after that.
				if (getPersistentData().func_74769_h("soundCooldown") > 0) {
					getPersistentData().func_74780_a("soundCooldown", getPersistentData().func_74769_h("soundCooldown") - 1);
				}
				if (getPersistentData().func_74769_h("suckTime") > 0) {
					getPersistentData().func_74780_a("suckTime", getPersistentData().func_74769_h("suckTime") - 1);
				}
				// Because the decrement comes before this test, the last pulling round happens
				// when suckTime goes from 2 to 1. The call that brings it to 0 does no pulling.
				if (getPersistentData().func_74769_h("suckTime") > 0) {
					// Gathers every entity except this one in the ±25 box; only ItemEntity
					// instances are touched below.
					List<Entity> entityList = field_70170_p.func_72839_b(this, (new AxisAlignedBB(field_70165_t - 25,
							field_70163_u - 25, field_70161_v - 25, field_70165_t + 25, field_70163_u + 25, field_70161_v + 25)));
					for(Entity localEntity : entityList) {
						// SUCKING CODE
						{
							// Straight-line distance from the mob to the entity; x, y and z are
							// the entity's offset from the mob.
							double distance = Math.sqrt((field_70165_t - localEntity.field_70165_t) * (field_70165_t - localEntity.field_70165_t) + (field_70163_u - localEntity.field_70163_u)
						                                      * (field_70163_u - localEntity.field_70163_u)
						                                      + (field_70161_v - localEntity.field_70161_v) * (field_70161_v - localEntity.field_70161_v));
							double x = localEntity.field_70165_t - field_70165_t;
							double y = localEntity.field_70163_u - field_70163_u;
							double z = localEntity.field_70161_v - field_70161_v;
							if(localEntity instanceof ItemEntity) {
								// Farther than 1 but inside radius 25, an item gets a unit vector
								// toward the mob plus 0.1 upward. An item at offset (3, 0, 4) has
								// distance 5 and receives (-0.6, 0.1, -0.8). Box corners beyond
								// radius 25, such as offset (20, 20, 0) at about 28.3, are not
								// pulled.
								if(distance > 1 && distance < 25) {
									localEntity.func_213293_j(-x/distance, -y/distance + 0.1f, -z/distance);
								}
								// Any item closer than 1 is removed through func_70106_y, whatever
								// it holds. Only a stack whose item equals Items.field_151174_bG
								// also gets the eat sounds and item particles first.
								if(distance < 1) {
									if(((ItemEntity)localEntity).func_92059_d().func_77973_b() == Items.field_151174_bG) {
										field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lekoopa_eat")),
								        SoundCategory.NEUTRAL, 2, 1);
										field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
										SoundEvents.field_187739_dZ,
								        SoundCategory.NEUTRAL, 2, 1);
										if (field_70170_p instanceof ServerWorld) {
											((ServerWorld) field_70170_p).func_195598_a(
													new ItemParticleData(ParticleTypes.field_197591_B, ((ItemEntity)localEntity).func_92059_d()), field_70165_t, (field_70163_u + this.func_70047_e()),
													field_70161_v, 5, 0.1, 0.1, 0.1, 0.0);
										}
									}
									localEntity.func_70106_y();
								}
							}
						}
					}
					// While pulling lasts, the loop sound plays whenever the cooldown is zero and
					// resets it to 22, so it replays once every 22 calls.
					if(getPersistentData().func_74769_h("soundCooldown") == 0) {
						field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:vacuum_cleaner")),
								SoundCategory.NEUTRAL, 2, 1);
						getPersistentData().func_74780_a("soundCooldown", 22);
					}
					// Spawns one particle per pulling call, at the mob's coordinates raised by
					// func_70047_e().
					if (field_70170_p instanceof ServerWorld) {
						((ServerWorld) field_70170_p).func_195598_a(ParticleTypes.field_197613_f, field_70165_t, (field_70163_u + this.func_70047_e()),
								field_70161_v, 1, 0.1, 0.1, 0.1, 0);
					}
				}
			}
		}

		/**
		 * Sets four attributes to 0.4, 200, 0 and 0. The first three are set only if they exist
		 * after the base call. field_111264_e is registered when missing, so the line after that
		 * check always finds it.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if(func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			}
			if(func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			}
			if(func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			}
			if(func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);

		}

		/**
		 * Returns false for every stack.
		 */
		@Override
		public boolean func_70877_b(ItemStack stack) {
			return false;
		}

		/**
		 * Makes a fresh instance from the static type and runs func_213386_a on it with
		 * SpawnReason.BREEDING. The new mob therefore also seeks the nearest player within ±30 and
		 * plays a spawn sound with its cooldown.
		 */
		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);
			retval.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(retval)), SpawnReason.BREEDING, (ILivingEntityData) null,
					(CompoundNBT) null);
			return retval;
		}
	}
}
