/*
 * Defines a primed TNT entity that, when its fuse runs out, sets off a zero-strength explosion and
 * then spawns two of each of 23 mob types at its position, together with a client renderer that
 * draws it as the animal_tnt block. The constructor registers the instance on the mod event bus so
 * that registerModels receives the model registry event. initElements builds the EntityType and
 * stores it in the static entity field, which every CustomEntity constructor reads, so it must run
 * before any CustomEntity is created. Each update of CustomEntity moves it with gravity and drag,
 * counts its own fuse field down, and at zero spawns the mobs and then calls func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GiantEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeAnimalTNTEntity extends LuckytntmodModElements.ModElement {

	/**
	 * Shared by all CustomEntity constructors, which hand it to the superclass. It stays null
	 * until initElements runs, so an entity built before then gets a null type.
	 */
	public static EntityType entity = null;

	public ExplodeAnimalTNTEntity(LuckytntmodModElements instance) {
		super(instance, 131);
		// Without this registration the @SubscribeEvent method registerModels would never be
		// called, and CustomEntity would have no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder's factory and the client factory both point at CustomEntity constructors.
		// The client factory takes the spawn-packet constructor, which ignores the packet and
		// reads the static entity field. A tracking range of 80 and an update interval of 3 set
		// how far away and how often the entity is synced, and velocity updates are sent as well.
		// The type id and the registry name are both "primed_animal_tnt".
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.0f, 1.0f)
				.func_206830_a("primed_animal_tnt").setRegistryName("primed_animal_tnt");
		// A supplier is stored rather than the value, so whoever reads the list later gets
		// whatever entity holds at that time.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer is an anonymous TNTRenderer subclass, and its draw method is passed
		// TNTEntity, not CustomEntity. It reads the fuse through the overridden func_184536_l, so
		// it sees CustomEntity's own counter.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockRenderer = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// The entity swells only while fuse minus partialTicks plus one is below 10.
					// For example, with fuse 0 and partialTicks 0 the value is 1, progress is 0.9,
					// squaring twice gives 0.6561, and the scale is about 1.197. With fuse 5 and
					// partialTicks 0.5 the value is 5.5, progress is 0.45, which becomes about
					// 0.041, and the scale is about 1.012.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float progress = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						// Clamping keeps progress within 0 to 1 before the two squarings. Squaring
						// twice makes the growth slow at first and steep near zero.
						progress = MathHelper.func_76131_a(progress, 0.0F, 1.0F);
						progress = progress * progress;
						progress = progress * progress;
						float scaleFactor = 1.0F + progress * 0.3F;
						GlStateManager.scalef(scaleFactor, scaleFactor, scaleFactor);
					}
					// The overlay alpha rises as the fuse drops. With fuse 80 it is (1 - 0.81) *
					// 0.8 = 0.152, and with fuse 0 it is 0.99 * 0.8 = 0.792. It goes negative for
					// fuses above 99.
					float alpha = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockRenderer.func_175016_a(BlockRegistry.animal_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// When field_188301_f is set, the block is drawn a second time with
					// func_188298_c's colour combined in. Otherwise the white flash is drawn only
					// while fuse / 5 is even, using integer division. Fuses 80 and 74–70 give 16
					// and 14, so the flash shows; fuses 79–75 give 15, so it does not. The result
					// is a blink every 5 ticks.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockRenderer.func_175016_a(BlockRegistry.animal_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						// Blending with the white colour and the computed alpha tints the block
						// already drawn. The negative polygon offset pulls this second copy of the
						// same faces toward the viewer so it does not z-fight with the first.
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, alpha);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockRenderer.func_175016_a(BlockRegistry.animal_tnt.func_176223_P(), 1.0F);
						// These calls undo the state changes above in reverse order, so later
						// rendering does not inherit texturing off, lighting off, blending on or a
						// white translucent colour.
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					// This pops the matrix pushed at the start, removing the translate, scale and
					// rotate. That happens before func_177067_a runs, so that call works from the
					// caller's transform.
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						this.func_177067_a(entity, x, y, z);
					}
				}

				@Override
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					// The model drawn is a block state, so the texture location returned is
					// AtlasTexture's field_110575_b rather than an entity texture.
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}
	/**
	 * Keeps its own public fuse counter field_70516_a. The getter and setter are overridden to use
	 * it, so the update loop and the renderer both read the same value.
	 */
	public static class CustomEntity extends TNTEntity {

		/**
		 * Starts at 80. It is decremented once per update while positive, and the mob burst fires
		 * on the update that finds it at 0.
		 */
		public int field_70516_a = 80;
		@Nullable
		public LivingEntity igniter;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Builds a freshly lit charge at the given coordinates. It picks a random angle in [0, 2π)
		 * and launches the charge 0.2 upward and 0.02 horizontally away along that angle. For
		 * example, an angle of π/2 gives a velocity of (-0.02, 0.2, 0).
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double angle = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(angle) * 0.02D, (double) 0.2F, -Math.cos(angle) * 0.02D);
			this.field_70516_a = 80;
			// These three fields are set to the same coordinates passed to func_70107_b, so they
			// start equal to the entity's position.
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		/**
		 * Forge's NetworkHooks spawn packet makes the client build the entity through the custom
		 * client factory registered in initElements.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			return this.field_70516_a;
		}

		/**
		 * The value goes to the superclass first and is then mirrored here, so the superclass's
		 * fuse and this class's counter hold the same number after the call.
		 */
		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			// Unless func_189652_ae is true, 0.04 is subtracted from the vertical velocity. The
			// entity is then moved by its velocity, and the velocity is multiplied by 0.98.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			// While field_70122_E is set, horizontal speed is cut to 70% and vertical speed is
			// flipped and halved. For example, a downward speed of 0.3 becomes 0.15 upward, which
			// gives a small bounce.
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, (double) -0.5F, 0.7D));
			}
			// Unlike the burst below, this block has no field_72995_K check, so every instance
			// counts down and adds the particle at 0.5 above its position.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D,
						0.0D);
			}
			// This runs on the update where the counter reaches 0 and only where field_72995_K is
			// false, so the mobs are spawned on one side.
			if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
				// Zero-strength explosion for the effect, then two of each mob spawn at the TNT's position
				this.field_70170_p.func_217385_a(this.igniter, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0,
						Explosion.Mode.BREAK);
				// Twenty-three loops of this form each add two mobs, 46 in total. Each mob is
				// placed at the TNT's current coordinates before func_217376_c adds it to the
				// world.
				for (int index0 = 0; index0 < (int) 2; index0++) {
					Entity ent = new BatEntity(EntityType.field_200791_e, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index1 = 0; index1 < (int) 2; index1++) {
					Entity ent = new BlazeEntity(EntityType.field_200792_f, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index2 = 0; index2 < (int) 2; index2++) {
					Entity ent = new SpiderEntity(EntityType.field_200748_an, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index3 = 0; index3 < (int) 2; index3++) {
					// Like the zombie, skeleton, magma cube, slime, sheep and wither skeleton
					// loops, this one passes the new mob through func_213386_a with MOB_SUMMONED
					// and no extra data. This happens after positioning, because the BlockPos
					// given to func_175649_E is taken from the mob's new position. The other loops
					// skip that call.
					Entity ent = new CatEntity(EntityType.field_220360_g, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					((MobEntity) ent).func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(ent)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index4 = 0; index4 < (int) 2; index4++) {
					Entity ent = new ChickenEntity(EntityType.field_200795_i, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index5 = 0; index5 < (int) 2; index5++) {
					Entity ent = new CowEntity(EntityType.field_200796_j, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index6 = 0; index6 < (int) 2; index6++) {
					Entity ent = new CreeperEntity(EntityType.field_200797_k, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index7 = 0; index7 < (int) 2; index7++) {
					Entity ent = new ElderGuardianEntity(EntityType.field_200800_n, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index8 = 0; index8 < (int) 2; index8++) {
					Entity ent = new EndermanEntity(EntityType.field_200803_q, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index9 = 0; index9 < (int) 2; index9++) {
					Entity ent = new EvokerEntity(EntityType.field_200806_t, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index10 = 0; index10 < (int) 2; index10++) {
					Entity ent = new IronGolemEntity(EntityType.field_200757_aw, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index11 = 0; index11 < (int) 2; index11++) {
					Entity ent = new ZombieEntity(EntityType.field_200725_aD, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					((MobEntity) ent).func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(ent)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index12 = 0; index12 < (int) 2; index12++) {
					Entity ent = new SkeletonEntity(EntityType.field_200741_ag, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					((MobEntity) ent).func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(ent)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index13 = 0; index13 < (int) 2; index13++) {
					Entity ent = new GuardianEntity(EntityType.field_200761_A, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index14 = 0; index14 < (int) 2; index14++) {
					Entity ent = new MagmaCubeEntity(EntityType.field_200771_K, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					((MobEntity) ent).func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(ent)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index15 = 0; index15 < (int) 2; index15++) {
					Entity ent = new SlimeEntity(EntityType.field_200743_ai, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					((MobEntity) ent).func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(ent)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index16 = 0; index16 < (int) 2; index16++) {
					Entity ent = new PigEntity(EntityType.field_200784_X, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index17 = 0; index17 < (int) 2; index17++) {
					Entity ent = new SheepEntity(EntityType.field_200737_ac, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					((MobEntity) ent).func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(ent)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index18 = 0; index18 < (int) 2; index18++) {
					Entity ent = new WitchEntity(EntityType.field_200759_ay, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index19 = 0; index19 < (int) 2; index19++) {
					Entity ent = new WitherSkeletonEntity(EntityType.field_200722_aA, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					((MobEntity) ent).func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(ent)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index20 = 0; index20 < (int) 2; index20++) {
					Entity ent = new WolfEntity(EntityType.field_200724_aC, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index21 = 0; index21 < (int) 2; index21++) {
					Entity ent = new VillagerEntity(EntityType.field_200756_av, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				for (int index22 = 0; index22 < (int) 2; index22++) {
					Entity ent = new GiantEntity(EntityType.field_200812_z, this.field_70170_p);
					ent.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					this.field_70170_p.func_217376_c(ent);
				}
				// This is reached only after all 46 spawns and only inside the zero-fuse branch.
				this.func_70106_y();
			}
		}

	}

}
