/*
 * Defines a primed-TNT entity whose countdown first trails coloured dust, then surrounds it with a
 * large cloud of the same colour on the client, and at zero runs an explosion of size 0 and calls
 * func_70106_y. The colour is taken from world-wide map variables when an instance is constructed,
 * kept in its persistent data, and sent to clients as extra spawn data through writeSpawnData and
 * readSpawnData. initElements builds the entity type into a static field that every constructor
 * depends on. registerModels attaches a renderer that draws BlockRegistry.smoke_tnt in the
 * entity's place.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.LuckytntmodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeSmokeTNTEntity extends LuckytntmodModElements.ModElement {

	public static EntityType entity = null;

	public ExplodeSmokeTNTEntity(LuckytntmodModElements instance) {
		super(instance, 2);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The static field is assigned only here, so initElements must run before any CustomEntity
		// is created, because both other constructors pass this field as the type and it is null
		// until then. CustomEntity::new resolves to the (EntityType, World) constructor as the
		// factory and to the (SpawnEntity, World) constructor as the client factory.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_smoke_tnt").setRegistryName("primed_smoke_tnt");
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends TNTEntity implements IEntityAdditionalSpawnData {
		/**
		 * Countdown decremented once per func_70071_h_ call. Starting at 520, the values 519 down
		 * to 461 (59 calls) trail dust, the call that reaches 460 is quiet, and 459 down to 0 (460
		 * calls) draw the client cloud, with the explosion on the call that reaches 0.
		 */
		public int field_70516_a = 520;

		@Nullable
		public LivingEntity igniter;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every construction, including the one made from a spawn packet, consumes the pending
		 * colour: the three map values are copied into persistent data and then zeroed. They must
		 * therefore be set just before the entity is created, and a second entity created
		 * afterwards gets 0, 0, 0. On clients, readSpawnData later overwrites the copied values.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);

			// Take the pending smoke colour from the world data, then reset it
			LuckytntmodModVariables.MapVariables mapdata = LuckytntmodModVariables.MapVariables.get(world);

			getPersistentData().func_74776_a("red", (float) mapdata.SmokeRed);
			getPersistentData().func_74776_a("green", (float) mapdata.SmokeGreen);
			getPersistentData().func_74776_a("blue", (float) mapdata.SmokeBlue);

			mapdata.SmokeRed = 0;
			mapdata.SmokeGreen = 0;
			mapdata.SmokeBlue = 0;
		}

		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			// d0 is a random angle in [0, 2π); the push is 0.02 horizontally along it, with 0.2
			// upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02, (double) 0.2F, -Math.cos(d0) * 0.02);
			this.field_70516_a = 520;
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
			return field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void writeSpawnData(PacketBuffer buffer) {
			// The floats go out in red, green, blue order and readSpawnData reads them back in
			// that same order; changing the order on only one side would swap colour channels on
			// clients.
			buffer.writeFloat(getPersistentData().func_74760_g("red"));
			buffer.writeFloat(getPersistentData().func_74760_g("green"));
			buffer.writeFloat(getPersistentData().func_74760_g("blue"));
		}

		@Override
		public void readSpawnData(PacketBuffer additionalData) {
			getPersistentData().func_74776_a("red", additionalData.readFloat());
			getPersistentData().func_74776_a("green", additionalData.readFloat());
			getPersistentData().func_74776_a("blue", additionalData.readFloat());
		}

		@Override
		public void func_70071_h_() {
			if (!this.func_189652_ae())
				this.func_213317_d(this.func_213322_ci().func_72441_c(0, -0.04, 0));
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98));
			if (this.field_70122_E)
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7, -0.5, 0.7));
			if (field_70516_a > 0) {
				field_70516_a--;
				this.func_70072_I();
				if (field_70516_a > 460) {
					// Dust is emitted 1 block above the entity, in the stored colour, with 1.0f as
					// the last argument.
					this.field_70170_p.func_195594_a(new RedstoneParticleData((float) (getPersistentData().func_74760_g("red")),
							(float) (getPersistentData().func_74760_g("green")), (float) (getPersistentData().func_74760_g("blue")), 1.0f),
							field_70165_t, field_70163_u + 1.0, field_70161_v, 0.0, 0.0, 0.0);
				}
				// The instanceof check keeps the cloud off a ServerWorld. Each call adds 20
				// particles with 10.0f as the last argument, and each axis is offset by the
				// difference of two values in [0, 5), which lands in (-5, 5).
				if (field_70516_a < 460 && !(this.field_70170_p instanceof ServerWorld)) {
					// Client-side smoke cloud around the entity
					for (int count = 0; count < 20; ++count) {
						field_70170_p.func_195590_a(new RedstoneParticleData((float) (getPersistentData().func_74760_g("red")),
								(float) (getPersistentData().func_74760_g("green")), (float) (getPersistentData().func_74760_g("blue")), 10.0f),
								(boolean) true, field_70165_t + (Math.random() * 5) - (Math.random() * 5),
								field_70163_u + 1.0 + (Math.random() * 5) - (Math.random() * 5),
								field_70161_v + (Math.random() * 5) - (Math.random() * 5), 0.0, 0.0, 0.0);
					}
				}
			}
			if (field_70516_a == 0) {
				// This branch runs on whichever side executes the update, with no side check, and
				// func_70106_y follows the two explosion calls.
				Explosion explosion = new Explosion(this.field_70170_p, this, field_70165_t, field_70163_u, field_70161_v, 0, false,
						Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				this.func_70106_y();
			}
		}
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new TNTRenderer(renderManager) {
			@Override
			public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
				BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
				GlStateManager.pushMatrix();
				GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
				// With t = count - partialTicks + 1, the block swells while t is under 10: f = 1 -
				// t/10, clamped to [0, 1], raised to the fourth power, with scale 1 + 0.3f. For
				// example, count 4 with partialTicks 0.5 gives t 4.5, f 0.55, f⁴ ≈ 0.0915 and a
				// scale of about 1.027.
				if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
					float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
					f = f < 0.0F ? 0.0F : (f > 1.0F ? 1.0F : f);
					f = f * f;
					f = f * f;
					float f1 = 1.0F + f * 0.3F;
					GlStateManager.scalef(f1, f1, f1);
				}
				float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
				this.func_180548_c(entity);
				GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
				GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
				blockrendererdispatcher.func_175016_a(BlockRegistry.smoke_tnt.func_176223_P(), entity.func_70013_c());
				GlStateManager.translatef(0.0F, 0.0F, 1.0F);
				if (this.field_188301_f) {
					GlStateManager.enableColorMaterial();
					GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
					blockrendererdispatcher.func_175016_a(BlockRegistry.smoke_tnt.func_176223_P(), 1.0F);
					GlStateManager.tearDownSolidRenderingTextureCombine();
					GlStateManager.disableColorMaterial();
				} else if (entity.func_184536_l() / 5 % 2 == 0) {
					GlStateManager.disableTexture();
					GlStateManager.disableLighting();
					GlStateManager.enableBlend();
					GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
					GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
					GlStateManager.polygonOffset(-3.0F, -3.0F);
					GlStateManager.enablePolygonOffset();
					blockrendererdispatcher.func_175016_a(BlockRegistry.smoke_tnt.func_176223_P(), 1.0F);
					GlStateManager.polygonOffset(0.0F, 0.0F);
					GlStateManager.disablePolygonOffset();
					GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
					GlStateManager.disableBlend();
					GlStateManager.enableLighting();
					GlStateManager.enableTexture();
				}

				GlStateManager.popMatrix();

				if (!this.field_188301_f) {
					super.func_177067_a(entity, x, y, z);
				}
			}

			@Override
			protected ResourceLocation func_110775_a(TNTEntity entity) {
				return AtlasTexture.field_110575_b;
			}
		});
	}
}
