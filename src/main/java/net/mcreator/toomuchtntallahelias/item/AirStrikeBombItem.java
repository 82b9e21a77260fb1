/*
 * Defines a projectile that destroys blocks where it lands, together with its client-side renderer
 * and a box model drawn for it. initElements queues the entity type for registration, init hooks
 * CustomRender to the entity class, and the static shoot helper spawns a configured instance. Each
 * tick the entity spawns a particle on one side and may call explode, which also runs when it hits
 * an entity. explode brackets a strength-7 BREAK explosion between two gamerule commands, so tile
 * drops are off only while the blast runs. The two @ObjectHolder fields are shared state that
 * every constructor path and shoot depend on once they have been injected.
 */
package net.mcreator.toomuchtntallahelias.item;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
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
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class AirStrikeBombItem extends LuckytntmodModElements.ModElement {
	/**
	 * Both holders use the same id but different field types (Item and EntityType), so each is
	 * looked up in its own registry; until injection happens they remain null.
	 */
	@ObjectHolder("luckytntmod:air_strike_bomb")
	public static final Item block = null;
	@ObjectHolder("luckytntmod:air_strike_bomb")
	public static final EntityType arrow = null;

	public AirStrikeBombItem(LuckytntmodModElements instance) {
		super(instance, 849);
	}

	@Override
	public void initElements() {
		// The supplier defers building the type until the element system calls it. The tracking
		// range of 64 with an update interval of 1 sends position updates every tick to clients in
		// range. setCustomClientFactory sends client spawns to the packet constructor below.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("air_strike_bomb")
				.setRegistryName("air_strike_bomb"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// The method is client-only, so a dedicated server never loads the renderer classes it
		// references.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		public int baseDamage = 400;

		/**
		 * The packet's contents are ignored; the type comes from the injected `arrow` field, so
		 * this constructor only works after injection.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * NetworkHooks builds a Forge spawn packet, which is what lets the client side reach the
		 * custom client factory registered in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		/**
		 * The superclass handler runs first, and explosions follow only for ENTITY results. Block
		 * hits are not handled here and are left to the tick method's field_70254_i check.
		 */
		@Override
		public void func_184549_a(RayTraceResult raytraceResultIn) {
			super.func_184549_a(raytraceResultIn);
			RayTraceResult.Type raytraceresult$type = raytraceResultIn.func_216346_c();
			if (raytraceresult$type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult localEntity = (EntityRayTraceResult) raytraceResultIn;
				Entity victim = localEntity.func_216348_a();
				// A player makes the bomb explode only when func_184812_l_() returns false. Any
				// non-player entity always does. For example, hitting a pig explodes, while
				// hitting a player for whom that call is true does nothing here.
				if (victim instanceof PlayerEntity) {
					if (!((PlayerEntity) victim).func_184812_l_()) {
						explode();
					}
				} else {
					explode();
				}
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The velocity arguments are all zero, so the particle sits at the entity's current
			// position each tick.
			if (this.field_70170_p.func_201670_d())
				this.field_70170_p.func_195590_a(ParticleTypes.field_197613_f, true, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D,
						0.0D, 0.0D);
			// The check comes after the superclass tick, so the explosion fires on the same tick
			// the flag becomes true.
			if (this.field_70254_i)
				explode();
		}

		/**
		 * The whole sequence is: read doTileDrops, set it to false, explode, write back the value
		 * that was read, then remove the entity. The command source uses permission level 4, the
		 * highest operator level, so the gamerule command is accepted. It runs only when
		 * field_72995_K is false and a server is present; otherwise the rule is left untouched.
		 */
		public void explode() {
			// Block drops are switched off for the duration of the explosion
			boolean tileDropsBefore = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
			if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null)
				this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
										Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""),
										this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
								"gamerule doTileDrops false");

            // The blast itself is gated on func_201670_d() being false. It uses strength 7 and
            // BREAK mode and names this entity as its source.
            if (!this.field_70170_p.func_201670_d()) {

                this.field_70170_p.func_201672_e().func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 7, Explosion.Mode.BREAK);

            }
			// This must stay after the explosion call. It is the only place the rule is set back
			// to its earlier value, so moving or removing it leaves drops off for the whole world.
			if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null)
				this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
										Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""),
										this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
								"gamerule doTileDrops " + tileDropsBefore);
			this.func_70106_y();
		}
	}

	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("luckytntmod:textures/tsarbomb.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		/**
		 * The matrix push and pop must stay balanced so that the translation and rotations applied
		 * here do not leak into whatever renders next.
		 */
		@Override
		public void func_76986_a(ArrowCustomEntity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(bullet);
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(entityYaw, 0, 1, 0);
			// The angle is 90 minus a linear interpolation from field_70127_C toward field_70125_A
			// by partialTicks. For example, 10 and 20 with partialTicks 0.5 give 90 - 10 - 5 = 75
			// degrees about X.
			GlStateManager.rotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			EntityModel model = new ModelTsarbomb();
			// 0.0625 is 1/16, so each model unit is drawn as one sixteenth of a block; this value
			// arrives as f5 in the model's render method.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GlStateManager.popMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class ModelTsarbomb extends EntityModel {
		private final RendererModel TsarBomb;
		private final RendererModel cube_r1;
		private final RendererModel cube_r2;
		private final RendererModel cube_r3;
		private final RendererModel cube_r4;

		public ModelTsarbomb() {
			field_78090_t = 128;
			field_78089_u = 128;

			TsarBomb = new RendererModel(this);
			// The root pivot is set here, and its Z rotation of -1.5708 radians (about -90
			// degrees) turns the body, whose boxes are laid out along X, before the renderer's own
			// rotations are applied.
			TsarBomb.func_78793_a(-0.0012F, 1.0844F, -0.002F);
			setRotationAngle(TsarBomb, 0.0F, 0.0F, -1.5708F);
			// ModelBox arguments are texture offset u and v, box origin x, y and z, sizes along x,
			// y and z, inflation 0 and no mirroring.
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 76, 26, 14.8344F, -9.9988F, -0.998F, 5, 6, 2, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 76, 16, 14.8344F, 4.0012F, -0.998F, 5, 6, 2, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 20, 67, 14.8344F, -0.9988F, 4.002F, 5, 2, 6, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 60, 62, 14.8344F, -0.9988F, -9.998F, 5, 2, 6, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 36, 8.0844F, -2.9988F, -2.998F, 11, 6, 6, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 36, 18, 2.0844F, -3.9988F, -3.998F, 6, 8, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 0, -17.9156F, -3.9988F, -3.998F, 20, 8, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 56, 52, 2.0844F, -4.9988F, -3.998F, 6, 1, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 26, -11.9156F, -5.9988F, -3.998F, 14, 2, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 16, -11.9156F, 4.0012F, -3.998F, 14, 2, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 4, 21, 8.0844F, -3.9988F, 3.002F, 1, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 21, 8.0844F, -3.9988F, -3.998F, 1, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 4, 5, 8.0844F, 3.0012F, -3.998F, 1, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 5, 8.0844F, 3.0012F, 3.002F, 1, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 56, 26, 2.0844F, 4.0012F, -3.998F, 6, 1, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 28, 43, 8.0844F, -3.9988F, -2.998F, 12, 1, 6, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 34, 36, 8.0844F, 3.0012F, -2.998F, 12, 1, 6, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 64, 35, 8.0844F, -2.9988F, -3.998F, 12, 6, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 40, 61, 8.0844F, -2.9988F, 3.002F, 12, 6, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 76, 2.0844F, -3.9988F, 4.002F, 6, 8, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 19, 75, 2.0844F, -3.9988F, -4.998F, 6, 8, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 48, 8, -17.9156F, -4.9988F, -3.998F, 6, 1, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 60, -19.9156F, -3.9988F, -3.998F, 2, 8, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 33, 75, -21.9156F, -1.9988F, -1.998F, 2, 4, 4, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 76, 52, -22.9156F, -1.9988F, -1.998F, 1, 4, 4, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 71, 0, -21.9156F, -2.9988F, -1.998F, 2, 1, 4, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 28, 36, -21.9156F, 2.0012F, -1.998F, 2, 1, 4, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 16, -21.9156F, -1.9988F, -2.998F, 2, 4, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 0, -21.9156F, -1.9988F, 2.002F, 2, 4, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 68, 7, -17.9156F, -3.9988F, -4.998F, 6, 8, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 70, 70, -17.9156F, -3.9988F, 4.002F, 6, 8, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 56, 17, -17.9156F, 4.0012F, -3.998F, 6, 1, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 32, 50, -11.9156F, -3.9988F, -5.998F, 14, 8, 2, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 50, -11.9156F, -3.9988F, 4.002F, 14, 8, 2, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 62, 50, -11.9156F, -4.9988F, 4.002F, 14, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 58, 47, -11.9156F, -4.9988F, -4.998F, 14, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 58, 45, -11.9156F, 4.0012F, -4.998F, 14, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 58, 43, -11.9156F, 4.0012F, 4.002F, 14, 1, 1, 0.0F, false));

			// The four cube_r parts are attached under TsarBomb and each is turned by plus or
			// minus 0.7854 radians (45 degrees). Only TsarBomb is rendered, so these parts appear
			// only through that link and share the root's rotation.
			cube_r1 = new RendererModel(this);
			cube_r1.func_78793_a(10.5101F, 1.0489F, -7.998F);
			TsarBomb.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.7854F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 48, 0, -4.5784F, -2.0477F, 1.6757F, 9, 2, 5, 0.0F, false));

			cube_r2 = new RendererModel(this);
			cube_r2.func_78793_a(12.5101F, 3.0489F, 0.002F);
			TsarBomb.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.7854F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 42, 68, -3.2257F, -2.4692F, -1.0F, 5, 9, 2, 0.0F, false));

			cube_r3 = new RendererModel(this);
			cube_r3.func_78793_a(15.5101F, -5.9511F, 0.002F);
			TsarBomb.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.7854F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 56, 70, -3.2507F, -2.4692F, -1.0F, 5, 9, 2, 0.0F, false));

			cube_r4 = new RendererModel(this);
			cube_r4.func_78793_a(12.7003F, 0.0012F, 7.0309F);
			TsarBomb.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -0.7854F, 0.0F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 12, 60, -5.5F, -1.0F, -4.5F, 9, 2, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is drawn, with f5 as the scale (0.0625 from CustomRender). The other
			// float arguments are ignored.
			TsarBomb.func_78785_a(f5);
		}

		/**
		 * The values are in radians and overwrite any rotation the part had before.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}

	/**
	 * The direction arguments are all 0 and the speed argument is power * 2, so power 1.5 passes
	 * 3.0. Damage and knockback are set before the entity is added to the world, and the spawned
	 * instance is returned so the caller can adjust it further. This needs `arrow` to have been
	 * injected already.
	 */
	public static ArrowCustomEntity shoot(World world, double x, double y, double z, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, x, y, z, world);
		entityarrow.func_70186_c(0, 0, 0, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		return entityarrow;
	}
}
