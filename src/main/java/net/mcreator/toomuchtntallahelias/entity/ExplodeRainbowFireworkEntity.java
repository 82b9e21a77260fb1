/*
 * Registers a primed entity type named primed_rainbow_firework, a client renderer that draws it as
 * the rainbow_firework block, and the entity itself as a TNTEntity subclass. initElements builds
 * the type into the static entity field, and every CustomEntity constructor passes that field on,
 * so the type must be built before any instance is created. Each tick the entity is pushed upward,
 * moves, counts field_70516_a down from 40 and emits a particle. The renderer reads the same
 * counter through func_184536_l to swell and flash the block. When the counter reaches 0 on the
 * server, the entity fires a zero-strength explosion, scatters 300 falling coloured blocks, flings
 * them outward and removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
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
public class ExplodeRainbowFireworkEntity extends LuckytntmodModElements.ModElement {

    /**
     * Stays null until initElements runs; the packet and spawn constructors hand this value on
     * through this(entity, ...), so an instance built before then would get a null type.
     */
    public static EntityType entity = null;

    public ExplodeRainbowFireworkEntity(LuckytntmodModElements instance) {
        super(instance, 5);
        // Registering this instance on the mod event bus is what lets the @SubscribeEvent method
        // registerModels receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The (EntityType, World) constructor serves as the normal factory and the packet
        // constructor as the client factory; the box is 1 by 1, tracked within 80 with updates
        // every 3 ticks, and one name serves as both builder id and registry name.
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.0f, 1.0f)
                .func_206830_a("primed_rainbow_firework").setRegistryName("primed_rainbow_firework");
        // The supplier reads the static field when it is called, so it yields the type built just
        // above.
        elements.entities.add(() -> entity);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Subclasses TNTRenderer and overrides its draw and texture methods so CustomEntity is
        // drawn as the rainbow_firework block.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new TNTRenderer(renderManager) {
            @Override
            public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
                BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();

                GlStateManager.pushMatrix();
                GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);

                // Swell step, run only while fuse - partialTicks + 1 < 10. At fuse 5 with
                // partialTicks 0, f = 1 - 6/10 = 0.4, its fourth power is 0.0256 and the scale is
                // about 1.008; at fuse 0, f = 0.9, f^4 = 0.6561 and the scale is about 1.197, so
                // the growth speeds up right at the end.
                if (((float) entity.func_184536_l() - partialTicks) + 1.0F < 10.0F) {
                    float f = 1.0F - (((float) entity.func_184536_l() - partialTicks) + 1.0F) / 10.0F;
                    f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
                    f = f * f;
                    f = f * f;
                    float f1 = 1.0F + f * 0.3F;
                    GlStateManager.scalef(f1, f1, f1);
                }

                // Overlay alpha, which grows as the fuse runs down: fuse 40 gives (1 - 41/100) *
                // 0.8 = 0.472, and fuse 0 gives 0.792.
                float f2 = (1.0F - (((float) entity.func_184536_l() - partialTicks) + 1.0F) / 100.0F) * 0.8F;
                this.func_180548_c(entity);

                GlStateManager.rotatef(-90.0f, 0.0f, 1.0f, 0.0f);
                GlStateManager.translatef(-0.5f, -0.5f, 0.5f);
                // First pass draws the block's default state with entity.func_70013_c() as the
                // second argument; the overlay passes below draw the same state again with 1.0.
                blockrendererdispatcher.func_175016_a(BlockRegistry.rainbow_firework.func_176223_P(), entity.func_70013_c());
                GlStateManager.translatef(0.0F, 0.0F, 1.0F);
                // At most one overlay runs per frame. The solid-colour pass runs when
                // field_188301_f is set; otherwise a white flash runs on frames where fuse / 5 is
                // even by integer division. For example, fuse 40 and fuses 30 to 34 flash, while
                // 35 to 39 do not.
                if (this.field_188301_f) {
                    GlStateManager.enableColorMaterial();
                    GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
                    blockrendererdispatcher.func_175016_a(BlockRegistry.rainbow_firework.func_176223_P(), 1.0F);
                    GlStateManager.tearDownSolidRenderingTextureCombine();
                    GlStateManager.disableColorMaterial();
                } else if (entity.func_184536_l() / 5 % 2 == 0) {
                    // The state changes below are undone in reverse order after the draw, so
                    // texture, lighting, blending, colour and polygon offset are back as before
                    // for later rendering.
                    GlStateManager.disableTexture();
                    GlStateManager.disableLighting();
                    GlStateManager.enableBlend();
                    GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
                    GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
                    // The negative polygon offset pulls the overlay toward the viewer so it is not
                    // hidden by the identical block drawn in the first pass.
                    GlStateManager.polygonOffset(-3.0F, -3.0F);
                    GlStateManager.enablePolygonOffset();
                    blockrendererdispatcher.func_175016_a(BlockRegistry.rainbow_firework.func_176223_P(), 1.0F);
                    GlStateManager.polygonOffset(0.0F, 0.0F);
                    GlStateManager.disablePolygonOffset();
                    GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GlStateManager.disableBlend();
                    GlStateManager.enableLighting();
                    GlStateManager.enableTexture();
                }

                // Pops the matrix pushed at the top, dropping the translate, scale and rotation
                // before func_177067_a is called with the raw x, y, z.
                GlStateManager.popMatrix();
                if (!this.field_188301_f) {
                    this.func_177067_a(entity, x, y, z);
                }

            }

            @Override
            protected ResourceLocation func_110775_a(TNTEntity entity) {
                // The model comes from the block renderer, so the texture returned is the block
                // atlas.
                return AtlasTexture.field_110575_b;
            }

        });
    }

    /**
     * Keeps its own fuse counter, field_70516_a. func_184536_l returns it and func_184534_a sets
     * it after calling super, so the renderer and the tick read the same value.
     */
    public static class CustomEntity extends TNTEntity {

        /**
         * Fuse length in ticks; the tick lowers it by 1 per call, so the burst comes 40 ticks
         * after spawn.
         */
        public int field_70516_a = 40;
        @Nullable
        public LivingEntity igniter;

        /**
         * Client-side constructor used by the custom client factory; it takes nothing from the
         * packet and relies on the static entity type.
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
            // d0 is a random angle in [0, 2π). The starting motion is 0.02 horizontally in that
            // direction and 0.2 up; for example, d0 = 0 gives (0, 0.2, -0.02).
            double d0 = worldIn.field_73012_v.nextDouble() * 6.2831854820251465D;
            this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
            this.field_70516_a = 40;
            this.field_70169_q = x;
            this.field_70167_r = y;
            this.field_70166_s = z;
            this.igniter = igniter;
        }

        /**
         * Uses the NetworkHooks spawn packet so the client side builds the entity through the
         * custom client factory.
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
            this.field_70516_a = fuseIn;
        }

        @Override
        public void func_70071_h_() {
            // Rises instead of falling while the fuse burns
            if (!this.func_189652_ae()) {
                this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.05D, 0.0D));
            }

            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            // Adding 0.05 upward each tick and then multiplying by 0.98 drives vertical speed
            // toward 2.45, where (v + 0.05) * 0.98 = v; starting from 0.2, it is 0.245 after one
            // tick.
            this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
            // While field_70122_E is set, horizontal speed keeps 70% and vertical speed is
            // reversed and halved; for example, (1, -0.4, 1) becomes (0.7, 0.2, 0.7).
            if (this.field_70122_E) {
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
            }

            // Emits one particle per tick, 0.5 above the entity, only while the fuse is still
            // counting down.
            if (this.field_70516_a > 0) {
                --this.field_70516_a;
                this.field_70170_p.func_195594_a(new RedstoneParticleData(20.0F, 20.0F, 20.0F, 1F), this.field_70165_t, this.field_70163_u + 0.5D,
                        this.field_70161_v, 0, 0, 0);
            }

            // Runs on the server only, and once: the fuse stops at 0 and the entity is removed at
            // the end of this block.
            if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
                // Zero-strength explosion in BREAK mode at the entity's own position, made before
                // any block is spawned.
                field_70170_p.func_201672_e().func_217385_a(this, field_70165_t, field_70163_u, field_70161_v, 0.0f, Explosion.Mode.BREAK);
                // Spawn a burst of randomly coloured falling blocks
                for (int i = 0; i < 300; i++) {
                    // Gives 0..11, each 1/12.
                    int blockid = (int) (Math.random() * 12);
                    Entity ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                            Blocks.field_196828_iC.func_176223_P());
                    switch (blockid) {
                    case 0:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196850_iN.func_176223_P());
                        break;
                    case 1:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196852_iO.func_176223_P());
                        break;
                    case 2:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196846_iL.func_176223_P());
                        break;
                    case 3:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196854_iP.func_176223_P());
                        break;
                    case 4:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196838_iH.func_176223_P());
                        break;
                    case 5:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196834_iF.func_176223_P());
                        break;
                    case 6:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196832_iE.func_176223_P());
                        break;
                    case 7:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196830_iD.func_176223_P());
                        break;
                    case 8:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196840_iI.func_176223_P());
                        break;
                    case 9:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196848_iM.func_176223_P());
                        break;
                    case 10:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196856_iQ.func_176223_P());
                        break;
                    case 11:
                        ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                                Blocks.field_196836_iG.func_176223_P());
                        break;
                    }
                    ((FallingBlockEntity) ent).field_145812_b = 100;
                    // Each axis offset is 2·rand − 2·rand, which lies in (−2, 2) and is most
                    // likely near 0; y is also lowered by 1.5, giving (−3.5, 0.5). For example,
                    // draws of 0.75 and 0.25 give +1.0.
                    ent.func_70107_b(this.field_70165_t + (2 * Math.random()) - (2 * Math.random()),
                            this.field_70163_u + (2 * Math.random()) - (2 * Math.random()) - 1.5,
                            this.field_70161_v + (2 * Math.random()) - (2 * Math.random()));
                    // Blocks are added to the world one per pass, 300 in total, and all of them
                    // land inside the box scanned next.
                    this.field_70170_p.func_217376_c(ent);
                }
                // Fling nearby falling blocks away from the centre
                {
                    // Gathers all entities other than this one within 8 on each axis. This
                    // includes the 300 falling blocks just spawned, since their offsets stay
                    // within 2 horizontally and 3.5 vertically.
                    List<Entity> _entfound = this.field_70170_p
                            .func_72839_b(this,
                                    new AxisAlignedBB(this.field_70165_t - (8), this.field_70163_u - (8), this.field_70161_v - (8),
                                            this.field_70165_t + (8), this.field_70163_u + (8), this.field_70161_v + (8)));
                    for (int i = 0; i < _entfound.size(); i++) {
                        Entity entityiterator = _entfound.get(i);
                        if (entityiterator instanceof FallingBlockEntity) {
                            // Velocity is the raw offset from the centre, not normalised, so
                            // farther blocks fly faster. Y works out to dy + 2; for example, a
                            // block at offset (1.5, -2, 0) gets motion (1.5, 0, 0).
                            double X = entityiterator.field_70165_t - this.field_70165_t;
                            double Y = entityiterator.field_70163_u + 1 - this.field_70163_u + 1;
                            double Z = entityiterator.field_70161_v - this.field_70161_v;
                            entityiterator.func_213317_d(new Vec3d(X, Y, Z));
                        }
                    }
                }
                this.func_70106_y();
            }
        }

    }

}
