/*
 * Registers a TNT-like entity type and its client renderer, and defines an entity that counts down
 * while rising and then bursts. The constructor puts this element on the mod event bus so that
 * registerModels runs on the client. initElements stores the built type in the static entity
 * field, which the packet and position constructors pass on, so it must run before either of them
 * is used. The renderer draws the lehk_firework block state and swells and flashes it according to
 * the countdown that func_184536_l returns. At zero, and only on the server, the entity makes a
 * strength-0 blast, plays a sound, spawns 200 lehk_block falling blocks, pushes falling blocks
 * within 8 blocks away from itself, and removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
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
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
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
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeLeHKFireworkEntity extends LuckytntmodModElements.ModElement {

    /**
     * Stays null until initElements runs; the packet and position constructors read it, so they
     * depend on initElements having run first.
     */
    public static EntityType entity = null;

    public ExplodeLeHKFireworkEntity(LuckytntmodModElements instance) {
        super(instance, 5);
        // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
        // receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Builds the type with 1 by 1 dimensions passed to func_220321_a, tracking range 80 and
        // update interval 3. The custom client factory builds the client copy through the packet
        // constructor, which pairs with the Forge spawn packet from func_213297_N.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_lehk_firework").setRegistryName("primed_lehk_firework"));
        // A supplier is added rather than the value, so the list reader gets entity as it is when
        // the supplier is called.
        elements.entities.add(() -> entity);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Every CustomEntity is drawn by this TNTRenderer subclass, which swaps in the
        // lehk_firework block and adds the swell effect.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            return new TNTRenderer(renderManager) {
                @Override
                public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
                    BlockRendererDispatcher blockRenderer = Minecraft.func_71410_x().func_175602_ab();
                    GlStateManager.pushMatrix();
                    GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
                    // With c = countdown - partialTicks + 1, the block swells in the last ten
                    // ticks: squash = 1 - c/10, clamped to 0..1 and raised to the fourth power,
                    // and growth = 1 + squash*0.3. For c = 5, squash = 0.5^4 = 0.0625 and growth
                    // is about 1.019; growth nears 1.3 as c nears 0.
                    if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
                        float squash = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
                        squash = MathHelper.func_76131_a(squash, 0.0F, 1.0F);
                        squash = squash * squash;
                        squash = squash * squash;
                        float growth = 1.0F + squash * 0.3F;
                        GlStateManager.scalef(growth, growth, growth);
                    }
                    // Alpha fades over a 100-tick scale and is capped by 0.8. With the 40-tick
                    // fuse and partialTicks 0, c = 41 gives (1 - 0.41)*0.8 = 0.472.
                    float alpha = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
                    this.func_180548_c(entity);
                    GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                    GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
                    blockRenderer.func_175016_a(BlockRegistry.lehk_firework.func_176223_P(), entity.func_70013_c());
                    GlStateManager.translatef(0.0F, 0.0F, 1.0F);
                    // When field_188301_f is set, the block is drawn again with the texture
                    // combine from func_188298_c. Otherwise a white overlay flashes in five-tick
                    // windows: countdown 30 to 34 gives 6 (even, flash) and 25 to 29 gives 5 (odd,
                    // no flash).
                    if (this.field_188301_f) {
                        GlStateManager.enableColorMaterial();
                        GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
                        blockRenderer.func_175016_a(BlockRegistry.lehk_firework.func_176223_P(), 1.0F);
                        GlStateManager.tearDownSolidRenderingTextureCombine();
                        GlStateManager.disableColorMaterial();
                    } else if (entity.func_184536_l() / 5 % 2 == 0) {
                        GlStateManager.disableTexture();
                        GlStateManager.disableLighting();
                        GlStateManager.enableBlend();
                        GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
                        GlStateManager.color4f(1.0F, 1.0F, 1.0F, alpha);
                        // The negative polygon offset pulls the overlay toward the camera so it
                        // passes the depth test against the identical block drawn just before.
                        // Each state enabled here is reset afterwards so that later draws are not
                        // blended or tinted.
                        GlStateManager.polygonOffset(-3.0F, -3.0F);
                        GlStateManager.enablePolygonOffset();
                        blockRenderer.func_175016_a(BlockRegistry.lehk_firework.func_176223_P(), 1.0F);
                        GlStateManager.polygonOffset(0.0F, 0.0F);
                        GlStateManager.disablePolygonOffset();
                        GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GlStateManager.disableBlend();
                        GlStateManager.enableLighting();
                        GlStateManager.enableTexture();
                    }
                    // Must pair with the pushMatrix above, undoing the translate, scale and
                    // rotation before func_177067_a is called.
                    GlStateManager.popMatrix();
                    if (!this.field_188301_f) {
                        this.func_177067_a(entity, x, y, z);
                    }
                }

                @Override
                protected ResourceLocation func_110775_a(TNTEntity entity) {
                    // The block atlas is returned because the block renderer draws block-state
                    // textures from it.
                    return AtlasTexture.field_110575_b;
                }
            };
        });
    }
    /**
     * Keeps its own countdown in field_70516_a. func_184536_l and func_184534_a read and write
     * that field, so the renderer and the tick method see the same value.
     */
    public static class CustomEntity extends TNTEntity {
        /**
         * The packet contents are ignored; the type comes from the static entity field.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // The fuse starts at 40 ticks.
            this.field_70516_a = 40;
        }

        public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
            this(entity, worldIn);
            this.func_70107_b(x, y, z);
            // Picks a random horizontal angle in 0..2π for a 0.02 sideways nudge next to 0.2
            // upward speed; for example, angle π/2 gives x = -0.02 and z = 0.
            double angle = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
            this.func_213293_j(-Math.sin(angle) * 0.02D, 0.2F, -Math.cos(angle) * 0.02D);
            this.field_70516_a = 40;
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
            return field_70516_a;
        }

        @Override
        public void func_184534_a(int fuseIn) {
            // Sets the parent's fuse and the local field, because this class reads only the local
            // one.
            super.func_184534_a(fuseIn);
            this.field_70516_a = fuseIn;
        }

        /**
         * Decremented once per tick while positive. When it reaches 0, the burst fires on the
         * server.
         */
        public int field_70516_a;
        @Nullable
        public LivingEntity igniter;

        /**
         * Unless func_189652_ae is true, 0.05 is added upward each tick before the move. Motion is
         * then damped by 0.98 and, when field_70122_E is set, scaled by 0.7 on x and z and by -0.5
         * on y.
         */
        public void func_70071_h_() {
            if (!this.func_189652_ae()) {
                // From the spawn speed of 0.2, one tick gives y motion (0.2 + 0.05)*0.98 = 0.245.
                // The climb speed keeps growing toward v = 2.45, where (v + 0.05)*0.98 = v.
                this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.05D, 0.0D));
            }

            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
            if (this.field_70122_E) {
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
            }

            if (this.field_70516_a > 0) {
                --this.field_70516_a;

                // One particle is emitted at the entity's centre on every tick that the countdown
                // is still positive.
                this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D,
                        0.0D);
            }
            // Checked after the decrement so the burst fires on the tick the count hits 0, and
            // only when field_72995_K is false.
            if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
                // The blast is passed strength 0 with Explosion.Mode.BREAK.
                this.field_70170_p.func_201672_e().func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, Explosion.Mode.BREAK);

                this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:lehk_laugh")), SoundCategory.NEUTRAL, 10.0F, 1.0F);

                // Spawns 200 lehk_block falling entities, each with field_145812_b preset to 100.
                // Each axis is offset by the difference of two uniform 0..2 draws, giving -2..2
                // clustered around 0, and y is lowered a further 1.5.
                for (int i = 0; i < 200; i++) {
                    Entity ent = new FallingBlockEntity(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, BlockRegistry.lehk_block.func_176223_P());
                    ((FallingBlockEntity) ent).field_145812_b = 100;
                    ent.func_70107_b(this.field_70165_t + (Math.random() * 2) - (Math.random() * 2), this.field_70163_u + (Math.random() * 2) - (Math.random() * 2) - 1.5,
                            this.field_70161_v + (Math.random() * 2) - (Math.random() * 2));
                    this.field_70170_p.func_217376_c(ent);
                }

                // Fling nearby falling blocks away from the centre
                List<Entity> entityList = field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 8, this.field_70163_u - 8, this.field_70161_v - 8,
                        this.field_70165_t + 8, this.field_70163_u + 8, this.field_70161_v + 8));
                // Velocity is set to the raw offset from the centre, so a block 3 east gets x
                // speed 3. y is dy + 1 + 1, so a block level with the centre gets 2 upward.
                for (int i = 0; i < entityList.size(); i++) {
                    Entity localEntity = entityList.get(i);
                    if (localEntity instanceof FallingBlockEntity) {
                        double x = (double) (localEntity.field_70165_t - this.field_70165_t);
                        double y = (double) (localEntity.field_70163_u + 1 - this.field_70163_u + 1);
                        double z = (double) (localEntity.field_70161_v - this.field_70161_v);
                        localEntity.func_213317_d(new Vec3d(x, y, z));
                    }
                }
                // Removal stops the zero countdown from firing the burst again on the next tick.
                this.func_70106_y();
            }
        }
    }
}
