/*
 * Registers a primed TNT entity whose count starts at 600 and which, while counting, pulls the
 * nearest living entity within a 50-block box toward itself. Non-players that come within 2 blocks
 * are removed, and each one adds 1 to a tally in persistent data under "amount"; each new tally is
 * sent to tracking clients with UpdateEatingTNTPacket. When the count reaches zero, a zero-size
 * Explosion serves as the source for damaging and pushing entities in a 160 by 120 by 160 box and
 * for carving a crater, both scaled by the clamped tally. The static type goes to
 * elements.entities in initElements and gets a spawn placement in init.
 */
package net.mcreator.luckytntmod.entity;

import Custom.network.UpdateEatingTNTPacket;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.LuckytntmodMod;
import net.mcreator.luckytntmod.LuckytntmodModElements;
import net.mcreator.luckytntmod.entity.renderer.PrimedHungryTNTRenderer;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;

@LuckytntmodModElements.ModElement.Tag
public class PrimedHungryTNTEntity extends LuckytntmodModElements.ModElement{

	/**
	 * The custom client factory resolves to the CustomEntity(SpawnEntity, World) constructor,
	 * which matches the packet that func_213297_N returns.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
	   .setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
	   .func_220320_c().func_220321_a(1f, 1f)).func_206830_a("primed_hungry_tnt").setRegistryName("primed_hungry_tnt");

	public PrimedHungryTNTEntity(LuckytntmodModElements instance) {
		super(instance, 2);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PrimedHungryTNTRenderer.ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	public static class CustomEntity extends TNTEntity {

		/**
		 * func_70071_h_ decrements this once per call and runs the blast in the same call in which
		 * it reaches 0, so the default gives 600 calls of pulling.
		 */
		public int field_70516_a = 600;
		/**
		 * Cleared only when the game rule is already off before the blast, so the rule is switched
		 * back on afterwards only if it was on.
		 */
		public boolean tilesDropping = true;
		@Nullable
		public LivingEntity igniter;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Gives the entity an upward speed of 0.2 and a 0.02 horizontal nudge at a random angle d0
		 * in [0, 2π), and copies x, y and z into field_70169_q, field_70167_r and field_70166_s.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * (double)((float)Math.PI * 2F);
	        this.func_213293_j(-Math.sin(d0) * 0.02D, (double)0.2F, -Math.cos(d0) * 0.02D);
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
	        this.igniter = igniter;
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			return this.field_70516_a;
		}

		/**
		 * Motion step: 0.04 is taken off the vertical part unless func_189652_ae is true, and the
		 * entity moves. The vector is then scaled by 0.98. When field_70122_E is set, the
		 * horizontal parts are scaled by 0.7 and the vertical part is flipped and halved.
		 */
		public void func_70071_h_() {
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70030_z();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
				// find the nearest living entity and pull it in, eating non-players that come close
				Entity entity = null;
				// 2000 only marks that no entity has been chosen yet, since anything near the ±50
				// box lies far closer than that.
				double distance = 2000;
				List<LivingEntity> list = this.field_70170_p.func_175647_a(LivingEntity.class, new AxisAlignedBB(this.func_226277_ct_() - 50, this.func_226278_cu_() - 50, this.func_226281_cx_() - 50, this.func_226277_ct_() + 50, this.func_226278_cu_() + 50, this.func_226281_cx_() + 50), null);
				for(LivingEntity entitylooped : list) {
					double x = entitylooped.func_226277_ct_() - this.func_226277_ct_();
					// Candidates are ranked by distance to a point func_70047_e above their
					// position, while the 2-block test below measures to their position itself.
					double y = entitylooped.func_226278_cu_() + entitylooped.func_70047_e() - this.func_226278_cu_();
					double z = entitylooped.func_226281_cx_() - this.func_226281_cx_();
					double newdistance = Math.sqrt(x*x + y*y + z*z);
					if(newdistance < distance) {
						distance = newdistance;
						entity = entitylooped;
					}
				}
				if(entity != null) {
					double x = this.func_226277_ct_() - entity.func_226277_ct_();
					double y = this.func_226278_cu_() - entity.func_226278_cu_();
					double z = this.func_226281_cx_() - entity.func_226281_cx_();
					double newdistance = Math.sqrt(x*x + y*y + z*z);
					// Beyond 2 blocks the target's motion is replaced by a unit vector toward the
					// TNT, lifted by 0.1. Players get 0.3 of it.
					if(newdistance > 2) {
						Vector3d vec = new Vector3d(x, y + 0.1, z).func_72432_b();
						if(!(entity instanceof PlayerEntity)) {
							entity.func_213317_d(vec);
						}
						else if(entity instanceof PlayerEntity) {
							entity.func_213317_d(vec.func_186678_a(0.3));
						}
					}
					else if(newdistance <= 2) {
						if(!(entity instanceof PlayerEntity)) {
							this.getPersistentData().func_74768_a("amount", this.getPersistentData().func_74762_e("amount") + 1);
							if(!this.field_70170_p.func_201670_d()) {
								LuckytntmodMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY.with(() -> this), new UpdateEatingTNTPacket(this.func_145782_y(), this.getPersistentData().func_74762_e("amount")));
							}
							entity.func_70106_y();
						}
						else if(entity instanceof PlayerEntity) {
							// Players are not removed. They take 4 damage, and their motion
							// becomes a length-10 vector pointing away from the TNT.
							entity.func_70097_a(DamageSource.field_76380_i, 4);
							Vector3d vec = new Vector3d(entity.func_226277_ct_() - this.func_226277_ct_(), entity.func_226278_cu_() - this.func_226278_cu_(), entity.func_226281_cx_() - this.func_226281_cx_()).func_72432_b().func_186678_a(10);
							entity.func_213317_d(vec);;
						}
					}
				}
			}
			if (this.field_70516_a == 0) {
				// This object is passed below as the damage source and as the argument to
				// func_180652_a for each carved block.
				Explosion explosion = new Explosion(this.field_70170_p, this, null, null, this.func_226277_ct_(),
						this.func_226278_cu_(), this.func_226281_cx_(), 0, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				if(!this.field_70170_p.func_201670_d()) {
					// the more entities were eaten, the stronger and wider the blast
					int amount = this.getPersistentData().func_74762_e("amount");
					// The tally is clamped to 0..20. At 0 this gives damage 600, depth factor 55
					// and width factor 0.0125; at 20 it gives 2000, 110 and 0.00625, and the
					// smaller width factor stretches the crater wider.
					if(amount < 0) amount = 0;
					if(amount > 20) amount = 20;
					float baseDamage = 600F + amount * 70F;
					double mulY = 55 + amount * 2.75;
					float mulX = 0.0125F - amount * 0.0003125F;
					if (!((GameRules.BooleanValue) this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f)).func_223572_a()) {
						this.tilesDropping = false;
					}
					((GameRules.BooleanValue) this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f)).func_223570_a(false, this.field_70170_p.func_73046_m());
					List<Entity> entityList = this.field_70170_p.func_72839_b(this,
							new AxisAlignedBB(this.func_226277_ct_() - 160, this.func_226278_cu_() - 120, this.func_226281_cx_() - 160, this.func_226277_ct_() + 160, this.func_226278_cu_() + 120, this.func_226281_cx_() + 160));
					for (int i = 0; i < entityList.size(); i++) {
						Entity localEntity = entityList.get(i);
						double x = (localEntity.func_226277_ct_() - this.func_226277_ct_());
						double y = (localEntity.func_226278_cu_() + 1 - (this.func_226278_cu_() + 1));
						double z = (localEntity.func_226281_cx_() - this.func_226281_cx_());
						// magnitude sets how many one-block samples the ray below takes. y reduces
						// to the plain height difference because both sides add 1.
						double magnitude = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2)) + 0.1F;
						double distance = Math
								.sqrt(Math.abs((this.func_226277_ct_() - localEntity.func_226277_ct_())
										* (this.func_226277_ct_() - localEntity.func_226277_ct_())
										+ (this.func_226278_cu_() - localEntity.func_226278_cu_())
										* (this.func_226278_cu_() - localEntity.func_226278_cu_())
										+ (this.func_226281_cx_() - localEntity.func_226281_cx_())
										* (this.func_226281_cx_() - localEntity.func_226281_cx_())))
								+ 0.1F;
						// With base 600 and distance 9.1, 600 / 10.1 rounds to 59.
						double damageToDeal = Math.round(baseDamage / (distance + 1));

						// every non-air block between the blast and the entity weakens the damage and knockback
						double raysDestruction = 1;
						// Samples lie at fraction j / magnitude of the way to the entity. Two
						// blocked samples make the divisor 5, so 59 becomes 11.8 damage.
						for (int j = 1; j < magnitude; j++) {
							if (!(this.field_70170_p.func_180495_p(new BlockPos((this.func_226277_ct_() + x * j / magnitude),
									(this.func_226278_cu_() + y * j / magnitude),
									(this.func_226281_cx_() + z * j / magnitude))).func_185904_a() == Material.field_151579_a)) {
								raysDestruction += 2;
							}
						}

						localEntity.func_70097_a(DamageSource.func_94539_a(explosion),
							(float) Math.abs(damageToDeal / raysDestruction));
						
						if (localEntity instanceof PlayerEntity) {
							// By Java precedence this reads (not func_184812_l_ and not
							// func_175149_v) or not field_75100_b, so a player is skipped only
							// when one of the first two holds and field_75100_b is set.
							if (!((PlayerEntity) localEntity).func_184812_l_() && !((PlayerEntity) localEntity).func_175149_v() || !((PlayerEntity) localEntity).field_71075_bZ.field_75100_b) {
								// The push points from the TNT to the entity, with a length just
								// under 4 divided by raysDestruction.
								localEntity.func_213317_d(new Vector3d((x / distance * 4 / raysDestruction),
										(y / distance * 4 / raysDestruction), (z / distance * 4 / raysDestruction)));
							}
						} else {
							localEntity.func_213317_d(new Vector3d((x / distance * 4 / raysDestruction),
									(y / distance * 4 / raysDestruction), (z / distance * 4 / raysDestruction)));
						}
					}

					// carve the crater, its depth given by a cosine-shaped height function
					for (int offX = -160; offX <= 160; offX++) {
						for (int offY = -120; offY <= 120; offY++) {
							for (int offZ = -160; offZ <= 160; offZ++) {
								// The loops cover 321 × 241 × 321, about 24.8 million offsets.
								// Because distance is negative, the height shrinks away from the
								// centre. At offX = offZ = 0 it is mulY minus up to 1.5, so a zero
								// tally carves about 55 blocks above and below.
								double distance = -Math
										.sqrt((mulX * offX) * (mulX * offX) + (mulX * offZ) * (mulX * offZ));
								double functionResult = (0.5 * mulY)
										* (Math.cos(mulX * (offX - offZ)) + Math.cos(mulX * (offX + offZ)) + distance)
										- Math.random() * 1.5;

								// A block goes when |offY| fits under the rounded column height,
								// the height is positive, and its func_149638_a is below 200. All
								// positions sit 3 blocks below the TNT's height.
								if ((Math.abs(offY) <=
										(Math.round(Math.abs(functionResult)))) && (functionResult > 0)
										&& (this.field_70170_p.func_180495_p(new BlockPos(this.func_226277_ct_() + offX,
												this.func_226278_cu_() + offY - 3,
												this.func_226281_cx_() + offZ)).func_177230_c().func_149638_a() < (200F))) {
									Block blockAt = this.field_70170_p
											.func_180495_p(new BlockPos(this.func_226277_ct_() + offX,
													this.func_226278_cu_() + offY - 3, this.func_226281_cx_() + offZ))
											.func_177230_c();
									// The block gets the explosion before its position is
									// overwritten, with flag 3, by the default state of
									// Blocks.field_150350_a.
									blockAt.func_180652_a(
											this.field_70170_p, new BlockPos(this.func_226277_ct_() + offX,
													this.func_226278_cu_() + offY - 3, this.func_226281_cx_() + offZ),
											explosion);
									this.field_70170_p.func_180501_a(
											new BlockPos(this.func_226277_ct_() + offX,
													this.func_226278_cu_() + offY - 3, this.func_226281_cx_() + offZ),
											Blocks.field_150350_a.func_176223_P(), 3);

								}
							}
						}
					}
				}
				if(this.tilesDropping) {
					((GameRules.BooleanValue) this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f)).func_223570_a(true, this.field_70170_p.func_73046_m());
				}
				this.func_70106_y();
			}
		}
	}

}
