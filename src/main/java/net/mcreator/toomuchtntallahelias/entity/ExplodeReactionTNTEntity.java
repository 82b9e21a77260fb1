/*
 * Registers a primed entity type named primed_reaction_tnt, a client renderer that draws the
 * reaction_tnt block, and the entity itself as a TNTEntity subclass. The static entity field
 * filled by initElements is read by every CustomEntity constructor, so it must be built first.
 * Each tick the entity is pulled down, counts field_70516_a down from 240 and emits random
 * coloured particles. In the last 100 ticks, on the server and while its block is not a
 * FlowingFluidBlock, it carves a random sphere near itself every two or three such ticks. It is
 * removed at 0 with no explosion of its own.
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
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeReactionTNTEntity extends LuckytntmodModElements.ModElement {

    /**
     * Null until initElements builds the type; the constructors pass it to super.
     */
    public static EntityType entity = null;

    public ExplodeReactionTNTEntity(LuckytntmodModElements instance) {
        super(instance, 2);
        // Needed so registerModels is called on ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The two constructor references supply the normal and client factories; size, tracking
        // range and update interval match the firework entity, under the name primed_reaction_tnt.
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.0f, 1.0f)
                .func_206830_a("primed_reaction_tnt").setRegistryName("primed_reaction_tnt");
        elements.entities.add(() -> entity);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // A TNTRenderer subclass that draws reaction_tnt; its swell and flash steps follow the
        // fuse returned by func_184536_l.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new TNTRenderer(renderManager) {
            @Override
            public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
                BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();

                GlStateManager.pushMatrix();
                GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);

                // With a 240-tick fuse, swelling only begins once fuse - partialTicks + 1 drops
                // below 10, that is, in roughly the last 9 ticks.
                if (((float) entity.func_184536_l() - partialTicks) + 1.0F < 10.0F) {
                    float f = 1.0F - (((float) entity.func_184536_l() - partialTicks) + 1.0F) / 10.0F;
                    f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
                    f = f * f;
                    f = f * f;
                    float f1 = 1.0F + f * 0.3F;
                    GlStateManager.scalef(f1, f1, f1);
                }

                // f2 stays negative until the fuse falls below 99: fuse 240 gives (1 - 2.41) * 0.8
                // = -1.128, while fuse 0 gives 0.792.
                float f2 = (1.0F - (((float) entity.func_184536_l() - partialTicks) + 1.0F) / 100.0F) * 0.8F;
                this.func_180548_c(entity);

                GlStateManager.rotatef(-90.0f, 0.0f, 1.0f, 0.0f);
                GlStateManager.translatef(-0.5f, -0.5f, 0.5f);
                blockrendererdispatcher.func_175016_a(BlockRegistry.reaction_tnt.func_176223_P(), entity.func_70013_c());
                GlStateManager.translatef(0.0F, 0.0F, 1.0F);
                if (this.field_188301_f) {
                    GlStateManager.enableColorMaterial();
                    GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
                    blockrendererdispatcher.func_175016_a(BlockRegistry.reaction_tnt.func_176223_P(), 1.0F);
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
                    blockrendererdispatcher.func_175016_a(BlockRegistry.reaction_tnt.func_176223_P(), 1.0F);
                    GlStateManager.polygonOffset(0.0F, 0.0F);
                    GlStateManager.disablePolygonOffset();
                    GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GlStateManager.disableBlend();
                    GlStateManager.enableLighting();
                    GlStateManager.enableTexture();
                }

                // Matches the push above, so later drawing starts without this transform.
                GlStateManager.popMatrix();
                if (!this.field_188301_f) {
                    this.func_177067_a(entity, x, y, z);
                }

            }

            @Override
            protected ResourceLocation func_110775_a(TNTEntity entity) {
                return AtlasTexture.field_110575_b;
            }

        });
    }

    public static class CustomEntity extends TNTEntity {

        /**
         * Fuse in ticks: 240 leaves 140 ticks before the carving phase below starts at fuse 99.
         */
        public int field_70516_a = 240;
        @Nullable
        public LivingEntity igniter;
        /**
         * Counts qualifying ticks until the next sphere; starting at 2, the first sphere comes on
         * the third tick of the carving phase.
         */
        public int nextTNT = 2;

        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
        }

        public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
            this(entity, worldIn);
            this.func_70107_b(x, y, z);
            // Random heading in [0, 2π), with a horizontal start speed of 0.02 and an upward start
            // speed of 0.2.
            double d0 = worldIn.field_73012_v.nextDouble() * 6.2831854820251465D;
            this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
            this.field_70516_a = 240;
            this.field_70169_q = x;
            this.field_70167_r = y;
            this.field_70166_s = z;
            this.igniter = igniter;
        }

        /**
         * Spawn packet from NetworkHooks, so the client builds the entity through the custom
         * client factory.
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
            // Calls super first, then mirrors the value into field_70516_a, the counter every
            // other method here reads.
            super.func_184534_a(fuseIn);
            this.field_70516_a = fuseIn;
        }

        @Override
        public void func_70071_h_() {
            if (!this.func_189652_ae()) {
                // Subtracting 0.04 per tick and damping by 0.98 at the next step makes fall speed
                // approach 1.96, where (v - 0.04) * 0.98 = v.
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
                // Four separate 15% rolls, one per particle colour, give about 0.6 particles per
                // tick. Each lands within 0.5 of the entity horizontally and 1 to 1.35 above it.
                if (Math.random() < 0.15) {
                    this.field_70170_p.func_195594_a(new RedstoneParticleData(0.37F, 1F, 1F, 1F),
                            this.field_70165_t + (Math.random() * 0.5) - (Math.random() * 0.5), this.field_70163_u + 1 + (Math.random() * 0.35),
                            this.field_70161_v + (Math.random() * 0.5) - (Math.random() * 0.5), 0, 0, 0);
                }
                if (Math.random() < 0.15) {
                    this.field_70170_p.func_195594_a(new RedstoneParticleData(0.59F, 1F, 0F, 1F),
                            this.field_70165_t + (Math.random() * 0.5) - (Math.random() * 0.5), this.field_70163_u + 1 + (Math.random() * 0.35),
                            this.field_70161_v + (Math.random() * 0.5) - (Math.random() * 0.5), 0, 0, 0);
                }
                if (Math.random() < 0.15) {
                    this.field_70170_p.func_195594_a(new RedstoneParticleData(0.11F, 0.26F, 0.11F, 1F),
                            this.field_70165_t + (Math.random() * 0.5) - (Math.random() * 0.5), this.field_70163_u + 1 + (Math.random() * 0.35),
                            this.field_70161_v + (Math.random() * 0.5) - (Math.random() * 0.5), 0, 0, 0);
                }
                if (Math.random() < 0.15) {
                    this.field_70170_p.func_195594_a(new RedstoneParticleData(0.16F, 0.42F, 0.15F, 1F),
                            this.field_70165_t + (Math.random() * 0.5) - (Math.random() * 0.5), this.field_70163_u + 1 + (Math.random() * 0.35),
                            this.field_70161_v + (Math.random() * 0.5) - (Math.random() * 0.5), 0, 0, 0);
                }
            }
            // In the last 100 ticks, every few ticks carve out a random sphere near the entity (server side, not in fluid)
            if (field_70516_a < 100 && !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
                    .func_177230_c() instanceof FlowingFluidBlock) && !this.field_70170_p.func_201670_d()) {
                // nextTNT is tested before the decrement at the end of this block. From 2 the
                // ticks go 2→1, 1→0, then a sphere. After a reset to 2 a sphere comes every second
                // qualifying tick; after a reset to 3, every third.
                if (nextTNT == 0) {
                    // The sphere centre is offset by up to 20 on x and z and up to 10 on y. Each
                    // axis is a difference of two random draws, so offsets near 0 are most likely.
                    double x = (10 * Math.random()) * 2 - (10 * Math.random()) * 2;
                    double y = (5 * Math.random()) * 2 - (5 * Math.random()) * 2;
                    double z = (10 * Math.random()) * 2 - (10 * Math.random()) * 2;
                    // Radius r is in [5, 10). The loops step by 1 from -r while below r, so each
                    // axis takes ceil(2r) values. For example, r = 5.3 gives -5.3 to 4.7, 11
                    // values; the maximum is 20 values, or up to 8000 cells per sphere.
                    double r = 5 + (Math.random() * 5);
                    for (double xx = -r; xx < r; xx++) {
                        for (double yy = -r; yy < r; yy++) {
                            for (double zz = -r; zz < r; zz++) {
                                // Subtracting up to 2 at random per cell roughens the edge, so
                                // cells whose true distance is just under r + 2 may also be
                                // cleared.
                                double distance = (Math.sqrt((xx * xx) + (yy * yy) + (zz * zz)) - (Math.random() * 2));
                                // Cells whose block gives func_149638_a() of 100 or more are left
                                // in place.
                                if (distance < r && field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x + xx, this.field_70163_u + y + yy,
                                        this.field_70161_v + z + zz)).func_177230_c().func_149638_a() < 100) {
                                    Block blockAt = field_70170_p.func_180495_p(
                                            new BlockPos(this.field_70165_t + x + xx, this.field_70163_u + y + yy, this.field_70161_v + z + zz))
                                            .func_177230_c();
                                    // func_180652_a is called on the block before it is
                                    // overwritten. It receives an Explosion placed at the sphere
                                    // centre with 0 as its size argument.
                                    blockAt.func_180652_a(this.field_70170_p,
                                            new BlockPos(this.field_70165_t + x + xx, this.field_70163_u + y + yy, this.field_70161_v + z + zz),
                                            new Explosion(this.field_70170_p, this, this.field_70165_t + x, this.field_70163_u + y,
                                                    this.field_70161_v + z, 0, false, Explosion.Mode.BREAK));
                                    this.field_70170_p.func_180501_a(
                                            new BlockPos(this.field_70165_t + x + xx, this.field_70163_u + y + yy, this.field_70161_v + z + zz),
                                            Blocks.field_150350_a.func_176223_P(), 3);
                                }
                            }
                        }
                    }
                    // After the carving, a zero-strength BREAK explosion fires at the sphere
                    // centre.
                    field_70170_p.func_217385_a(this, field_70165_t + x, field_70163_u + y, field_70161_v + z, 0.0f, Explosion.Mode.BREAK);
                    // Math.round of a random value in [0, 1) gives 0 or 1, so the reset value is 2
                    // or 3 with roughly even odds.
                    nextTNT = (int) (2 + Math.round(Math.random()));
                }
                nextTNT--;
            }

            // Removal at 0 has no side check and no blast of its own. On that server tick the
            // carving block above still runs first, since 0 < 100.
            if (this.field_70516_a == 0) {
                this.func_70106_y();
            }
        }

    }

}
