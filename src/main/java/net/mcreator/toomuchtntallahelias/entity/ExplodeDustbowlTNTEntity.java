/*
 * Registers a TNT-like entity type, supplies its client renderer, and defines the entity itself,
 * which counts down a fuse and then rewrites blocks around itself. initElements builds the
 * EntityType and stores it in the static entity field. Every CustomEntity constructor reads that
 * field, so initElements must run before any instance is made. registerModels, reached through the
 * mod event bus registered in the constructor, draws the entity as the dust_bowl block with a
 * swelling scale and a blinking overlay driven by func_184536_l. Each tick the entity moves,
 * decrements field_70516_a and spawns particles; at zero it fires a zero-strength explosion,
 * rewrites blocks within radius 25, then calls func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.BedBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.BubbleColumnBlock;
import net.minecraft.block.DeadBushBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.GrassBlock;
import net.minecraft.block.WetSpongeBlock;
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
public class ExplodeDustbowlTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Assigned by initElements and passed as the type by every CustomEntity constructor; it stays
	 * null until initElements runs.
	 */
	public static EntityType entity = null;
	public ExplodeDustbowlTNTEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		// Registering this instance lets registerModels, marked @SubscribeEvent, receive
		// ModelRegistryEvent from the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The string primed_dust_bowl is used for both func_206830_a and the registry name.
		// setCustomClientFactory routes client spawns to the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 1f)).func_206830_a("primed_dust_bowl").setRegistryName("primed_dust_bowl");
		// The supplier reads the static field when it is called, so it yields the type assigned
		// just above rather than the null held earlier.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, (renderManager) -> {
			return new TNTRenderer(renderManager) {
				 // Draws the dust_bowl block's default state in place of the entity. The
				 // pushMatrix/popMatrix pair brackets every transform, so later drawing keeps its
				 // own matrix.
				 public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					      BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab(); 
					      GlStateManager.pushMatrix();
					      GlStateManager.translatef((float)x, (float)y + 0.5F, (float)z);
					      // Swelling happens only while r = fuse - partialTicks + 1 is below 10.
					      // At fuse 0 and partialTicks 0, r = 1, f = 0.9, and f to the fourth
					      // power is 0.6561, giving a scale of about 1.197. At fuse 5, r = 6, f =
					      // 0.4, f^4 = 0.0256, giving a scale of about 1.008.
					      if ((float)entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						         float f = 1.0F - ((float)entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						         // The clamp keeps f in 0..1, so the scale stays between 1 and
						         // 1.3.
						         f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						         f = f * f;
						         f = f * f;
						         float f1 = 1.0F + f * 0.3F;
						         GlStateManager.scalef(f1, f1, f1);
						      }
					      // Overlay alpha falls linearly with the fuse: at fuse 50 and
					      // partialTicks 0 it is (1 - 51/100) * 0.8 = 0.392. Only the blinking
					      // branch below uses it.
					      float f2 = (1.0F - ((float)entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					      this.func_180548_c(entity);
					      GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					      GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					      // This first pass takes its brightness from entity.func_70013_c(); both
					      // overlay passes use a fixed 1.0.
					      blockrendererdispatcher.func_175016_a(BlockRegistry.dust_bowl.func_176223_P(), entity.func_70013_c());
					      GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					      // field_188301_f selects the textured combine pass; otherwise the
					      // blinking white pass may run.
					      if (this.field_188301_f) {
						         GlStateManager.enableColorMaterial();
						         GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						         blockrendererdispatcher.func_175016_a(BlockRegistry.dust_bowl.func_176223_P(), 1.0F);
						         GlStateManager.tearDownSolidRenderingTextureCombine();
						         GlStateManager.disableColorMaterial();
						      } else if (entity.func_184536_l() / 5 % 2 == 0) {
						         GlStateManager.disableTexture();
						         GlStateManager.disableLighting();
						         GlStateManager.enableBlend();
						         // The block is redrawn untextured in white with alpha f2. The
						         // polygon offset of -3 pulls this second copy of the same faces
						         // toward the viewer, so it passes the depth test instead of
						         // fighting the first pass.
						         GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						         GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						         GlStateManager.polygonOffset(-3.0F, -3.0F);
						         GlStateManager.enablePolygonOffset();
						         blockrendererdispatcher.func_175016_a(BlockRegistry.dust_bowl.func_176223_P(), 1.0F);
						         // Each state change is undone, roughly in reverse order. Dropping
						         // any reset would carry blend, lighting or texture state into
						         // whatever is drawn next.
						         GlStateManager.polygonOffset(0.0F, 0.0F);
						         GlStateManager.disablePolygonOffset();
						         GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						         GlStateManager.disableBlend();
						         GlStateManager.enableLighting();
						         GlStateManager.enableTexture();
						      }

						      GlStateManager.popMatrix();
						      // func_177067_a runs only when field_188301_f is false, and only
						      // after the matrix is restored.
						      if (!this.field_188301_f) {
						         this.func_177067_a(entity, x, y, z);
						      }

						   }
					// Returns AtlasTexture.field_110575_b as the texture location for every entity
					// this renderer draws.
					protected ResourceLocation func_110775_a(TNTEntity entity) {
						return AtlasTexture.field_110575_b;
				   }
		};
	});
}
	 /**
	  * Keeps its own counter, field_70516_a, which func_184536_l returns and func_184534_a sets.
	  * The renderer and the tick logic therefore read the same value.
	  */
	 public static class CustomEntity extends TNTEntity {
	      /**
	       * Starts at 120 and drops by one per tick in func_70071_h_, stopping at 0.
	       */
	      public int field_70516_a = 120;
	      @Nullable
	      public LivingEntity igniter;

	      /**
	       * The packet is not read; the type comes from the static entity field, which must
	       * already be set.
	       */
	      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
	           this(entity, world);
	      }
	      public CustomEntity(EntityType<CustomEntity> type, World world) {
	           super(type, world);
	      }

	      public CustomEntity(World worldIn, double x, double y, double z, @Nullable 
	      LivingEntity igniter) {
	           this(entity, worldIn);
	           this.func_70107_b(x, y, z);
	           // d0 is a random angle of up to one full turn. The sin/cos pair gives a horizontal
	           // push of length 0.02 in that direction, plus 0.2 upward.
	           double d0 = worldIn.field_73012_v.nextDouble() * 6.2831854820251465D;
	           this.func_213293_j(-Math.sin(d0) * 0.02D, (double)0.2F, -Math.cos(d0) * 0.02D);
	           this.field_70516_a = 120;
	           this.field_70169_q = x;
	           this.field_70167_r = y;
	           this.field_70166_s = z;
	           this.igniter = igniter;
	         }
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
	      public void func_70071_h_() {
	           if (!this.func_189652_ae()) {
	              // Unless func_189652_ae returns true, 0.04 is subtracted from the vertical part
	              // of func_213322_ci before the move.
	              this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
	           }

	           this.func_213315_a(MoverType.SELF, this.func_213322_ci());
	           // After the move the whole vector is scaled by 0.98. When field_70122_E is set, the
	           // horizontal parts are scaled by 0.7 and the vertical part by -0.5, so a vertical
	           // value of -0.4 becomes 0.2.
	           this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
	           if (this.field_70122_E) {
	              this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
	           }

	           // The guard stops the counter at 0, so the zero check below stays true on later
	           // ticks. When field_72995_K is true, the counter simply rests at 0 and particles
	           // stop.
	           if (this.field_70516_a > 0) {
	              --this.field_70516_a;
	              this.func_70072_I();
	              // Each horizontal offset is the difference of two Math.random()*6 values.
	              // Particles therefore land within 6 blocks of the entity, bunched toward the
	              // centre, half a block above it.
	              this.field_70170_p.func_195594_a(ParticleTypes.field_197613_f, this.field_70165_t + Math.random() * 6
	                 - Math.random() * 6, this.field_70163_u + 0.5D,
	                 this.field_70161_v + Math.random() * 6
	                    - Math.random() * 6,
	                 0.0D, 0.0D, 0.0D);
	           }

	           // Reached on the server once the counter hits zero, since the decrement above stops at zero.
	           if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
	        	   {
	        	   		 // The explosion has strength 0 with Explosion.Mode.BREAK, and the block
	        	   		 // rewriting starts only after it returns.
	        	   		 this.field_70170_p.func_217385_a(this, this.field_70165_t,
	        	 				this.field_70163_u, this.field_70161_v, (float) 0, Explosion.Mode.BREAK);
	        	   // Convert every block within a sphere of radius 25 around the TNT
	        	   for(int cx = (int)-25; cx < (int)26; cx++) {
						for(int cy = (int)-25; cy < (int)26; cy++) {
							for (int cz = (int)-25; cz < (int)26; cz++) {
								// Each axis runs from -25 to 25, 51 values, so 132651 offsets are
								// tested per detonation. This check keeps those within 25; for
								// example, (15, 20, 0) gives exactly 25 and is kept.
								double distance = Math.sqrt(cx * cx + cy * cy + cz * cz);
								if (distance <= (double) 25) {
	        	   		// For every check, the BlockPos is rebuilt from the entity's double
	        	   		// coordinates plus the offset and the state is read again. A block
	        	   		// rewritten by one check can therefore match a later check in the same
	        	   		// iteration. This group turns FlowingFluidBlock and BubbleColumnBlock
	        	   		// instances and the listed materials into Blocks.field_150350_a.
	        	   		if ((this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz))).func_177230_c() instanceof FlowingFluidBlock
	        	   		|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_203243_f
	        	   		|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_204868_h
	        	   		|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151588_w
	        	   		|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151598_x
	        	   		|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151597_y
	        	   		|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151596_z
	        	   		|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151584_j
	        	   		|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_177230_c() instanceof BubbleColumnBlock){
	        	   		this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz), Blocks.field_150350_a.func_176223_P(), 3);
	        	   		}if ((this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz))).func_177230_c() instanceof WetSpongeBlock)
	        	   		{{
	        	   		// WetSpongeBlock instances become Blocks.field_150360_v.
	        	   		this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz), Blocks.field_150360_v.func_176223_P(), 3);
	        	   		}}if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151578_c)
	        	   		{{
	        	   		// Blocks with Material.field_151578_c become Blocks.field_150354_m.
	        	   		this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz), Blocks.field_150354_m.func_176223_P(), 3);
	        	   		}}if ((this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz))).func_177230_c() instanceof GrassBlock)
	        	   		{{
	        	   		// GrassBlock instances become Blocks.field_150346_d.
	        	   		this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz), Blocks.field_150346_d.func_176223_P(), 3);
	        	   		}}if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151585_k
	        	   		|| (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151582_l
	        	   		&& DeadBushBlock.func_220064_c(this.field_70170_p,  new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy - 1, this.field_70161_v + cz))))
	        	   		{{
	        	   		this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz), Blocks.field_196555_aI.func_176223_P(), 3);
	        	   		}}
	        	   		else
	        	   		{{
	        	   		if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151585_k
	        	   		|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151582_l)
	        	   		{{
	        	   		this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz), Blocks.field_150350_a.func_176223_P(), 3);
	        	   		}}}}if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151593_r)
	        	   		{{
	        	   		// Material.field_151593_r becomes Blocks.field_196724_fH.
	        	   		this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz), Blocks.field_196724_fH.func_176223_P(), 3);
	        	   		}}if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_185904_a() == Material.field_151580_n && !((this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz)).func_177230_c()) instanceof BedBlock))
	        	   		{{
	        	   		// Material.field_151580_n becomes Blocks.field_196556_aL, except BedBlock
	        	   		// instances, which are left in place.
	        	   		this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + cx, this.field_70163_u + cy, this.field_70161_v + cz), Blocks.field_196556_aL.func_176223_P(), 3);
	        	   		}}}}}
	        	   	}
	        	   }
	              // func_70106_y is called only after the whole sweep, and only inside the branch
	              // that ran it.
	              this.func_70106_y();
	      }
	   }
	}
}
