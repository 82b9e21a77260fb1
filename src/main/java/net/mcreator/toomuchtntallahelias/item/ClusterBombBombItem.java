/*
 * Defines a bomb projectile entity type named "cluster_bomb_bomb", its client renderer and model,
 * and a static shoot helper that spawns it. initElements adds the entity type. init registers
 * CustomRender on the client. shoot builds an entity at a given point, sets its values and passes
 * it to func_217376_c. On every tick the entity counts down its fuse and calls explode. When the
 * block 20 below is not Material.field_151579_a, explode turns tile drops off, runs an 8.0
 * explosion, restores the drops rule, fires 120 shards through ShardItem.shoot and calls
 * func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.item;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.material.Material;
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
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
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

/**
 * The instance and the value 849 go to the ModElement superclass unchanged.
 */
@LuckytntmodModElements.ModElement.Tag
public class ClusterBombBombItem extends LuckytntmodModElements.ModElement {
	/**
	 * Both holders use the same registry name and are filled by Forge's ObjectHolder injection.
	 * The constructor at 70 and shoot both read arrow, so they must not run before the entity type
	 * is registered.
	 */
	@ObjectHolder("luckytntmod:cluster_bomb_bomb")
	public static final Item block = null;
	@ObjectHolder("luckytntmod:cluster_bomb_bomb")
	public static final EntityType arrow = null;
	public ClusterBombBombItem(LuckytntmodModElements instance) {
		super(instance, 849);
	}

	@Override
	public void initElements() {
		// ArrowCustomEntity::new is used twice. The first use matches the (EntityType, World)
		// constructor and the second, the client factory, matches the (SpawnEntity, World) one.
		// The name given to func_206830_a and setRegistryName is the ObjectHolder name without its
		// namespace.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("cluster_bomb_bomb")
				.setRegistryName("cluster_bomb_bomb"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only; each renderer manager gets its own CustomRender.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class ArrowCustomEntity extends AbstractArrowEntity {
		/**
		 * Goes down by one on each func_70071_h_ call. Reaching exactly 0 triggers func_70106_y,
		 * so 1000 calls is the upper bound unless explode or field_70254_i ends it sooner.
		 */
		public int fuse = 1000;
		/**
		 * The packet's contents are ignored; the type comes from the static arrow field, so that
		 * field must already be injected on the client.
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

		@Override
		public IPacket<?> func_213297_N() {
			// Pairs with the custom client factory, which builds the entity on the client through
			// the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		/**
		 * Empty, so a ray trace result has no effect here. Detonation comes only from the distance
		 * check in explode, run on each tick.
		 */
		@Override
		public void func_184549_a(RayTraceResult ray) {
		}

		@Override
		public void func_70071_h_() {
			// super runs first, then the fuse drops and explode is tried. The field_70254_i and
			// fuse checks come last, so they still run after explode has already called
			// func_70106_y.
			super.func_70071_h_();
			this.fuse = this.fuse - 1;
			this.explode();
			if (this.field_70254_i)
				this.func_70106_y();
			if (this.fuse == 0)
				this.func_70106_y();
		}

		/**
		 * Runs on both sides each tick. The command and shard steps guard on field_72995_K, but
		 * the explosion calls at 128 and 129 do not.
		 */
		public void explode() {
			// Detonates once there is a non-air block 20 blocks below
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u - 20, this.field_70161_v))
					.func_185904_a() != Material.field_151579_a) {
				// Block drops are switched off while the explosion runs
				boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// Runs at permission level 4, with a source at the entity's position. The cast to
				// ServerWorld is reached only after the client-side and server-null checks.
				if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null)
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(
											ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
											Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""),
											this.field_70170_p.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"gamerule doTileDrops false");
				// Strength 8.0 with this entity as source. Both calls below fall between the two
				// gamerule commands, so the drops setting is false for both.
				Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 8.0f,
						false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// This sets doTileDrops back to what it held before the first command ran.
				// Like that command, it runs only when the world is not client-side and a server
				// is present.
				if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null)
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(
											ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
											Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""),
											this.field_70170_p.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"gamerule doTileDrops " + tileDrops);
				// Each of the 120 shard calls is made after fresh values are written to these
				// fields on this entity, which is passed as the source. Only the server shoots.
				if (!this.field_70170_p.field_72995_K) for (int count = 0; count < 120; count++) {
					// Math.random gives values in [0, 1), so this is 90 + r1*90 - r2*90, which
					// lies in (0, 180). For example, r1 0.5 and r2 0.2 give 90 + 45 - 18 = 117.
					this.field_70125_A = (float) (90 + Math.random() * (180 - 90) - Math.random() * 90);
					// The result lies in (-180, 180). For example, 0.25 and 0.75 give 45 - 135 =
					// -90.
					this.field_70177_z = (float) (Math.random() * 180 - Math.random() * 180);
					// A new Random is made for each of the 120 calls; the other arguments are
					// fixed at 1, 0D and 0.
					ShardItem.shoot(this.field_70170_p, this, new Random(), 1, 0D, 0);
				}
				// Ends the entity right after the volley. The tick method then goes on to its own
				// func_70106_y checks.
				this.func_70106_y();
			}
		}
	}

	/**
	 * The texture is 128 by 128 and the model is built once per constructor call. The root part
	 * holds 38 boxes, and four rotated parts are attached to it.
	 */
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
			TsarBomb.func_78793_a(-0.0012F, 1.0844F, -0.002F);
			// -1.5708 radians is -90 degrees about z, which turns the whole bomb on its side.
			setRotationAngle(TsarBomb, 0.0F, 0.0F, -1.5708F);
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

			// Each extra part is handed to TsarBomb through func_78792_a and turned by 0.7854
			// radians, or 45 degrees, about one axis.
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
			// Only TsarBomb is drawn here, with f5 as its argument; the four parts are reached
			// through it.
			TsarBomb.func_78785_a(f5);
		}

		/**
		 * Writes the three angles in radians, in the order x, y, z, to the given part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
		}
	}
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("luckytntmod:textures/tsarbomb.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}
		@Override
		public void func_76986_a(ArrowCustomEntity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// The entity goes to func_180548_c before any drawing. That class method can reach
			// func_110775_a, which returns the fixed texture.
			this.func_180548_c(bullet);
			// The push and pop pair keeps this entity's translate and rotate calls from leaking
			// into later draws.
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(entityYaw, 0, 1, 0);
			// This is 90 minus a blend of the previous and current field values. With
			// field_70127_C 10, field_70125_A 30 and partialTicks 0.5, it gives 90 - 10 - 10 = 70
			// degrees about x.
			GlStateManager.rotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			// A new ModelTsarbomb, with all its boxes, is built on every call of this method.
			EntityModel mainModel = new ModelTsarbomb();
			// 0.0625 is 1/16 and reaches func_78088_a as f5.
			mainModel.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GlStateManager.popMatrix();
		}
		@Override
		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
	/**
	 * Creates the entity at x, y, z and gives it a zero direction vector with speed power * 2, so
	 * power 1 gives 2. func_174810_b gets true and func_70243_d gets false. Damage and knockback
	 * are set as given before the entity goes to func_217376_c.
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
