/*
 * Registers a mob-type TNT block that targets players and blows itself up when its countdown runs
 * out, plus a renderer that draws it as a block. initElements builds and stores the static
 * EntityType, which the packet constructor of CustomEntity reads, so registration must happen
 * before any entity is created. Each func_70030_z call lowers the public fuse by one; at zero,
 * explodus turns block drops off by server command, explodes, restores the rule and removes the
 * entity. CustomRender reads the same fuse through getFuse to swell the block in its last ticks
 * and to blink a white overlay every five ticks.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeAttackingTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor and the entities supplier both read it,
	 * so neither may be used before registration.
	 */
	public static EntityType entity = null;
	public ExplodeAttackingTNTEntity(LuckytntmodModElements instance) {
		super(instance, 633);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER type with a tracking range of 300 and an update interval of 3, and
		// sends client spawns to the packet constructor through setCustomClientFactory; the id
		// string and the registry name are both primed_attacking_tnt.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(300).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.5f, 1f))
						.func_206830_a("primed_attacking_tnt").setRegistryName("primed_attacking_tnt");
		// The supplier reads the static field when it is called, so it yields the value assigned
		// just above.
		elements.entities.add(() -> entity);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client side only: binds CustomEntity to CustomRender, and the lambda builds a
		// CustomRender from the render manager it is given.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ticks left before explodus; starting at 200, it takes 200 func_70030_z calls to reach
		 * the blast. Public, and read by CustomRender through getFuse.
		 */
		public int fuse = 200;

		/**
		 * Client constructor chosen by setCustomClientFactory; it ignores the packet and relies on
		 * the static entity already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Forge's spawn packet is what lets the client build this entity through the custom client
		 * factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		public int getFuse() {
			return this.fuse;
		}

		/**
		 * Adds goals after the superclass's: melee attack, door opening, random walking, looking
		 * around and swimming on field_70714_bg, and a player-targeting goal on field_70715_bh.
		 * Lower numbers win when goals compete, so attacking outranks wandering.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1, false));
			this.field_70715_bh
					.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Looks the sound up by registry name on every call; the cast expects the registry to
		 * return a SoundEvent or null.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.tnt.primed"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * Returns false without reaching the superclass for hits whose func_76364_f() is an arrow
		 * or a thrown potion, and for four DamageSource constants compared by identity; every
		 * other source is passed on unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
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
			return super.func_70097_a(source, amount);
		}

		/**
		 * Spawns one particle half a block above the entity per call. The blast fires only when
		 * fuse equals exactly zero, so a fuse already below zero keeps falling without exploding.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			this.fuse--;
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + (double) 0.5, this.field_70161_v, 0, 0, 0);
			if (this.fuse == 0) {
				explodus();
			}
		}

		// Explodes with block drops switched off for the duration of the blast.
		public void explodus() {
			// The rule is read before anything changes it, so the closing command can write back
			// the exact prior value, true or false.
			boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
			// Runs only on the logical server with a live server instance, through a command
			// source at permission level 4 placed at the entity. It must come before the explosion
			// so that blocks broken by the blast drop nothing.
			if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null)
				this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
								"gamerule doTileDrops false");
			// Strength 4 in BREAK mode with the entity itself as source; skipped on the client
			// side.
			if (!this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 4, Explosion.Mode.BREAK);
			}
			// This sets doTileDrops back to the value it held before the blast.
			if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null)
				this.field_70170_p
						.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
								"gamerule doTileDrops " + tileDrops);
			this.func_70106_y();
		}

		/**
		 * Sets three attributes to 0.4, 1000 and 0, each only if it is present. The fourth is
		 * registered first when absent, so setting it to 5 cannot hit a null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
	/**
	 * Draws the entity as the attacking_tnt block state rather than as a model, like primed TNT:
	 * it swells near zero and blinks a white overlay.
	 */
	public static class CustomRender extends EntityRenderer<CustomEntity> {
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_76986_a(CustomEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
			BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
			// Each push is matched by the popMatrix at the end, so these transforms do not leak
			// into other renders.
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
			float f3;
			// Swelling applies only in the last ticks. At fuse 5 with partialTicks 0 the sum is 6,
			// so f3 = 0.4, then 0.16, then 0.0256, and the scale is about 1.008. At fuse 1 the sum
			// is 2, f3 = 0.8 becomes 0.4096, and the scale is about 1.123.
			if ((float) entity.getFuse() - partialTicks + 1.0F < 10.0F) {
				f3 = 1.0F - ((float) entity.getFuse() - partialTicks + 1.0F) / 10.0F;
				f3 = MathHelper.func_76131_a(f3, 0.0F, 1.0F);
				f3 *= f3;
				f3 *= f3;
				float f2 = 1.0F + f3 * 0.3F;
				GlStateManager.scalef(f2, f2, f2);
			}
			// f3 is reused as the overlay alpha. At fuse 50 with partialTicks 0 it is (1 - 51/100)
			// * 0.8 = 0.392.
			f3 = (1.0F - ((float) entity.getFuse() - partialTicks + 1.0F) / 100.0F) * 0.8F;
			this.func_180548_c(entity);
			// The quarter turn about Y and the half-block shift put the unit block's corner so the
			// block is centred on the entity.
			GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
			GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
			// The first pass uses the entity's brightness from func_70013_c(); the later passes
			// use a fixed 1.0.
			blockrendererdispatcher.func_175016_a(BlockRegistry.attacking_tnt.func_176223_P(), entity.func_70013_c());
			GlStateManager.translatef(0.0F, 0.0F, 1.0F);
			// When field_188301_f is true, the block is drawn again with the texture combine from
			// func_188298_c, and no flash is drawn.
			if (this.field_188301_f) {
				GlStateManager.enableColorMaterial();
				GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
				blockrendererdispatcher.func_175016_a(BlockRegistry.attacking_tnt.func_176223_P(), 1.0F);
				GlStateManager.tearDownSolidRenderingTextureCombine();
				GlStateManager.disableColorMaterial();
			} else if (entity.getFuse() / 5 % 2 == 0) {
				GlStateManager.disableTexture();
				GlStateManager.disableLighting();
				GlStateManager.enableBlend();
				GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
				GlStateManager.color4f(1.0F, 1.0F, 1.0F, f3);
				// The negative offset pulls the overlay toward the camera so it is not hidden by
				// the block at the same depth. Each GL switch is then undone in reverse order.
				GlStateManager.polygonOffset(-3.0F, -3.0F);
				GlStateManager.enablePolygonOffset();
				blockrendererdispatcher.func_175016_a(BlockRegistry.attacking_tnt.func_176223_P(), 1.0F);
				GlStateManager.polygonOffset(0.0F, 0.0F);
				GlStateManager.disablePolygonOffset();
				GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
				GlStateManager.disableBlend();
				GlStateManager.enableLighting();
				GlStateManager.enableTexture();
			}
			GlStateManager.popMatrix();
			// super runs after popMatrix, so it sees the caller's transform.
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}

		/**
		 * The block atlas is bound because the body is drawn from block-state models.
		 */
		@Override
		protected ResourceLocation func_110775_a(CustomEntity entity) {
			return AtlasTexture.field_110575_b;
		}
	}
}
