/*
 * Registers a primed explosive entity type and, on the client, draws it as the
 * BlockRegistry.hells_gate block with a growing scale and a blinking overlay. initElements stores
 * the EntityType in the static entity field, which every CustomEntity constructor reads, so it
 * must run before any instance is created. On each update CustomEntity applies motion, then
 * decrements field_70516_a and emits particles. The renderer reads the same counter through
 * func_184536_l for its timing. When the counter reaches zero the server side spawns mobs, plays
 * sounds, explodes and rewrites a sphere of blocks 60 higher, and the entity removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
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

/**
 * Mod element that owns the entity type; the constructor subscribes it to the mod event bus so
 * registerModels receives ModelRegistryEvent.
 */
@LuckytntmodModElements.ModElement.Tag
public class ExplodeHellsGateEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Set once by initElements and passed to super by the CustomEntity constructors; it stays null
	 * until initElements runs.
	 */
	public static EntityType entity = null;
	public ExplodeHellsGateEntity(LuckytntmodModElements instance) {
		super(instance, 27);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MISC type of size 1 by 1 with velocity updates, tracking range 80 and update
		// interval 3. The packet constructor is the client factory, so clients rebuild the entity
		// from the packet sent by func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f))
						.func_206830_a("primed_hells_gate").setRegistryName("primed_hells_gate");
		// The supplier reads the static field when it is called, not when it is added.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new TNTRenderer(renderManager) {

					@Override
					public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw,
							float partialTicks) {
						BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
						 GlStateManager.pushMatrix();
						 GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
						 // The block grows only while the counter minus partialTicks plus one is
						 // below 10. For a counter of 1 and partialTicks 0 that value is 2, so f
						 // is 0.8, its fourth power is 0.4096 and the scale is 1.12288. At a
						 // counter of 9 the value is 10, so no scaling happens.
						 if((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
				             float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
				             // Clamping keeps f between 0 and 1, so the scale stays between 1.0
				             // and 1.3.
				             f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
				             f = f * f;
				             f = f * f;
				             float f1 = 1.0F + f * 0.3F;
				             GlStateManager.scalef(f1, f1, f1);
				         }
						 // Alpha for the blink pass, falling as the counter rises; a counter of 49
						 // with partialTicks 0 gives (1 - 0.5) * 0.8 = 0.4.
						 float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
				         this.func_180548_c(entity);
				         GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
				         GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
				         // Main pass, lit by the value from func_70013_c; the two later passes use
				         // a fixed 1.0 instead.
				         blockrendererdispatcher.func_175016_a(BlockRegistry.hells_gate.func_176223_P(), entity.func_70013_c());
				         GlStateManager.translatef(0.0F, 0.0F, 1.0F);
				         // When field_188301_f is set, the block is drawn again through a solid
				         // texture combine coloured by func_188298_c; otherwise the blink pass may
				         // run.
				         if(this.field_188301_f) {
				        	 GlStateManager.enableColorMaterial();
					         GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
					         blockrendererdispatcher.func_175016_a(BlockRegistry.hells_gate.func_176223_P(), 1.0F);
					         GlStateManager.tearDownSolidRenderingTextureCombine();
					         GlStateManager.disableColorMaterial();
				         } else if(entity.func_184536_l() / 5 % 2 == 0) {
				        	 // The blink pass runs when counter / 5 is even, so it shows for
				        	 // counters 0 to 4 and 10 to 14 and is off for 5 to 9. Texture and
				        	 // lighting are off, so only white at alpha f2 is drawn.
				        	 GlStateManager.disableTexture();
					         GlStateManager.disableLighting();
					         GlStateManager.enableBlend();
					         GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
					         GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
					         // A negative polygon offset pulls the overlay toward the viewer so it
					         // does not z-fight with the main pass at the same depth.
					         GlStateManager.polygonOffset(-3.0F, -3.0F);
					         GlStateManager.enablePolygonOffset();
					         blockrendererdispatcher.func_175016_a(BlockRegistry.hells_gate.func_176223_P(), 1.0F);
					         // Each state change of the blink pass is undone here, so later
					         // rendering starts from the earlier settings.
					         GlStateManager.polygonOffset(0.0F, 0.0F);
					         GlStateManager.disablePolygonOffset();
					         GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
					         GlStateManager.disableBlend();
					         GlStateManager.enableLighting();
					         GlStateManager.enableTexture();
				         }
				         GlStateManager.popMatrix();
				         if(!this.field_188301_f) {
				        	 // Runs after popMatrix, so the scale and rotation above do not affect
				        	 // it; it is skipped whenever field_188301_f is set.
				        	 this.func_177067_a(entity, x, y, z);
				         }
					}
					
					@Override
					protected ResourceLocation func_110775_a(TNTEntity entity) {
						// Every entity drawn by this renderer reports the same AtlasTexture
						// constant as its texture.
						return AtlasTexture.field_110575_b;
					}
				});
	}

	/**
	 * Primed entity whose own counter field_70516_a is read, written and counted down by the
	 * overrides below.
	 */
	public static class CustomEntity extends TNTEntity {
		/**
		 * Updates left before detonation. With the default of 140, the entity detonates on its
		 * 140th update call.
		 */
		public int field_70516_a = 140;
		/**
		 * Passed to the explosion at detonation. It stays null when an entity is built through the
		 * packet or type constructor.
		 */
		@Nullable
		public LivingEntity igniter;
		
		/**
		 * Client factory: only the static type is used, and the packet's contents are not read.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
		
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
	         this(entity, worldIn);
	         this.func_70107_b(x, y, z);
	         // d0 is a random heading in 0 to 2π. Motion becomes (-sin d0 * 0.02, 0.2, -cos d0 *
	         // 0.02), so d0 = 0 gives (0, 0.2, -0.02): a small sideways push and an upward pop.
	         double d0 = worldIn.field_73012_v.nextDouble() * (double)((float)Math.PI * 2F);
	         this.func_213293_j(-Math.sin(d0) * 0.02D, (double)0.2F, -Math.cos(d0) * 0.02D);
	         this.field_70516_a = 140;
	         this.field_70169_q = x;
	         this.field_70167_r = y;
	         this.field_70166_s = z;
	         this.igniter = igniter;
	     }

		@Override
		public IPacket<?> func_213297_N() {
			// Forge spawn packet, which lets clients construct the entity through the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			return this.field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			// The parent's value is set too, so both counters agree. Setting 0 makes the next
			// update detonate without running the countdown branch.
			this.field_70516_a = fuseIn;
		}

		/**
		 * Runs motion, then countdown, then detonation, in that order. Because the zero check
		 * follows the decrement, the call that takes the counter from 1 to 0 also detonates.
		 */
		@Override
		public void func_70071_h_() {
			if(!this.func_189652_ae()) {
				// Adds -0.04 to vertical motion unless func_189652_ae is true; the motion is then
				// applied and 98% of it kept.
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
	        }
	        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
	        this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
	        if (this.field_70122_E) {
	            // While field_70122_E is set, horizontal motion drops to 70% and vertical motion
	            // reverses at half strength, so -0.3 becomes 0.15.
	            this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
	        }
	        if(this.field_70516_a > 0) {
	        	this.field_70516_a--;
	        	
	        	this.func_70072_I();
	        	// Twenty particles at centre height. For each vertical speed 0, 0.1, 0.2, -0.1 and
	        	// -0.2, one particle goes in each of the four x/z diagonals at ±0.1.
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D ,0.0D, 0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, 0.0D, -0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, 0.0D, 0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, 0.0D, -0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, 0.1D, 0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, 0.1D, -0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, 0.1D, 0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, 0.1D, -0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, 0.2D, 0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, 0.2D, -0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, 0.2D, 0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, 0.2D, -0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, -0.1D, 0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, -0.1D, -0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, -0.1D, 0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, -0.1D, -0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, -0.2D, 0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, -0.2D, -0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, -0.2D, 0.1D);
	        	this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, -0.2D, -0.1D);
	        	// Reads func_72820_D, adds 200 and writes the sum back through func_72877_b on
	        	// every countdown step on either side, so a full 140-step count adds 28000.
	        	this.field_70170_p.func_72877_b(field_70170_p.func_72820_D() + 200L);
	        }
	        if(this.field_70516_a == 0) {
	        	// World changes happen only when field_72995_K is false; the removal after this
	        	// block runs on either side.
	        	if(!this.field_70170_p.field_72995_K) {
	        	for (int count = 0; count < 10; count++) {
	                // All ten ghasts are placed at the same point, 100 blocks above the entity.
	                Entity ghast = new GhastEntity(EntityType.field_200811_y, field_70170_p);
	                ghast.func_70107_b(field_70165_t,field_70163_u + 100.0,field_70161_v);
	                field_70170_p.func_217376_c(ghast);
	        	}
	        	// Both sounds play at that raised point with pitch 1, the first at volume 2 and
	        	// the second at 0.25.
	        	this.field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u + 100.0, field_70161_v), SoundEvents.field_187555_bJ, SoundCategory.HOSTILE, 2, 1);
	        	this.field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u + 100.0, field_70161_v), SoundEvents.field_187812_eh, SoundCategory.HOSTILE, 0.25f, 1);
	        	// Strength-0 explosion in Explosion.Mode.BREAK at the entity, with igniter as its
	        	// source.
	        	this.field_70170_p.func_217385_a(this.igniter, field_70165_t, field_70163_u, field_70161_v, 0.0F, Explosion.Mode.BREAK);
		    	// Clear a sphere around the entity and rebuild it as nether terrain 60 blocks higher
	        	for (int offX = -30; offX < 31; offX++) {
		    		// The Y range of -20 to 20 clips the radius-30 sphere, so 61 × 41 × 61 =
		    		// 152561 offsets are visited. Targets sit 60 higher, at offsets 40 to 80, so
		    		// the cells written never overlap the cells read.
		    		for (int offY = -20; offY < 21; offY++) {
		    			for (int offZ = -30; offZ < 31; offZ++) {
		    				double distance = Math.sqrt(offX*offX+offY*offY+offZ*offZ);
				    			// The radius check is inclusive: (20, 20, 10) gives exactly 30 and
				    			// is kept, while (30, 1, 0) gives about 30.02 and is skipped.
				    			if(distance <= 30) {
				    				// Only cells whose material is not field_151579_a and whose
				    				// block returns under 200 from func_149638_a are processed.
				    				if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX,field_70163_u + offY,field_70161_v + offZ)).func_185904_a() != Material.field_151579_a
				    						&& field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX,field_70163_u + offY,field_70161_v + offZ)).func_177230_c().func_149638_a() < 200) {
				    					
				    					// Cells of material field_151575_d or field_151584_j
				    					// become Blocks.field_196653_dH at +60, and all others
				    					// become Blocks.field_150424_aL. Either way, the target is
				    					// replaced only if its own block also returns under 200.
				    					if(field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX,field_70163_u + offY,field_70161_v + offZ)).func_185904_a() == Material.field_151575_d 
				    							|| field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX,field_70163_u + offY,field_70161_v + offZ)).func_185904_a() == Material.field_151584_j) {
				    						if(field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX,field_70163_u + offY + 60.0,field_70161_v + offZ)).func_177230_c().func_149638_a() < 200) {
						    					field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX,field_70163_u + offY + 60.0,field_70161_v + offZ), Blocks.field_196653_dH.func_176223_P(), 3);
						    				}
				    					} else if(field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX,field_70163_u + offY + 60.0,field_70161_v + offZ)).func_177230_c().func_149638_a() < 200) {
				    						field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX,field_70163_u + offY + 60.0,field_70161_v + offZ), Blocks.field_150424_aL.func_176223_P(), 3);
				    					}
				    					  		
				    					// With probability 0.25 per processed cell,
				    					// Blocks.field_150480_ab goes at +61, but only if that
				    					// cell is field_151579_a and the target's material is
				    					// field_151576_e.
				    					if(field_70170_p.func_201674_k().nextFloat() < 0.25F)
		    							{
		    								if(field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX,field_70163_u + offY + 60.0 + 1.0,field_70161_v + offZ)).func_185904_a() == Material.field_151579_a 
		    										&& field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX,field_70163_u + offY + 60.0,field_70161_v + offZ)).func_185904_a() == Material.field_151576_e) {
						    						field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX,field_70163_u + offY + 60.0 + 1.0,field_70161_v + offZ), Blocks.field_150480_ab.func_176223_P(), 3);
		    									}
		    							}		    		
				    					
				    					// For fluid blocks, the target at +60 is overwritten with
				    					// Blocks.field_150353_l if it passes the same under-200
				    					// check, replacing the earlier placement.
				    					if(field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX,field_70163_u + offY,field_70161_v + offZ)).func_177230_c() instanceof FlowingFluidBlock 
				    							&& field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX,field_70163_u + offY + 60.0,field_70161_v + offZ)).func_177230_c().func_149638_a() < 200)
			    					    {
			    							field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX,field_70163_u + offY + 60.0,field_70161_v + offZ), Blocks.field_150353_l.func_176223_P(), 3);
			    							field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX,field_70163_u + offY,field_70161_v + offZ), Blocks.field_150350_a.func_176223_P(), 3);
			    						}
				    					
			    						// Every processed source cell ends as
			    						// Blocks.field_150350_a, whether or not anything was
			    						// placed above it.
			    						field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX,field_70163_u + offY,field_70161_v + offZ), Blocks.field_150350_a.func_176223_P(), 3);
			    						
				    				}
				    			}
		    			}
		    		}
		    	}
	        	
	        	}
	        	// Removes the entity in the same call that reached zero.
	        	this.func_70106_y();
	        }
		}
	}
}
