/*
 * Registers a primed TNT entity type and a client renderer for it, and defines the entity that
 * burns a fuse and then spreads nuclear waste. initElements builds the EntityType and stores it in
 * the static field. Every CustomEntity constructor passes that field to its superclass, so
 * initElements has to run before any entity is made. The renderer draws the nuclear_waste_tnt
 * block at the entity, swelling and flashing as the fuse runs low. Each tick moves the entity.
 * When the fuse reaches zero on the server, the entity explodes with strength zero, coats nearby
 * ground with NuclearWasteBlock and removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.block.NuclearWasteBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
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
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.Direction;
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
public class ExplodeNuclearWasteTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the supplier added to elements.entities reads it lazily, and
	 * the constructors read it too.
	 */
	public static EntityType entity = null;

	public ExplodeNuclearWasteTNTEntity(LuckytntmodModElements instance) {
		super(instance, 69);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type has tracking range 80, update interval 3 and a 1 by 1 box; client copies are
		// built through the SpawnEntity constructor, and the same string is both the type id and
		// the registry name.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("primed_nuclear_waste_tnt").setRegistryName("primed_nuclear_waste_tnt"));
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// Scaling starts only near the end of the fuse: with fuse 5 and partialTicks 0
					// the value is 6, so f is 1 - 0.6 = 0.4; raised to the fourth power that is
					// 0.0256, giving a scale of about 1.0077 that grows toward 1.3 as the fuse
					// ends.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Alpha for the white flash overlay; at fuse 80 and partialTicks 0 it is (1 -
					// 81/100) * 0.8 = 0.152, and it rises as the fuse falls.
					float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.nuclear_waste_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// When field_188301_f is set, the block is drawn again with the colour from
					// func_188298_c; otherwise it may be drawn again as a flash.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.nuclear_waste_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						// Texture and lighting are turned off and blending lays the white copy on
						// top; polygon offset pulls that copy in front of the textured block so
						// the two do not fight for depth, and each state changed here is set back
						// before popMatrix.
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.nuclear_waste_tnt.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					GlStateManager.popMatrix();
					// func_177067_a runs only outside field_188301_f mode, and only after the
					// matrix is popped, so it does not get the scale or rotation.
					if (!this.field_188301_f) {
						this.func_177067_a(entity, x, y, z);
					}
				}

				@Override
				protected ResourceLocation func_110775_a(TNTEntity TNTentity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	public static class CustomEntity extends TNTEntity {
		/**
		 * Fuse in ticks, which the renderer reads through func_184536_l; func_184534_a writes both
		 * this field and the superclass value.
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

		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			// d0 is a random angle in [0, 2π); the entity gets a 0.02 horizontal push in that
			// direction and 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2.0F);
			this.func_213293_j(-Math.sin(d0) * 0.02, (double) 0.2F, -Math.cos(d0) * 0.02);
			this.field_70516_a = 80;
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

		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			// Applies gravity of 0.04 per tick unless func_189652_ae is true, then moves and damps
			// speed by 0.98; on the ground, horizontal speed drops to 70% and vertical speed
			// reverses at half.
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
				this.func_70072_I();
				// While the fuse runs, a yellow-green RedstoneParticleData particle appears one
				// block above the entity each tick.
				this.field_70170_p.func_195594_a(new RedstoneParticleData(0.9F, 1.0F, 0.0F, 1.0F), this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0, 0, 0);
			}
			// The entity explodes, places waste and removes itself only when field_72995_K is
			// false; the explosion gets strength 0 and the igniter as its source.
			if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_217385_a(igniter, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, Explosion.Mode.BREAK);
				// Waste is skipped entirely when the entity's own cell holds a FlowingFluidBlock;
				// BlockPos floors the double coordinates.
				if (!(field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
					// Covers non-solid, non-fluid spots resting on solid ground within a radius of 15 with nuclear waste
					for (int cx = -15; cx < 16; cx++) {
						for (int cy = 15; cy > -16; cy--) {
							for (int cz = -15; cz < 16; cz++) {
								// Only cells within distance 15 count: the offset (10, 10, 5)
								// gives sqrt(225) = 15 and is kept, while (10, 10, 6) gives about
								// 15.36 and is skipped.
								double lc = (Math.sqrt((cx * cx) + (cy * cy) + (cz * cz)));
								// A cell qualifies when its top face is not solid, the cell below
								// has a solid top, it is not a FlowingFluidBlock, its material is
								// neither of the two listed, and func_149638_a for its block is
								// below 100.
								if (lc <= 15 && !field_70170_p.func_180495_p(new BlockPos(field_70165_t + cx, field_70163_u + cy, field_70161_v + cz))
										.func_224755_d(field_70170_p, new BlockPos(field_70165_t + cx, field_70163_u + cy, field_70161_v + cz), Direction.UP) && field_70170_p
										.func_180495_p(new BlockPos(field_70165_t + cx, field_70163_u + cy - 1, field_70161_v + cz))
										.func_224755_d(field_70170_p, new BlockPos(field_70165_t + cx, field_70163_u + cy - 1, field_70161_v + cz), Direction.UP)
										&& !(field_70170_p.func_180495_p(new BlockPos(field_70165_t + cx, field_70163_u + cy, field_70161_v + cz)).func_177230_c() instanceof FlowingFluidBlock)
										&& field_70170_p.func_180495_p(new BlockPos(field_70165_t + cx, field_70163_u + cy, field_70161_v + cz)).func_185904_a() != Material.field_204868_h
										&& field_70170_p.func_180495_p(new BlockPos(field_70165_t + cx, field_70163_u + cy, field_70161_v + cz)).func_185904_a() != Material.field_203243_f
										&& field_70170_p.func_180495_p(new BlockPos(field_70165_t + cx, field_70163_u + cy, field_70161_v + cz)).func_177230_c()
												.func_149638_a() < 100) {
									// Places the default state of NuclearWasteBlock.block with
									// flag 3.
									field_70170_p.func_180501_a(new BlockPos(field_70165_t + cx, field_70163_u + cy, field_70161_v + cz),
											NuclearWasteBlock.block.func_176223_P(), 3);
								}
							}
						}
					}
				}
				// Removal stays inside the server-side branch, right after the blast and the
				// waste.
				this.func_70106_y();
			}
		}
	}
}
