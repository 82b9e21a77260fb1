/*
 * Registers a TNT-like entity type that renders the heavens_gate block model and, when its
 * countdown ends, moves terrain upward. initElements builds the type and publishes it through a
 * supplier, and registerModels attaches a TNT renderer on the client. CustomEntity counts its own
 * fuse down once per tick, emitting particles and applying falling and bouncing motion. When the
 * count reaches zero on the server, it fires a zero-strength explosion, copies a sphere of blocks
 * 60 blocks higher, clears the originals and removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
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
public class ExplodeHeavensGateEntity extends LuckytntmodModElements.ModElement {
   /**
    * Filled in by initElements and read by every CustomEntity constructor, so building an entity
    * before initElements has run would pass a null type to the superclass.
    */
   public static EntityType entity = null;

   public ExplodeHeavensGateEntity(LuckytntmodModElements instance) {
      super(instance, 52);
      // Registering on the mod event bus is what lets the @SubscribeEvent method below receive
      // ModelRegistryEvent.
      FMLJavaModLoadingContext.get().getModEventBus().register(this);
   }

   @Override
   public void initElements() {
      // The server-side factory takes the type and world, while the custom client factory resolves
      // to the packet constructor, which ignores the packet and reuses the static type.
      entity = (EntityType) EntityType.Builder.<ExplodeHeavensGateEntity.CustomEntity>func_220322_a(ExplodeHeavensGateEntity.CustomEntity::new, EntityClassification.MISC)
         .setShouldReceiveVelocityUpdates(true)
         .setTrackingRange(80)
         .setUpdateInterval(3)
         .setCustomClientFactory(ExplodeHeavensGateEntity.CustomEntity::new)
         .func_220320_c()
         .func_220321_a(1.0F, 1.0F)
         .func_206830_a("primed_heavens_gate")
         .setRegistryName("primed_heavens_gate");
      // The lambda reads the static field when it is called, not when it is added, so it returns
      // the type assigned just above.
      this.elements.entities.add((Supplier<EntityType<?>>) () -> entity);
   }

   @SubscribeEvent
   @OnlyIn(Dist.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      RenderingRegistry.registerEntityRenderingHandler(
         ExplodeHeavensGateEntity.CustomEntity.class, renderManager -> new TNTRenderer(renderManager) {
            // Scales the block up during the last ten ticks, draws the heavens_gate block, and
            // then either an outline pass or a white flash overlay.
            public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
               BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
               GlStateManager.pushMatrix();
               GlStateManager.translatef((float)x, (float)y + 0.5F, (float)z);
               // Example: fuse 5 with partialTicks 0 gives 6 < 10, so f = 1 - 0.6 = 0.4, then
               // 0.4^4 = 0.0256 and the scale is about 1.008. At fuse 0 the value is 1, so f =
               // 0.9, 0.9^4 is about 0.656 and the scale is about 1.197.
               if ((float)entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
                  float f = 1.0F - ((float)entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
                  f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
                  f = f * f;
                  f = f * f;
                  float f1 = 1.0F + f * 0.3F;
                  GlStateManager.scalef(f1, f1, f1);
               }

               // Overlay alpha: at fuse 99 with partialTicks 0 this is (1 - 1.0) * 0.8 = 0, and at
               // fuse 0 it is (1 - 0.01) * 0.8 = 0.792. Above fuse 99 the value is negative.
               float f2 = (1.0F - ((float)entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
               this.func_180548_c(entity);
               GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
               GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
               // The block is drawn with the entity's func_70013_c value, while both overlay
               // passes below use a fixed 1.0F.
               blockrendererdispatcher.func_175016_a(BlockRegistry.heavens_gate.func_176223_P(), entity.func_70013_c());
               GlStateManager.translatef(0.0F, 0.0F, 1.0F);
               if (this.field_188301_f) {
                  GlStateManager.enableColorMaterial();
                  GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
                  blockrendererdispatcher.func_175016_a(BlockRegistry.heavens_gate.func_176223_P(), 1.0F);
                  GlStateManager.tearDownSolidRenderingTextureCombine();
                  GlStateManager.disableColorMaterial();
               } else if (entity.func_184536_l() / 5 % 2 == 0) {
                  GlStateManager.disableTexture();
                  GlStateManager.disableLighting();
                  GlStateManager.enableBlend();
                  GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
                  GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
                  // The negative polygon offset pulls the overlay toward the camera so it does not
                  // z-fight with the block just drawn at the same position.
                  GlStateManager.polygonOffset(-3.0F, -3.0F);
                  GlStateManager.enablePolygonOffset();
                  blockrendererdispatcher.func_175016_a(BlockRegistry.heavens_gate.func_176223_P(), 1.0F);
                  // Each state switched on for the overlay is switched back off here, and the
                  // color is reset to opaque white, so later rendering is not left blended or
                  // untextured.
                  GlStateManager.polygonOffset(0.0F, 0.0F);
                  GlStateManager.disablePolygonOffset();
                  GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
                  GlStateManager.disableBlend();
                  GlStateManager.enableLighting();
                  GlStateManager.enableTexture();
               }

               GlStateManager.popMatrix();
               if (!this.field_188301_f) {
                  this.func_177067_a(entity, x, y, z);
               }
            }

            // The block atlas is returned because the renderer draws a block model rather than an
            // entity texture.
            protected ResourceLocation func_110775_a(TNTEntity entity) {
               return AtlasTexture.field_110575_b;
            }
         }
      );
   }

   public static class CustomEntity extends TNTEntity {
      /**
       * The class keeps its own countdown here. The getter and setter below route through it, and
       * the tick method decrements it.
       */
      public int field_70516_a = 140;
      @Nullable
      public LivingEntity igniter;

      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         this(ExplodeHeavensGateEntity.entity, world);
      }

      public CustomEntity(EntityType<ExplodeHeavensGateEntity.CustomEntity> type, World world) {
         super(type, world);
      }

      /**
       * Starts the entity at the given point with the fuse at 140 and keeps igniter as the source
       * passed to the explosion.
       */
      public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
         this(ExplodeHeavensGateEntity.entity, worldIn);
         this.func_70107_b(x, y, z);
         // d0 is a random angle in [0, 2π). The horizontal push always has length 0.02, pointed
         // along that angle, with 0.2 upward.
         double d0 = worldIn.field_73012_v.nextDouble() * 6.2831854820251465;
         this.func_213293_j(-Math.sin(d0) * 0.02, 0.20000000298023224, -Math.cos(d0) * 0.02);
         this.field_70516_a = 140;
         // The spawn point is also copied into field_70169_q, field_70167_r and field_70166_s.
         this.field_70169_q = x;
         this.field_70167_r = y;
         this.field_70166_s = z;
         this.igniter = igniter;
      }

      /**
       * NetworkHooks builds the spawn packet, so clients construct the entity through the custom
       * client factory registered in initElements.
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
         // The superclass setter runs first and the local copy is then set, so both hold the same
         // value, while the getter above reads only the local copy.
         super.func_184534_a(fuseIn);
         this.field_70516_a = fuseIn;
      }

      @Override
      public void func_70071_h_() {
         if (!this.func_189652_ae()) {
            // Subtracts 0.04 from vertical velocity unless func_189652_ae returns true.
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0, -0.04, 0.0));
         }

         this.func_213315_a(MoverType.SELF, this.func_213322_ci());
         // Velocity is damped to 98% after every move. When field_70122_E is set, horizontal speed
         // drops to 70% and vertical velocity is reversed and halved.
         this.func_213317_d(this.func_213322_ci().func_186678_a(0.98));
         if (this.field_70122_E) {
            this.func_213317_d(this.func_213322_ci().func_216372_d(0.7, -0.5, 0.7));
         }

         // With a starting fuse of 140, this branch runs on 140 ticks, and the tick that takes the
         // count from 1 to 0 also reaches the detonation check below.
         if (this.field_70516_a > 0) {
            this.field_70516_a--;
            this.func_70072_I();
            // Sixteen particles are spawned per tick, all with upward speed 0.1. Eight are at
            // entity height on a ring of 0.7 along the axes and 0.6 on the diagonals, and eight
            // are 0.5 higher at 0.3 and 0.2.
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v + 0.699999988079071, 0.0, 0.1, 0.0);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v - 0.699999988079071, 0.0, 0.1, 0.0);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t + 0.699999988079071, this.field_70163_u, this.field_70161_v, 0.0, 0.1, 0.0);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t - 0.699999988079071, this.field_70163_u, this.field_70161_v, 0.0, 0.1, 0.0);
            this.field_70170_p
               .func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t + 0.6000000238418579, this.field_70163_u, this.field_70161_v + 0.6000000238418579, 0.0, 0.1, 0.0);
            this.field_70170_p
               .func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t - 0.6000000238418579, this.field_70163_u, this.field_70161_v - 0.6000000238418579, 0.0, 0.1, 0.0);
            this.field_70170_p
               .func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t + 0.6000000238418579, this.field_70163_u, this.field_70161_v - 0.6000000238418579, 0.0, 0.1, 0.0);
            this.field_70170_p
               .func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t - 0.6000000238418579, this.field_70163_u, this.field_70161_v + 0.6000000238418579, 0.0, 0.1, 0.0);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v + 0.30000001192092896, 0.0, 0.1, 0.0);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v - 0.30000001192092896, 0.0, 0.1, 0.0);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t + 0.30000001192092896, this.field_70163_u + 0.5, this.field_70161_v, 0.0, 0.1, 0.0);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t - 0.30000001192092896, this.field_70163_u + 0.5, this.field_70161_v, 0.0, 0.1, 0.0);
            this.field_70170_p
               .func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t - 0.20000000298023224, this.field_70163_u + 0.5, this.field_70161_v + 0.20000000298023224, 0.0, 0.1, 0.0);
            this.field_70170_p
               .func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t + 0.20000000298023224, this.field_70163_u + 0.5, this.field_70161_v - 0.20000000298023224, 0.0, 0.1, 0.0);
            this.field_70170_p
               .func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t + 0.20000000298023224, this.field_70163_u + 0.5, this.field_70161_v + 0.20000000298023224, 0.0, 0.1, 0.0);
            this.field_70170_p
               .func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t - 0.20000000298023224, this.field_70163_u + 0.5, this.field_70161_v - 0.20000000298023224, 0.0, 0.1, 0.0);
         }

         // This runs once, on the server only: the countdown stops at zero and the entity is
         // removed at the end of this branch.
         if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
            // The explosion has strength 0 and names igniter as its source, and it is fired before
            // any blocks are moved.
            this.field_70170_p.func_217385_a(this.igniter, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, Explosion.Mode.BREAK);

            // Every non-air block within radius 30 is copied 60 blocks up (unless the target is too hard) and replaced with air.
            for(int rx = -30; rx < 31; ++rx) {
               for(int ry = -20; ry < 21; ++ry) {
                  for(int rz = -30; rz < 31; ++rz) {
                     double distance = Math.sqrt((double)(rx * rx + ry * ry + rz * rz));
                     if (distance <= 30.0) {
                        // A source block qualifies only if its material is not air and
                        // func_149638_a returns below 200.
                        if (this.field_70170_p
                                 .func_180495_p(new BlockPos(this.field_70165_t + (double)rx, this.field_70163_u + (double)ry, this.field_70161_v + (double)rz))
                                 .func_185904_a()
                              != Material.field_151579_a
                           && (float)this.field_70170_p
                                 .func_180495_p(
                                    new BlockPos(
                                       this.field_70165_t + (double)rx, this.field_70163_u + (double)ry, this.field_70161_v + (double)rz
                                    )
                                 )
                                 .func_177230_c()
                                 .func_149638_a()
                              < 200.0F) {
                           // The target is checked with the same below-200 test. If it fails, no
                           // copy is written, but the source is still cleared below.
                           if ((float)this.field_70170_p
                                 .func_180495_p(
                                    new BlockPos(
                                       this.field_70165_t + (double)rx,
                                       this.field_70163_u + (double)ry + 60.0,
                                       this.field_70161_v + (double)rz
                                    )
                                 )
                                 .func_177230_c()
                                 .func_149638_a()
                              < 200.0F) {
                              // Because ry stays within ±20, a target at ry + 60 is at least 40
                              // above the entity and so never falls inside the region still being
                              // scanned. As a result, copies are never read back as sources.
                              this.field_70170_p
                                 .func_180501_a(
                                    new BlockPos(
                                       this.field_70165_t + (double)rx,
                                       this.field_70163_u + (double)ry + 60.0,
                                       this.field_70161_v + (double)rz
                                    ),
                                    this.field_70170_p
                                       .func_180495_p(
                                          new BlockPos(
                                             this.field_70165_t + (double)rx,
                                             this.field_70163_u + (double)ry,
                                             this.field_70161_v + (double)rz
                                          )
                                       ),
                                    3
                                 );
                           }

                           // The copy is written before the source is cleared. Clearing first
                           // would make the copy read air.
                           this.field_70170_p
                              .func_180501_a(
                                 new BlockPos(
                                    this.field_70165_t + (double)rx, this.field_70163_u + (double)ry, this.field_70161_v + (double)rz
                                 ),
                                 Blocks.field_150350_a.func_176223_P(),
                                 3
                              );
                        }
                     }
                  }
               }
            }

            // Removal happens only after the whole sphere has been processed.
            this.func_70106_y();
         }
      }
   }
}
