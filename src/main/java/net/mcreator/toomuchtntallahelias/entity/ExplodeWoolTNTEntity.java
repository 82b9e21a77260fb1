/*
 * Registers a primed TNT entity type, a client renderer for it, and the entity's own fuse and
 * detonation logic. The constructor subscribes the element to the mod event bus so registerModels
 * can attach the renderer. initElements builds the type into the static entity field, and every
 * CustomEntity constructor hands that field to its superclass, so initElements must run before any
 * instance exists. Each tick the entity falls, slides and counts its fuse down. When the fuse
 * reaches zero and the world's field_72995_K flag is false, it fires a zero-strength explosion and
 * then sweeps a sphere of radius 20, clearing some blocks and recolouring others by their map
 * colour.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.BubbleColumnBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeWoolTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. Both CustomEntity constructors that reach super
	 * read it, so an instance built earlier would hand null to TNTEntity.
	 */
	public static EntityType entity = null;
	public ExplodeWoolTNTEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		// Without this registration the @SubscribeEvent method registerModels would never receive
		// ModelRegistryEvent, and no renderer would be attached to CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);

		
	}
	
	
	
		/**
		 * The builder sets MISC classification, velocity updates, a tracking range of 80 and an
		 * update interval of 3. It also installs a client factory that rebuilds instances through
		 * the packet constructor, and applies a size of 1 by 1 and the id "primed_wool_tnt" before
		 * the registry name.
		 */
		@SuppressWarnings("unchecked")
	@Override
	public void initElements() {
		//building entity
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
		.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
		.func_220321_a(1F, 1F).func_206830_a("primed_wool_tnt").setRegistryName("primed_wool_tnt");
	// The supplier reads the field when it is called, so whoever collects elements.entities gets
	// the type assigned just above.
	elements.entities.add(() -> entity);
		
		
	}
	
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// A factory is registered rather than a renderer, and the manager later calls
		// createRenderFor to obtain the anonymous TNTRenderer subclass below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, new IRenderFactory<CustomEntity>() {
			@Override
			public EntityRenderer<? super CustomEntity> createRenderFor(EntityRendererManager man) {
				return new TNTRenderer(man) {
					// Draws the block state of BlockRegistry.wool_tnt in place of a model, inside
					// one push/pop matrix pair. An optional grow pulse is applied first, then the
					// base block is drawn at the entity's brightness, then either the
					// field_188301_f pass or a blinking white overlay.
					public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
						BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
						GlStateManager.pushMatrix();
						// Lifts the origin by half a block so the scale below grows the block
						// around its centre rather than its base.
						GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
						// The pulse starts only in the last stretch of the fuse. With
						// func_184536_l at 5 and partialTicks 0, the sum is 6, giving f = 0.4, f⁴
						// = 0.0256 and scale ≈ 1.0077. At 0 the sum is 1, giving f = 0.9 and scale
						// ≈ 1.197, so growth speeds up near detonation.
						if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
							float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
							f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
							f = f * f;
							f = f * f;
							float f1 = 1.0F + f * 0.3F;
							GlStateManager.scalef(f1, f1, f1);						}
						// Overlay alpha rises as the fuse drops. At 80 it is (1 − 81/100) × 0.8 =
						// 0.152, and at 19 it is (1 − 20/100) × 0.8 = 0.64.
						float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
						this.func_180548_c(entity);
						GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
						// Together with the rotation, this moves the unit block so it is drawn
						// centred on the entity's position.
						GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
						blockrendererdispatcher.func_175016_a(BlockRegistry.wool_tnt.func_176223_P(), entity.func_70013_c());
						GlStateManager.translatef(0.0F, 0.0F, 1.0F);
						// When field_188301_f is set, the block is drawn a second time with a
						// solid colour combine from func_188298_c, and the blinking overlay is
						// skipped.
						if (this.field_188301_f) {
							GlStateManager.enableColorMaterial();
							GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
							blockrendererdispatcher.func_175016_a(BlockRegistry.wool_tnt.func_176223_P(), 1.0F);
							GlStateManager.tearDownSolidRenderingTextureCombine();
							GlStateManager.disableColorMaterial();
						} else if (entity.func_184536_l() / 5 % 2 == 0) {
							// This overlay runs only when integer division of the fuse by 5 is
							// even, so it flashes in alternating five-tick windows. For example,
							// 80–84 is on, 75–79 is off and 70–74 is on.
							GlStateManager.disableTexture();
							GlStateManager.disableLighting();
							GlStateManager.enableBlend();
							// Additive-style blending with alpha f2 tints the block white without
							// hiding it.
							GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
							GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
							// A negative polygon offset pulls the overlay's depth forward, so it
							// wins the depth test over the block drawn at the same place.
							GlStateManager.polygonOffset(-3.0F, -3.0F);
							GlStateManager.enablePolygonOffset();
							blockrendererdispatcher.func_175016_a(BlockRegistry.wool_tnt.func_176223_P(), 1.0F);
							// Each state change is undone in reverse order so later rendering
							// starts from the default GL state. Leaving blend or disabled
							// texturing on would affect whatever is drawn next.
							GlStateManager.polygonOffset(0.0F, 0.0F);
							GlStateManager.disablePolygonOffset();
							GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
							GlStateManager.disableBlend();
							GlStateManager.enableLighting();
							GlStateManager.enableTexture();
						}
						// Matches pushMatrix above; an early return between them would leave the
						// matrix stack unbalanced.
						GlStateManager.popMatrix();
						// func_177067_a is called only outside the field_188301_f mode, after the
						// matrix is restored.
						if (!this.field_188301_f) {
							this.func_177067_a(entity, x, y, z);
						}
					}

					@Override
					protected ResourceLocation func_110775_a(TNTEntity entity) {
						return AtlasTexture.field_110575_b;
					}
				};
			}
		});
	}

	/**
	 * The fuse is kept in its own field_70516_a, which the getter and setter below both use, so
	 * renderer and tick logic read one counter.
	 */
	static public class CustomEntity extends TNTEntity {
		/**
		 * Used by the client factory; the packet itself is ignored and the type comes from the
		 * static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(entity, world);
		}

	    /**
	     * Counts down once per tick and triggers detonation at zero. Every construction path
	     * starts it at 80.
	     */
	    public int field_70516_a = 80;
	    @Nullable
	    public LivingEntity igniter;
	    
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

	      /**
	       * Places the entity and gives it a small random horizontal push plus an upward 0.2.
	       */
	      public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
	          this(entity, worldIn);
	             this.func_70107_b(x, y, z);
	          // d0 is uniform in [0, 2π). At d0 = π/2, the velocity becomes (−0.02, 0.2, ≈0).
	          double d0 = worldIn.field_73012_v.nextDouble() * (double)((float)Math.PI * 2F);
	             this.func_213293_j(-Math.sin(d0) * 0.02D, (double)0.2F, -Math.cos(d0) * 0.02D);
	                this.field_70516_a = 80;
	          this.field_70169_q = x;
	          this.field_70167_r = y;
	          this.field_70166_s = z;
	          this.igniter = igniter;
	       
	      }
		      
	   @Override
	   public IPacket<?> func_213297_N() {
	      // Uses the Forge spawn packet so the client side goes through setCustomClientFactory and
	      // the packet constructor above.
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
		
	     /**
	      * Motion runs in a fixed order: gravity, move, drag, then a ground bounce. Afterwards the
	      * fuse is handled.
	      */
	     public void func_70071_h_() {
	    if (!this.func_189652_ae()) {
	          // Adds (0, −0.04, 0) to the velocity unless func_189652_ae returns true.
	          this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
	       }
	       this.func_213315_a(MoverType.SELF, this.func_213322_ci());
	       // Starting from the spawn's vertical 0.2, the first tick gives 0.2 − 0.04 = 0.16 for
	       // the move, then 0.16 × 0.98 = 0.1568 is kept.
	       this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));

	       if (this.field_70122_E) {
	          // When field_70122_E is true, horizontal speed is cut to 70% and vertical speed
	          // flips and halves. For example, −0.3 becomes 0.15.
	          this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
	       }

	       // The countdown happens before the zero check, so the tick that takes it from 1 to 0
	       // also detonates. A fuse of 80 detonates on the 80th call, and a fuse set to 0
	       // detonates without emitting particles.
	       if (this.field_70516_a > 0) {
	     --this.field_70516_a;
	    this.func_70072_I();
	    
	    // One particle per tick is placed a block above the entity, with zero motion arguments.
	    this.field_70170_p.func_195594_a(new RedstoneParticleData(20,20,20,1), this.field_70165_t,this.field_70163_u + 1.0D, this.field_70161_v, 0, 0, 0);
	    }

	   	       // This runs only when field_72995_K is false. The other side still counts down and
	   	       // shows particles but never edits blocks here.
	   	       if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
	    
	 	       	 // Strength 0 with Mode.BREAK. The returned Explosion is reused as the argument
	 	       	 // for every block's func_180652_a in the sweep.
	 	       	 Explosion explosion = this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 0, Explosion.Mode.BREAK);
		    	     
	  	     // clear soft blocks in a radius of 20 and turn the rest into wool matching their map colour
  	              for (		
  	              int x = -20; x < 21; ++x){
  	              // The three loops visit 41 offsets per axis, 68,921 in total, with y running
  	              // top-down. Only those passing the radius check below are touched.
  	              for (		
  	            	int y = 20; y > -21; --y){
  	            	  for (		
  	                    	int z = -20; z < 21; ++z){
		    	       // Components are ints at most 20, so the squares sum to at most 1,200 with
		    	       // no overflow. (12,16,0) gives exactly 20 and is kept, while (12,16,1)
		    	       // gives ≈20.02 and is skipped.
		    	       double r = Math.sqrt((x * x) + (y * y) + (z * z));		    	     
		    	       if (r <= 20){
       	       	            // Sets a position to Blocks.field_150350_a only if its material is one
       	       	            // of eight listed constants and func_149638_a is below 100. Each check
       	       	            // reads the state afresh at the floored position.
       	       	            if((((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() == Material.field_151585_k) || ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() == Material.field_151582_l) || ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() == Material.field_151597_y)  || ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() == Material.field_151581_o) || ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() == Material.field_203243_f) || ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() == Material.field_204868_h) || ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() == Material.field_215713_z) || ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() == Material.field_215712_y)) && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_177230_c().func_149638_a() < 100)){field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_150350_a.func_176223_P(), 3);}
		    	    	  // The state is read again, so a position replaced just above is judged
		    	    	  // by its new state. All eight materials from the first test, plus
		    	    	  // field_151579_a and field_151580_n, are excluded here, and
		    	    	  // func_149638_a must again be below 100.
		    	    	  if (((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() != Material.field_151579_a) && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() != Material.field_151585_k) && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() != Material.field_151582_l) && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() != Material.field_151597_y)  && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() != Material.field_151581_o)  && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() != Material.field_151580_n)  && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() != Material.field_203243_f) && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() != Material.field_204868_h) && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() != Material.field_215713_z) && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185904_a() != Material.field_215712_y)  && ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_177230_c().func_149638_a() < 100) ) {
		    	             // Bubble column blocks are left alone by the whole recolour step.
		    	             if (!((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_177230_c() instanceof BubbleColumnBlock)) {
		    	            	{Block bl = ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_177230_c()); 
		    	            	BlockPos pos = new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
		    	                // The block's func_180652_a receives the shared explosion before
		    	                // any replacement, so it sees the original block at that position.
		    	                bl.func_180652_a(field_70170_p, pos, explosion);}
		    	              
		    	               // The colour is read from the state after func_180652_a, and a null
		    	               // colour skips every replacement.
		    	               if (((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185909_g(field_70170_p, new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))) != null){
		      		       	            MaterialColor color = ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))).func_185909_g(field_70170_p, new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z)));
		      		                // These sixteen ifs are independent, not chained. No
		      		                // MaterialColor constant appears in two lists, so a position
		      		                // is replaced at most once. Colours absent from all lists
		      		                // leave the block as it is.
		      		                if(color == MaterialColor.field_151666_j || color == MaterialColor.field_151677_p || color == MaterialColor.field_193561_M) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196556_aL.func_176223_P(), 3);
		      		                             }
		      		                          	              
		      		                if(color == MaterialColor.field_151665_m || color == MaterialColor.field_151670_w || color == MaterialColor.field_193570_V) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196563_aS.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151659_e || color == MaterialColor.field_151668_h || color == MaterialColor.field_151667_k || color == MaterialColor.field_197656_x || color == MaterialColor.field_197655_T) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196564_aT.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151646_E) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196602_ba.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151661_c || color == MaterialColor.field_151672_u || color == MaterialColor.field_151653_I) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196561_aQ.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151669_i || color == MaterialColor.field_151651_C || color == MaterialColor.field_193566_R || color == MaterialColor.field_193574_Z) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196569_aY.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151658_d || color == MaterialColor.field_151673_t || color == MaterialColor.field_151647_F || color == MaterialColor.field_193565_Q) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196560_aP.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151676_q || color == MaterialColor.field_193562_N) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196557_aM.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151656_f || color == MaterialColor.field_151645_D || color == MaterialColor.field_151655_K || color == MaterialColor.field_193559_aa) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196570_aZ.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151671_v || color == MaterialColor.field_193567_S) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196562_aR.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151675_r || color == MaterialColor.field_193563_O) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196558_aN.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151678_z || color == MaterialColor.field_193571_W) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196566_aV.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151657_g || color == MaterialColor.field_151674_s || color == MaterialColor.field_151648_G || color == MaterialColor.field_193564_P) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196559_aO.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151679_y) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196565_aU.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151662_n || color == MaterialColor.field_151649_A || color == MaterialColor.field_151652_H || color == MaterialColor.field_193572_X) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196567_aW.func_176223_P(), 3);
		      		                             }
		      		                if(color == MaterialColor.field_151664_l || color == MaterialColor.field_151663_o || color == MaterialColor.field_151650_B || color == MaterialColor.field_193568_T || color == MaterialColor.field_193573_Y || color == MaterialColor.field_193560_ab || color == MaterialColor.field_151654_J) {
		      		                	field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_196568_aX.func_176223_P(), 3);
		      		                             }
		      		                                
		      		                         
		    	            	 
		    	            	 }}}}}}
		    	       }
	  	      
  	              
  	             // Reached once, after the whole sweep, within the same zero-fuse branch.
  	             func_70106_y();
	      
	          }    
	   }
	     
	   
 
}
}
