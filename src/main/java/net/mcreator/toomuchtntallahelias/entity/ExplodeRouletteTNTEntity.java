/*
 * Registers a primed TNT entity type, its client renderer and the entity's own countdown and
 * blast. initElements builds the EntityType into the static field entity and hands the mod a
 * supplier for it. registerModels is reached through the mod event bus joined in the constructor,
 * and it attaches a TNTRenderer that draws the roulette_tnt block state. CustomEntity keeps its
 * countdown in field_70516_a, which func_184536_l reports to the renderer, and each call of
 * func_70071_h_ moves the entity and lowers the count. At zero it explodes with strength 10 about
 * one time in five, otherwise with strength 0, and then calls func_70106_y.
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
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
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
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeRouletteTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the packet and coordinate constructors pass it to the type
	 * constructor, so the type must be built before any entity is made.
	 */
	public static EntityType entity = null;
	public ExplodeRouletteTNTEntity(LuckytntmodModElements instance) {
		super(instance, 5);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Size is 1.0 by 1.0; clients get velocity updates with tracking range 80 and update
		// interval 3; the same id string goes to func_206830_a and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.0f, 1.0f)
				.func_206830_a("primed_roulette_tnt").setRegistryName("primed_roulette_tnt"));
		// The supplier reads the static field when it is called, so it yields the type built just
		// above.
		elements.entities.add(() -> entity);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				// Everything is drawn inside pushMatrix, so each translate, scale and rotate below
				// is undone by popMatrix before func_177067_a runs.
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// Swells only near the end of the countdown: count 4 with partialTicks 0 gives
					// 5 < 10, f = 0.5, to the fourth power 0.0625, scale 1.01875; at count 0, f =
					// 0.9 and the scale is about 1.197.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Overlay alpha rises as the count falls: count 79 with partialTicks 0 gives
					// (1 - 80/100) * 0.8 = 0.16, and count 0 gives 0.792.
					float f3 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.roulette_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// When field_188301_f is set, the overlay is tinted by func_188298_c and the
					// flash branch is skipped.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.roulette_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f3);
						// The negative offset pulls the overlay toward the viewer so it does not
						// depth-fight the base block drawn at the same place; each state change is
						// reversed below.
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.roulette_tnt.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						func_177067_a(entity, x, y, z);
					}
				}
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}
public static class CustomEntity extends TNTEntity {
	/**
	 * func_184536_l and func_184534_a read and write this field, and func_184534_a also passes the
	 * value to the superclass.
	 */
	public int field_70516_a = 80;

	public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		this(entity, world);
	}

	public CustomEntity(EntityType<CustomEntity> type, World world) {
		super(type, world);
	}

	public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
		this(entity, worldIn);
		this.func_70107_b(x, y, z);
		// A random angle in [0, 2π) gives the vector below a horizontal part of length 0.02 in any
		// direction, with 0.2 upward.
		double angle = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
		this.func_213293_j(-Math.sin(angle) * 0.02D, (double) 0.2F, -Math.cos(angle) * 0.02D);
		// A start of 80 means 80 calls of func_70071_h_ before the blast.
		this.field_70516_a = 80;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.igniter = igniter;
	}

	@Override
		public IPacket<?> func_213297_N() {
		// The Forge spawning packet lets the client build the entity through the custom client
		// factory.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
		public int func_184536_l() {
		return this.field_70516_a;
	}

		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
	}

	@Override
		public void func_70071_h_() {
		// Adds -0.04 vertically unless func_189652_ae() is true, moves, then keeps 98% of the
		// motion; with field_70122_E set, horizontal motion drops to 70% and vertical reverses at
		// half strength.
		if (!this.func_189652_ae()) {
			this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
		}

		this.func_213315_a(MoverType.SELF, this.func_213322_ci());
		this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
		if (this.field_70122_E) {
			this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
		}

		// This guard stops the decrement at zero, so the count never goes negative.
		if (this.field_70516_a > 0) {
			--this.field_70516_a;
			field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + (double) 0.5F, this.field_70161_v, 0.0D, 0.0D,
					0.0D);
		}
		if (this.field_70516_a == 0) {
			// Math.random() is below 0.2 about one time in five, so most fuses end in the
			// strength-0 branch.
			if ((Math.random() < 0.2F)) {
				// Concatenated as true or false into the restore command below.
				boolean tileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				{
					// Order matters here: doTileDrops is read and set false, the blast runs, then
					// the rule gets its earlier value back. Commands are sent only when
					// field_72995_K is false and func_73046_m is non-null, at permission level 4.
					if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
						field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(field_70165_t, field_70163_u, field_70161_v), Vec2f.field_189974_a, (ServerWorld) field_70170_p, 4, "", new StringTextComponent(""),
								field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops false");
					}
				}
				if (!this.field_70170_p.func_201670_d()) {
					// Runs only when func_201670_d() is false, while the commands around it test
					// field_72995_K.
					this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 10f, Explosion.Mode.BREAK);
				}
				{
					// Sets the rule back to the value it had before the blast.
					if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
						field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(field_70165_t, field_70163_u, field_70161_v), Vec2f.field_189974_a, (ServerWorld) field_70170_p, 4, "", new StringTextComponent(""),
								field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops " + tileDrops);
					}
				}
			} else {
				if (!this.field_70170_p.func_201670_d()) {
					this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 0, Explosion.Mode.BREAK);
				}
			}
			// Both branches end here, so removal happens on the same call that the count reaches
			// zero.
			this.func_70106_y();
		}
	}

	@Nullable
		public LivingEntity igniter;
}

}
