/*
 * Registers and renders a primed, slowly rising TNT entity whose blast damages and flings nearby
 * entities and then carves a crater. initElements builds the EntityType and stores it in the
 * static entity field, which every CustomEntity constructor passes on, so it must run before any
 * instance is created. registerModels reaches the client because the constructor registers this
 * object on the mod event bus; it installs a renderer that draws BlockRegistry.floating_tnt,
 * swelling and flashing according to the fuse value. CustomEntity.func_70071_h_ moves the entity
 * and counts the fuse down. On the call where the fuse reaches zero it runs the damage, knockback
 * and block-removal passes in that order.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class ExplodeFloatingTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements assigns it. Both CustomEntity constructors hand this value to super,
	 * so an instance created before that assignment gets a null type.
	 */
	public static EntityType entity = null;
	public ExplodeFloatingTNTEntity(LuckytntmodModElements instance) {
		super(instance, 5);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The first CustomEntity::new resolves to the (EntityType, World) constructor. The one
		// given to setCustomClientFactory resolves to the (SpawnEntity, World) constructor, which
		// a client uses for the packet from func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1, 1)).func_206830_a("primed_floating_tnt").setRegistryName("primed_floating_tnt");
		// A supplier is added rather than the value, so whoever consumes the list reads entity
		// after the assignment above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Draws the floating_tnt block state in place of a model, so the texture returned
			// below is AtlasTexture.field_110575_b instead of a per-entity image.
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					// Every transform and state change below is undone before or by popMatrix. An
					// unmatched push or pop would carry these transforms into everything drawn
					// afterwards.
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// Swelling applies only while fuse - partialTicks + 1 is below 10. With fuse 5
					// and partialTicks 0 the term is 6, so f = 0.4, f^4 = 0.0256 and the scale is
					// about 1.008. At fuse 0 the term is 1, so f = 0.9 and the scale is about
					// 1.197.
					if (((float) entity.func_184536_l() - partialTicks + 1.0F) < 10.0F) {
						float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// This is the alpha for the white flash overlay. At fuse 80 and partialTicks 0
					// it is (1 - 0.81) * 0.8 = 0.152, and it rises to 0.792 at fuse 0.
					float f2 = (1.0F - (((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F)) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.floating_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.floating_tnt.func_176223_P(), 1.0F);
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
						blockrendererdispatcher.func_175016_a(BlockRegistry.floating_tnt.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					GlStateManager.popMatrix();
					// func_177067_a runs after popMatrix with the untransformed x, y, z. It is
					// skipped in field_188301_f mode, the same mode that replaces the flash
					// overlay.
					if (!this.field_188301_f) {
						this.func_177067_a(entity, x, y, z);
					}
				}
				@Override
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}
	/**
	 * The fuse is kept in this class's own field_70516_a. func_184536_l returns it, so the
	 * renderer's swelling and flashing follow this counter.
	 */
	public static class CustomEntity extends TNTEntity {
		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so that the client builds the entity through the custom
			// client factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
		
		/**
		 * Starts at 80 and drops by one per func_70071_h_ call; the blast fires on the call where
		 * it becomes 0. A negative value set through func_184534_a skips both the countdown and
		 * the blast test.
		 */
		public int field_70516_a = 80;
		/**
		 * Damage before distance falloff and before the divisor for blocks in the way.
		 */
		public float baseDamage = 200;
		
		@Nullable
		public LivingEntity igniter;
		
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);

			// Picks a random heading d0 in [0, 2π). The entity gets a horizontal push of 0.02 in
			// that direction plus 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);

			this.field_70516_a = 80;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		@Override
		public int func_184536_l() {
			return this.field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			// Both the superclass fuse and this counter receive the value, because func_184536_l
			// and the countdown read only field_70516_a.
			this.field_70516_a = fuseIn;
		}

		@Nullable
		@Override
		public LivingEntity func_94083_c() {
			return this.igniter;
		}

		@Override
		public void func_70071_h_() {
			if(!this.func_189652_ae()) {
				// Adds 0.0005 upward per call, then the velocity is scaled by 0.98. An
				// unobstructed entity therefore settles near 0.0005 * 0.98 / 0.02 = 0.0245 upward
				// per call.
				this.func_213317_d(this.func_213322_ci().func_72441_c(0, 0.0005d, 0));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));

			// While field_70122_E is set, horizontal speed drops to 70% and vertical velocity
			// reverses at half strength.
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			if(this.field_70516_a > 0) {
				--this.field_70516_a;
				double y = this.field_70163_u;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, y+0.5d, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}
			
			if (this.field_70516_a == 0) {
				// The Explosion has size 0.0F. The passes below do the damage and block removal
				// themselves, passing this object to DamageSource.func_94539_a and to each block's
				// func_180652_a.
				Explosion explosion = new Explosion(this.field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false, Explosion.Mode.BREAK);
				
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				
				double x = this.field_70165_t;
				double y = this.field_70163_u;
				double z = this.field_70161_v;
			
	            // The box is 130 wide on x and z and 90 tall, centred on the blast. Entities
	            // outside it take neither damage nor knockback.
	            List<Entity> entityList = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(x - 65, y - 45, z - 65, x + 65, y + 45, z + 65));
	            
	            for(int i = 0; i < entityList.size(); i++) {
	              Entity localEntity = entityList.get(i);
	              double xComponent = (localEntity.field_70165_t - x);
	              // The vertical component aims two above the entity's field_70163_u, so an entity
	              // level with the blast gets yComponent 2 and is pushed upward.
	              double yComponent = (localEntity.field_70163_u + 1 - y) + 1;
	              double zComponent = (localEntity.field_70161_v - z);
	              // The added 0.1 keeps magnitude and distance above zero, so the divisions below
	              // stay defined for an entity at the blast point. magnitude steers knockback and
	              // ray sampling, while distance steers damage.
	              double magnitude = Math.sqrt(Math.pow(xComponent, 2) + Math.pow(yComponent, 2) + Math.pow(zComponent, 2)) + 0.1F;
	              double distance = Math.sqrt(Math.abs((x - localEntity.field_70165_t)*(x - localEntity.field_70165_t) + (y - localEntity.field_70163_u)*(y - localEntity.field_70163_u) + (z - localEntity.field_70161_v)*(z - localEntity.field_70161_v))) + 0.1F;
	              // An entity 10 away has distance 10.1, giving 200 / (2.02 + 1) ≈ 66.2, which
	              // rounds to 66. At the centre the damage is about 196.
	              double damageToDeal = Math.round(this.baseDamage/(distance/5+1));
	              
	              // every non-air block between the explosion and the entity weakens damage and knockback
	              double reducer = 1;
	              // Samples one point per unit of length along the vector, from j = 1 to below
	              // magnitude. Each sample whose material is not Material.field_151579_a adds 2 to
	              // reducer. Two such samples give reducer 5, turning 66 damage into 13.2 and
	              // knockback speed 2 into 0.4.
	              for(int j = 1; j < magnitude; j++) {
	            	  if (this.field_70170_p.func_180495_p(new BlockPos(x + xComponent * j / magnitude, y + yComponent * j / magnitude, z + zComponent * j / magnitude)).func_185904_a() != Material.field_151579_a) {
	            		  reducer = reducer + 2;
	            	  }
	              }
	              localEntity.func_70097_a(DamageSource.func_94539_a(explosion), Math.abs((float) (damageToDeal/reducer)));
	              if (localEntity instanceof PlayerEntity) {
	            	  // Knockback replaces the velocity instead of adding to it. A player is
	            	  // skipped only when func_184812_l_ or func_175149_v is true and
	            	  // field_71075_bZ.field_75100_b is also true.
	            	  if (!(((PlayerEntity)localEntity).func_184812_l_() || ((PlayerEntity)localEntity).func_175149_v()) || !((PlayerEntity)localEntity).field_71075_bZ.field_75100_b) {
	            		  localEntity.func_213317_d(new Vec3d((double)xComponent / magnitude * 2 / reducer, (double)yComponent / magnitude * 2 / reducer, (double)zComponent / magnitude * 2 / reducer));
	            	  }
	              } else {
	            	  localEntity.func_213317_d(new Vec3d((double)xComponent / magnitude * 2 / reducer, (double)yComponent / magnitude * 2 / reducer, (double)zComponent / magnitude * 2 / reducer));
	              }
	            }
	            // The crater is skipped when func_201670_d is true or the blast centre is a
	            // FlowingFluidBlock. Damage and knockback above have already happened either way.
	            if(!this.field_70170_p.func_201670_d()) {
	            	if (!(this.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c() instanceof FlowingFluidBlock)) {
		            	// destroy region
		            	// iterate through blocks in range and skip blocks with high explosion resistance
		            	for (double tempX = -45; tempX < 46; tempX++) {
		            		// Covers a 91 x 51 x 91 box centred 3 below the blast, and leaves
		            		// blocks whose func_149638_a() is 100 or more. At the centre column
		            		// functionResult lies in (16.5, 18.5], which clears about 17 or 18
		            		// blocks above and below. It can be positive only while d² < 1850
		            		// (horizontal distance under about 43), which the ±45 loops cover.
		            		// Math.random is drawn per cell, so the edge is ragged vertically too.
		            		for (double tempY = -25; tempY < 26; tempY++) {
		            			for (double tempZ = -45; tempZ < 46; tempZ++) {
		            				// hyperbolic falloff of the crater depth with horizontal distance, plus some randomness
			            			double functionResult = 3000 * (1D/(Math.pow(tempX, 2)+Math.pow(tempZ, 2) + 150)) - 1.5 - Math.random() * 2;	            			
			            			// break blocks where the function gives a value greater than 0
			            			if((Math.abs(tempY) <= Math.round(Math.abs(functionResult)) && (functionResult) > 0) && (this.field_70170_p.func_180495_p(new BlockPos(x + tempX, y + tempY - 3, z + tempZ)).func_177230_c().func_149638_a() < 100)) {
			            				// simulate breaking blocks
			            				Block blockInRadius = this.field_70170_p.func_180495_p(new BlockPos(x + tempX, y + tempY - 3, z + tempZ)).func_177230_c();
			            				// The callback runs while the old block is still in place,
			            				// before the cell is overwritten with
			            				// Blocks.field_150350_a using flag 3.
			            				blockInRadius.func_180652_a(this.field_70170_p, new BlockPos(x + tempX, y + tempY - 3, z + tempZ), explosion);
			            				// actually break the blocks
			            				this.field_70170_p.func_180501_a(new BlockPos(x + tempX, y + tempY - 3, z + tempZ), Blocks.field_150350_a.func_176223_P(), 3);
			            			}
		            			}
		            		}
		            	}
	            	}
	            }

				// The countdown stops at 0, so the blast condition would hold again on later
				// calls; func_70106_y is the final step of this branch.
				this.func_70106_y();
			}
		}
	}
}
