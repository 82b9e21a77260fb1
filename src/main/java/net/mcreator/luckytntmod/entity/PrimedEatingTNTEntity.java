/*
 * Registers a primed TNT entity that, while its 400-call countdown runs, drags nearby dropped
 * items toward itself and swallows those within one block, keeping the total stack count under the
 * persistent-data key "amount". Each swallow on the server is sent to tracking clients with
 * UpdateEatingTNTPacket. When the countdown reaches zero, the server clamps the eaten amount to
 * 0–300. That amount scales both the damage and knockback dealt to entities in a large box and the
 * size of a bowl-shaped crater carved below the entity. The shared block-drop game rule is forced
 * off during the blast and turned back on afterwards only if it had been on.
 */
package net.mcreator.luckytntmod.entity;

import Custom.network.UpdateEatingTNTPacket;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.LuckytntmodMod;
import net.mcreator.luckytntmod.LuckytntmodModElements;
import net.mcreator.luckytntmod.entity.renderer.PrimedEatingTNTRenderer;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.ItemEntity;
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
public class PrimedEatingTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * CustomEntity::new serves as both the normal factory and the client factory, so clients build
	 * their copy through the packet constructor. The size is 1 × 1 and the tracking range is 80.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(1f, 1f)).func_206830_a("primed_eating_tnt").setRegistryName("primed_eating_tnt");

	public PrimedEatingTNTEntity(LuckytntmodModElements instance) {
		super(instance, 2);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PrimedEatingTNTRenderer.ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The type is supplied through a lambda, so the registry reads the static field when it
		// asks for it.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawn placement uses ground placement on the heightmap that skips leaves, with
		// MonsterEntity::func_223324_d deciding each spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	public static class CustomEntity extends TNTEntity {
		/**
		 * Countdown. The update method decrements it before its zero check, so the blast fires in
		 * the call that brings it from 1 to 0; starting at 400, that is the 400th call.
		 */
		public int field_70516_a = 400;
		/**
		 * Records whether the block-drop game rule was on before the blast, so it is turned back
		 * on only in that case.
		 */
		public boolean tilesDropping = true;
		@Nullable
		public LivingEntity igniter;

		/**
		 * The packet's contents are not read here; the static type is always used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * d0 is an angle in [0, 2π), so the sideways speed is always 0.02 and the upward speed is
		 * 0.2; for d0 = 0 the motion is (0, 0.2, -0.02). The three previous-position fields are
		 * set to the spawn point as well.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			// Reports the live countdown rather than a fixed value.
			return this.field_70516_a;
		}

		@Override
		public void func_70071_h_() {
			// Motion step: subtract 0.04 from the vertical speed unless func_189652_ae is true,
			// move, then keep 98%. Starting at 0.2 up, one call leaves (0.2 - 0.04) × 0.98 =
			// 0.1568.
			if (!this.func_189652_ae())
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			// When field_70122_E is set, the horizontal speed drops to 70% and the vertical speed
			// flips sign at half strength, giving a damped bounce.
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}
			// Pulling, eating and the particle happen only while the countdown is positive.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70030_z();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D,
						this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
				// pull nearby items in and eat the ones that come close enough
				List<ItemEntity> flist0 = this.field_70170_p.func_175647_a(ItemEntity.class,
						new AxisAlignedBB(this.func_226277_ct_() - 10.0d, this.func_226278_cu_() - 10.0d, this.func_226281_cx_() - 10.0d,
								this.func_226277_ct_() + 10.0d, this.func_226278_cu_() + 10.0d, this.func_226281_cx_() + 10.0d),
						null);
				// Inside this loop, entity names the item and hides the static type field of the
				// same name.
				for (ItemEntity entity : flist0) {
					double xx = this.func_226277_ct_() - entity.func_226277_ct_();
					double yy = this.func_226278_cu_() - entity.func_226278_cu_();
					double zz = this.func_226281_cx_() - entity.func_226281_cx_();
					double dist = Math.sqrt(xx * xx + yy * yy + zz * zz);
					// An item farther than one block has its velocity replaced by the unit vector
					// pointing from it to the TNT.
					if (dist > 1) {
						Vector3d setdirection = new Vector3d(xx, yy, zz).func_72432_b();
						entity.func_213317_d(setdirection);
					} else if (dist <= 1) {
						// The stack count is added, not one per item entity, so swallowing a
						// 16-item stack raises amount by 16.
						this.getPersistentData().func_74768_a("amount",
								this.getPersistentData().func_74762_e("amount") + (entity.func_92059_d().func_190916_E()));
						// Only the server sends the new total, addressed by func_145782_y, to
						// every client tracking this entity.
						if (!this.field_70170_p.func_201670_d())
							LuckytntmodMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY.with(() -> this),
									new UpdateEatingTNTPacket(this.func_145782_y(), this.getPersistentData().func_74762_e("amount")));
						// The item is removed on whichever side runs this, after its count has
						// been added.
						entity.func_70106_y();
					}
				}
			}
			if (this.field_70516_a == 0) {
				// A zero-power explosion that serves below as the source of entity damage and as
				// the argument to each broken block's callback.
				Explosion bomb = new Explosion(this.field_70170_p, this, (DamageSource) null, null, this.func_226277_ct_(),
						this.func_226278_cu_(), this.func_226281_cx_(), 0f, false, Explosion.Mode.BREAK);
				bomb.func_77278_a();
				bomb.func_77279_a(false);
				if (!this.field_70170_p.func_201670_d()) {
					int amount = this.getPersistentData().func_74762_e("amount");
					// Clamping to 0–300 bounds every derived value. Amount 0 gives mulX
					// 0.14285715, baseDamage 35 and mulY 5; amount 300 gives mulX 0.025,
					// baseDamage 200 and mulY 25.
					if (amount < 0) {
						amount = 0;
					}
					if (amount > 300) {
						amount = 300;
					}
					// crater shape and damage scale with the amount eaten
					float value = 0.11785715f;
					// Amount 150 gives mulX ≈ 0.0839, baseDamage 117.5 and mulY 15. A smaller mulX
					// widens the crater and a larger mulY deepens it.
					float mulX = 0.14285715f - value / 300f * amount;
					float baseDamage = 0.55f * amount + 35f;
					double mulY = 5.0 + 0.06666666666666667 * amount;
					// The rule's prior value goes into tilesDropping before the rule is forced
					// off, so it stays off while the crater is carved.
					if (!(this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f)).func_223572_a()) {
						this.tilesDropping = false;
					}
					(this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f))
							.func_223570_a(false, this.field_70170_p.func_73046_m());
					// Gathers entities in a box reaching 65 blocks sideways and 45 up or down.
					List<Entity> entities = field_70170_p
							.func_72839_b(this,
									new AxisAlignedBB(this.func_226277_ct_() - 65, this.func_226278_cu_() - 45, this.func_226281_cx_() - 65,
											this.func_226277_ct_() + 65, this.func_226278_cu_() + 45, this.func_226281_cx_() + 65));
					for (int xcf = 0; xcf < entities.size(); xcf++) {
						Entity entityc = entities.get(xcf);
						double x = entityc.func_226277_ct_() - this.func_226277_ct_();
						double y = entityc.func_226278_cu_() + 1 - this.func_226278_cu_() + 1;
						double z = entityc.func_226281_cx_() - this.func_226281_cx_();
						double dist = java.lang.Math
								.sqrt((java.lang.Math.pow(x, 2) + java.lang.Math.pow(y, 2) + java.lang.Math.pow(z, 2))) + 0.1f;
						double dist1 = java.lang.Math.sqrt(java.lang.Math
								.abs((this.func_226277_ct_() - entityc.func_226277_ct_()) * (this.func_226277_ct_() - entityc.func_226277_ct_())
										+ (this.func_226278_cu_() - entityc.func_226278_cu_())
												* (this.func_226278_cu_() - entityc.func_226278_cu_())
										+ (this.func_226281_cx_() - entityc.func_226281_cx_())
												* (this.func_226281_cx_() - entityc.func_226281_cx_())))
								+ 0.1f;
						// dist1 is the straight distance plus 0.1. With baseDamage 35 and dist1
						// 10, the damage is 35 / 11 = 3.18, which rounds to 3.
						double damage = (baseDamage / (dist1 + 1));
						damage = java.lang.Math.round(damage);
						// every non-air block in the line of sight weakens damage and knockback
						double immun = 1;
						// Samples the line to the entity at whole steps 1, 2, … below dist, adding
						// 2 per hit: one block cuts damage and knockback to a third, two blocks to
						// a fifth.
						for (int imag = 1; imag < dist; imag++) {
							if (this.field_70170_p
									.func_180495_p(
											new BlockPos(this.func_226277_ct_() + ((x * imag) / dist), this.func_226278_cu_() + ((y * imag) / dist),
													this.func_226281_cx_() + ((z * imag) / dist)))
									.func_185904_a() != Material.field_151579_a) {
								immun = immun + 2;
							}
						}
						// Damage is the rounded value over immun, for example 3 / 5 = 0.6 behind
						// two blocks.
						entityc.func_70097_a(DamageSource.func_94539_a(bomb), (float) Math.abs(damage / immun));
						// Non-players always get the knockback; players get it only when the mode
						// and ability checks pass. The new motion is the offset over dist1, times
						// 4, over immun, replacing any existing motion with a speed near 4 /
						// immun.
						if (entityc instanceof PlayerEntity) {
							if (!((PlayerEntity) entityc).func_184812_l_() && !((PlayerEntity) entityc).func_175149_v()
									|| !((PlayerEntity) entityc).field_71075_bZ.field_75100_b) {
								entityc.func_213317_d(new Vector3d(x / dist1 * 4 / immun, y / dist1 * 4 / immun, z / dist1 * 4 / immun));
							}
						} else {
							entityc.func_213317_d(new Vector3d(x / dist1 * 4 / immun, y / dist1 * 4 / immun, z / dist1 * 4 / immun));
						}
					}
					// Scans 91 × 51 × 91 positions, shifted 3 blocks down. Here f is -mulX times
					// the horizontal distance, and y is half of mulY times two cosines plus f,
					// minus up to 1.5 at random. At the centre, y = mulY minus that random part,
					// so with mulY 5 the centre column clears |yc| up to 4 or 5. Where y is not
					// positive, nothing is removed.
					for (int xc = -45; xc <= 45; xc++) {
						for (int yc = -25; yc <= 25; yc++) {
							for (int zc = -45; zc <= 45; zc++) {
								double f = -(Math.sqrt((mulX * xc * mulX * xc) + (mulX * zc * mulX * zc)));
								double y = 0.5 * mulY * ((Math.cos(mulX * (xc - zc)) + (Math.cos(mulX * (xc + zc))) + f)) - (Math.random() * 1.5);
								// Only blocks whose func_149638_a value is below 200 are broken.
								// Each gets func_180652_a with bomb and is then set to the default
								// state of Blocks.field_150350_a with flag 3.
								if ((Math.abs(yc) <= Math.round(Math.abs(y)) && y > 0)
										&& this.field_70170_p.func_180495_p(new BlockPos(this.func_226277_ct_() + xc, this.func_226278_cu_() + yc - 3,
												this.func_226281_cx_() + zc)).func_177230_c().func_149638_a() < 200f) {
									Block blockAt = this.field_70170_p.func_180495_p(new BlockPos(this.func_226277_ct_() + xc,
											this.func_226278_cu_() + yc - 3, this.func_226281_cx_() + zc)).func_177230_c();
									blockAt.func_180652_a(this.field_70170_p,
											new BlockPos(this.func_226277_ct_() + xc, this.func_226278_cu_() + yc - 3, this.func_226281_cx_() + zc),
											bomb);
									this.field_70170_p.func_180501_a(
											new BlockPos(this.func_226277_ct_() + xc, this.func_226278_cu_() + yc - 3, this.func_226281_cx_() + zc),
											Blocks.field_150350_a.func_176223_P(), 3);
								}
							}
						}
					}
				}
				// tilesDropping can only be cleared inside the server branch above.
				if (this.tilesDropping) {
					(this.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f))
							.func_223570_a(true, this.field_70170_p.func_73046_m());
				}
				// Removal in the same call keeps the zero countdown from setting off a second
				// blast.
				this.func_70106_y();
			}
		}
	}
}
