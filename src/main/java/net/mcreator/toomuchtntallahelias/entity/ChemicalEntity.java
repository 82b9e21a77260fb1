/*
 * Defines a TNT-like projectile that, on each server tick of its 80-tick countdown, replaces a
 * roughly spherical patch of surrounding blocks with air, then plays a sound and calls
 * func_70106_y. The client renderer draws the chemical_tnt block in place of vanilla TNT. It
 * swells in the last ten ticks and flashes a white overlay in five-tick bands. CustomEntity keeps
 * its own counter, field_70516_a, and overrides the fuse getter and setter, so the tick loop, the
 * renderer and outside callers all read and write that one value. Like the miner element, spawning
 * depends on initElements having stored the type in the static field.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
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

@LuckytntmodModElements.ModElement.Tag
public class ChemicalEntity extends LuckytntmodModElements.ModElement {
    public static EntityType entity = null;

    public ChemicalEntity(LuckytntmodModElements instance) {
        super(instance, 26);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Registered as MISC with tracking range 80 and update interval 3; the client factory maps
        // spawn packets onto the packet constructor.
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
                .func_206830_a("chemical_projectile").setRegistryName("chemical_projectile");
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
                    // The swell starts when counter minus partialTicks plus one drops below 10. At
                    // counter 5 with partialTicks 0, f = 1 − 6/10 = 0.4, raised to the fourth
                    // power gives 0.0256, and the scale is about 1.008. At counter 0, f = 0.9
                    // gives 0.6561 and a scale of about 1.197.
                    if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
                        float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
                        f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
                        f *= f;
                        f *= f;
                        float f1 = 1.0F + f * 0.3F;
                        GlStateManager.scalef(f1, f1, f1);
                    }

                    // The overlay alpha rises as the counter falls: counter 80 gives (1 − 81/100)
                    // × 0.8 = 0.152, while counter 0 gives 0.792.
                    float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
                    this.func_180548_c(entity);
                    // The rotation and the half-block shift centre the block model, which is drawn
                    // from its corner, on the entity position.
                    GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                    GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
                    blockrendererdispatcher.func_175016_a(BlockRegistry.chemical_tnt.func_176223_P(), entity.func_70013_c());
                    GlStateManager.translatef(0.0F, 0.0F, 1.0F);
                    // When field_188301_f is false, the white overlay is drawn only while counter
                    // / 5 is even. Counter 12 gives 2, so it flashes, and counter 7 gives 1, so it
                    // does not; that makes five-tick on and off bands.
                    if (this.field_188301_f) {
                        GlStateManager.enableColorMaterial();
                        GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
                        blockrendererdispatcher.func_175016_a(BlockRegistry.chemical_tnt.func_176223_P(), 1.0F);
                        GlStateManager.tearDownSolidRenderingTextureCombine();
                        GlStateManager.disableColorMaterial();
                    } else if (entity.func_184536_l() / 5 % 2 == 0) {
                        GlStateManager.disableTexture();
                        GlStateManager.disableLighting();
                        GlStateManager.enableBlend();
                        GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
                        GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
                        // The negative polygon offset lets the overlay sit on the same faces as
                        // the block without depth fighting. The state changes below are undone in
                        // reverse order so later rendering is unaffected.
                        GlStateManager.polygonOffset(-3.0F, -3.0F);
                        GlStateManager.enablePolygonOffset();
                        blockrendererdispatcher.func_175016_a(BlockRegistry.chemical_tnt.func_176223_P(), 1.0F);
                        GlStateManager.polygonOffset(0.0F, 0.0F);
                        GlStateManager.disablePolygonOffset();
                        GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GlStateManager.disableBlend();
                        GlStateManager.enableLighting();
                        GlStateManager.enableTexture();
                    }
                    GlStateManager.popMatrix();
                    // This runs after popMatrix, so func_177067_a gets the unscaled, unrotated
                    // position.
                    if (!this.field_188301_f) {
                        this.func_177067_a(entity, x, y, z);
                    }
                }

                @Override
                protected ResourceLocation func_110775_a(TNTEntity entity) {
                    // Every entity gets the same AtlasTexture constant, the same texture source
                    // the block model is drawn from.
                    return AtlasTexture.field_110575_b;
                }
            };
        });
    }

    /**
     * The public field_70516_a starts at 80. igniter is nullable and is only stored by the
     * positional constructor.
     */
    public static class CustomEntity extends TNTEntity {

        public int field_70516_a = 80;
        @Nullable
        public LivingEntity igniter = null;

        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
        }

        public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
            this(entity, worldIn);
            this.func_70107_b(x, y, z);
            double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
            // Each horizontal velocity component is the difference of two uniform values in [0,
            // 1.5), so it falls in (−1.5, 1.5) and clusters near zero; the vertical start is a
            // fixed 0.2.
            this.func_213293_j(Math.random() * 1.5D - Math.random() * 1.5D, (double) 0.2F, Math.random() * 1.5D - Math.random() * 1.5D);
            this.field_70516_a = 80;
            // The given x, y and z are copied into field_70169_q, field_70167_r and field_70166_s
            // as well as the entity position.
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

        public void func_70071_h_() {
            // Unless func_189652_ae is true, 0.04 is subtracted from vertical velocity each tick
            // before the move. Velocity is then scaled by 0.98. When field_70122_E is set,
            // vertical velocity is reversed and halved and horizontal velocity drops to 70%.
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
                // Outside of fluids, dissolve a rough sphere of non-resistant blocks around the entity
                if (!field_70170_p.field_72995_K && !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
                    // The loops scan a 9 × 9 × 9 cube of offsets, 729 in all. An offset is cleared
                    // when its distance is below 3 plus a fresh random value in [0, 1), so
                    // anything closer than 3 always qualifies and anything at 4 or beyond never
                    // does. For example, (3, 1, 0) lies about 3.16 away and qualifies about 84% of
                    // the time.
                    for (int offX = -4; offX < 5; offX++) {
                        for (int offY = -4; offY < 5; offY++) {
                            for (int offZ = -4; offZ < 5; offZ++) {
                                double distance = Math.sqrt(offX * offX + offY * offY + offZ * offZ);
                                // Only blocks whose func_149638_a value is below 100 are affected.
                                // The whole pass repeats on every tick the counter is above zero,
                                // up to 80 times, centred on the entity's current position.
                                if (distance < 3 + Math.random() && field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c().func_149638_a() < 100) {
                                    Block blockAt = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c();
                                    // A zero-size Explosion in BREAK mode is built only to pass to
                                    // func_180652_a before the block is overwritten with the
                                    // default state of Blocks.field_150350_a using flag 3.
                                    blockAt.func_180652_a(field_70170_p, new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, false, Explosion.Mode.BREAK));
                                    field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), Blocks.field_150350_a.func_176223_P(), 3);
                                }
                            }
                        }
                    }
                }
            }
            // The tick that lowers the counter from 1 to 0 also ends the entity, because this
            // check follows the decrement. A counter set below zero through func_184534_a skips
            // both branches.
            if (this.field_70516_a == 0) {
                this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v), SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 1.0F, 1.0F);
                this.func_70106_y();
            }
        }
    }
}
