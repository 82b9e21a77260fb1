/*
 * Registers a primed TNT entity, its client renderer and its countdown, which ends in a zero-size
 * explosion that lays out farmland, random crops and water within ten blocks. initElements builds
 * the static EntityType that every CustomEntity constructor reads, so it must run before any
 * entity is made. The constructor puts this element on the mod event bus so that registerModels
 * receives the ModelRegistryEvent. On each func_70071_h_ call the entity moves and counts
 * field_70516_a down by one. At zero it explodes, runs a planting pass and then a water pass if
 * the world and fluid checks pass, and removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.LeavesBlock;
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
import net.minecraft.state.properties.BlockStateProperties;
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
public class ExplodeFarmingTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until initElements runs; the constructors at 123 and 131 pass it to the
	 * superclass, so building an entity earlier would pass null.
	 */
	public static EntityType entity = null;
	public ExplodeFarmingTNTEntity(LuckytntmodModElements instance) {
		// The 18 is handed to the superclass unchanged; nothing here reads it.
		super(instance, 18);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Sets a tracking range of 80 and an update interval of 3, a 1 by 1 size and the id
		// "primed_farming_tnt" for both the builder and the registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_farming_tnt").setRegistryName("primed_farming_tnt");
		// The supplier reads the static field when it is called, not when it is added, so it sees
		// the value assigned just above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous TNTRenderer draws the default state of BlockRegistry.farming_tnt in place
		// of the vanilla block.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					float f;
					// The scale-up applies only while fuse minus partialTicks plus one is under
					// 10. Fuse 5 with partialTicks 0 gives 6, so f = 1 - 0.6 = 0.4; squaring twice
					// gives 0.0256, and the scale becomes about 1.0077.
					if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// f is reused as the overlay alpha. Fuse 80 with partialTicks 0 gives (1 -
					// 81/100) * 0.8 = 0.152; it grows as the fuse falls.
					f = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.farming_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// When field_188301_f is set, a second textured pass uses the colour from
					// func_188298_c, and the flashing branch is skipped.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.farming_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f);
						// The negative polygon offset pulls the overlay toward the camera so it
						// can draw over the same faces it covers.
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.farming_tnt.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}

					GlStateManager.popMatrix();
					// func_177067_a is called only when field_188301_f is false, mirroring the
					// branch above.
					if (!this.field_188301_f) {
						this.func_177067_a(entity, x, y, z);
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
		 * Holds the countdown that func_184536_l reports and func_70071_h_ decrements; it starts
		 * at 80 in every constructor path.
		 */
		public int field_70516_a = 80;
		@Nullable
	    public LivingEntity igniter;
		/**
		 * The packet is not read; the client builds the entity from the static type alone. The
		 * setCustomClientFactory call at 53 routes spawn packets here.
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
			// d0 is a random angle in [0, 2π). It gives a horizontal push of length 0.02 in a
			// random direction, plus 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double)0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 80;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		/**
		 * Returns the Forge spawn packet, which makes the client go through the factory
		 * constructor at 123.
		 */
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
			// Stores the value both in the superclass and in field_70516_a, so the getter above
			// and the countdown agree.
			this.field_70516_a = fuseIn;
		}
		
		@Override
		public void func_70071_h_() {
			// Starting from rest with gravity applied, y velocity becomes -0.04, then -0.0392
			// after the 0.98 damping.
			boolean flag = !this.func_189652_ae();
			if (flag) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0, -0.04D, 0));
			}
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				// The negative y factor flips and halves vertical speed while field_70122_E is
				// set; horizontal speed drops to 70 percent.
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

		
			// When the count goes from 1 to 0 here, the check below fires in the same call, so the
			// explosion comes exactly 80 calls after spawning.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70030_z();
				// Spawns one particle with RedstoneParticleData (0, 1, 0, 1), one block above the
				// entity, on each counted call.
				this.field_70170_p.func_195594_a(new RedstoneParticleData(0.0F, 1.0F, 0.0F, 1.0F), this.field_70165_t, this.field_70163_u+1, this.field_70161_v, 0, 0, 0);
			}
			if (this.field_70516_a == 0) {
			      // The explosion has size 0F and runs both of its steps before any blocks are
			      // placed.
			      Explosion ecplode = new Explosion(this.field_70170_p, igniter, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, false, Explosion.Mode.BREAK);
			      ecplode.func_77278_a();
			      ecplode.func_77279_a(false);
		        	// The position is truncated to a BlockPos; both passes are skipped when
		        	// func_201670_d() is true or when that block is a FlowingFluidBlock.
		        	if (!this.field_70170_p.func_201670_d() && !(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t,this.field_70163_u,this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
		        		// Plant random crops on farmland at the topmost free solid surface
		        		for (int i = -10; i<11; i++) {
			        		for (int j = -10; j<11; j++) {
			        			// Only columns with i²+j² ≤ 100 are used: (6, 8) gives exactly 10
			        			// and is kept, while (8, 7) gives about 10.63 and is skipped. Each
			        			// kept column is then chosen with chance 0.5.
			        			double distance = Math.sqrt((i*i+j*j));
			        			if (distance<=10 &&  Math.random()<0.5) {
			        				boolean placed = false;
			        				// The scan goes from height 256 down to 1 without breaking.
			        				// The placed flag lets only the first matching height in each
			        				// column take blocks.
			        				for (int k = 256; k>0; k--) {
			        					BlockPos pos = new BlockPos(this.field_70165_t+i,k,this.field_70161_v+j);
			        					BlockPos posup = new BlockPos(this.field_70165_t+i,k+1,this.field_70161_v+j);
			        					// Both pos and the block above must have func_149638_a()
			        					// below 100 before the surface checks are tried.
			        					if (this.field_70170_p.func_180495_p(pos).func_177230_c().func_149638_a()<100 && this.field_70170_p.func_180495_p(posup).func_177230_c().func_149638_a()<100) {
			        						boolean soilBelow = this.field_70170_p.func_180495_p(pos).func_224755_d(this.field_70170_p, pos, Direction.UP);
			        						boolean abovefree = !this.field_70170_p.func_180495_p(posup).func_224755_d(this.field_70170_p, posup, Direction.UP);
			        						// True only until a match has been handled in this
			        						// column; it does not inspect the block at posup.
			        						boolean airAbove = !placed;
			        						boolean isLeaf = this.field_70170_p.func_180495_p(pos).func_177230_c() instanceof LeavesBlock;
			        						if (soilBelow && abovefree && airAbove && !isLeaf){
			        							// Each of the cases 0 to 5 comes up one time in six,
			        							// so iblock is never null.
			        							int blocknumber = (int) (Math.random()*6);
			        							BlockState iblock = null;
			        							switch (blocknumber) {
			        							case 0:
				        							// Math.round over random*7 yields 0 to 7, with 0 and
				        							// 7 each half as likely as the others; the case at
				        							// 211 does the same over 0 to 3.
				        							iblock = Blocks.field_150459_bM.func_176223_P().func_206870_a(BlockStateProperties.field_208170_W, (int) Math.round(Math.random()*7));
			        								break;
			        							case 1:
				        							iblock = Blocks.field_150469_bN.func_176223_P().func_206870_a(BlockStateProperties.field_208170_W, (int) Math.round(Math.random()*7));
			        								break;
			        							case 2:
				        							iblock = Blocks.field_150464_aj.func_176223_P().func_206870_a(BlockStateProperties.field_208170_W, (int) Math.round(Math.random()*7));
			        								break;
			        							case 3:
				        							iblock = Blocks.field_185773_cZ.func_176223_P().func_206870_a(BlockStateProperties.field_208168_U, (int) Math.round(Math.random()*3));
			        								break;
			        							case 4:
				        							iblock = Blocks.field_150393_bb.func_176223_P().func_206870_a(BlockStateProperties.field_208170_W, (int) Math.round(Math.random()*7));
			        								break;
			        							case 5:
			         								iblock = Blocks.field_150394_bc.func_176223_P().func_206870_a(BlockStateProperties.field_208170_W, (int) Math.round(Math.random()*7));
			        								break;
			        							default:
			        								break;
			        							}
			        							if (iblock != null) {
			        								// The lower block becomes Blocks.field_150458_ak
			        								// with field_208133_ah set to 7, and the chosen
			        								// state goes on top.
			        								this.field_70170_p.func_180501_a(pos, Blocks.field_150458_ak.func_176223_P().func_206870_a(BlockStateProperties.field_208133_ah, 7), 3);
			        								this.field_70170_p.func_180501_a(posup, iblock, 3);
			        							}
			    								// Set after any match, so the rest of the downward
			    								// scan in this column changes nothing.
			    								placed = true;
			        						}
			        					}
			        				}
			        			}
			        		}
		        		}

		        		// Replace surface blocks with water where all four neighbours are solid or farmland
		        		for (int i = -10; i<11; i++) {
			        		for (int j = -10; j<11; j++) {
			        			double distance = Math.sqrt((i*i+j*j));
			        			// Each column inside the same radius is tried with chance 0.2.
			        			// This pass runs after planting, so farmland placed above counts
			        			// as a valid spot or neighbour here.
			        			if (distance<=10 &&  Math.random()<0.2) {
			        				boolean placed = false;
			        				for (int k = 256; k>0; k--) {
			        					BlockPos pos = new BlockPos(this.field_70165_t+i,k,this.field_70161_v+j);
			        					// A height qualifies when func_149638_a() is below 100 and
			        					// the block is either solid on top or is
			        					// Blocks.field_150458_ak.
			        					if (this.field_70170_p.func_180495_p(pos).func_177230_c().func_149638_a()<100 && (this.field_70170_p.func_180495_p(pos).func_224755_d(this.field_70170_p, pos, Direction.UP) || this.field_70170_p.func_180495_p(pos).func_177230_c() == Blocks.field_150458_ak)) {
			        						boolean isLeaf = this.field_70170_p.func_180495_p(pos).func_177230_c() instanceof LeavesBlock;
			        						if (!placed && !isLeaf) {
			        							BlockPos posn = pos.func_177978_c();
			        							BlockPos poso = pos.func_177974_f();
			        							BlockPos poss = pos.func_177968_d();
			        							BlockPos pose = pos.func_177976_e();
			        							// A block is replaced only if the block above it is
			        							// not a BushBlock and all four horizontal neighbours
			        							// pass the same solid-or-field_150458_ak test.
			        							if (!(this.field_70170_p.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof BushBlock) && (this.field_70170_p.func_180495_p(posn).func_224755_d(this.field_70170_p, posn, Direction.UP) || this.field_70170_p.func_180495_p(posn).func_177230_c() == Blocks.field_150458_ak)
			        								&& ((this.field_70170_p.func_180495_p(poso).func_224755_d(this.field_70170_p, poso, Direction.UP) || this.field_70170_p.func_180495_p(poso).func_177230_c() == Blocks.field_150458_ak))
			        								&& ((this.field_70170_p.func_180495_p(poss).func_224755_d(this.field_70170_p, poss, Direction.UP) || this.field_70170_p.func_180495_p(poss).func_177230_c() == Blocks.field_150458_ak))
			        								&& ((this.field_70170_p.func_180495_p(pose).func_224755_d(this.field_70170_p, pose, Direction.UP) || this.field_70170_p.func_180495_p(pose).func_177230_c() == Blocks.field_150458_ak))) {
			    			        					this.field_70170_p.func_180501_a(pos, net.minecraft.block.Blocks.field_150355_j.func_176223_P(), 3);
			        							}
			    								// As in the first pass, the flag is set even when
			    								// the neighbour test fails, so each column gets at
			    								// most one try.
			    								placed = true;
			        						}
			        					}
			        				}
			        			}
			        		}
		        		}
		        	}
			      // Removal runs after the countdown reaches 0 whether or not the passes above
			      // ran.
			      this.func_70106_y();
			}
		}
	}
}
