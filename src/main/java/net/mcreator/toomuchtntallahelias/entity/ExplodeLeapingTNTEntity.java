/*
 * Registers a bouncing TNT-like entity type and its renderer, and defines how the entity hops and
 * explodes. As in ExplodeLeHKFireworkEntity, the constructor subscribes registerModels to the mod
 * event bus, and initElements fills the static entity field that the packet and position
 * constructors use. The renderer stretches the leaping_tnt block vertically and narrows it
 * horizontally as speed rises. While the long countdown runs, each ground contact launches the
 * entity in a random direction and counts a bounce; every counted contact after the first also
 * sets off a strength-10 blast. A strength-20 blast at 24 bounces removes it, and each blast is
 * wrapped in server commands that turn doTileDrops off and then restore its earlier value.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeLeapingTNTEntity extends LuckytntmodModElements.ModElement {

    /**
     * Stays null until initElements runs; the packet and position constructors read it.
     */
    public static EntityType entity = null;

    public ExplodeLeapingTNTEntity(LuckytntmodModElements instance) {
        super(instance, 5);
        // This registration is what lets registerModels receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Uses 1 by 1 dimensions via func_220321_a, tracking range 80 and update interval 3. The
        // client factory goes through the packet constructor to match the Forge spawn packet from
        // func_213297_N.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_leaping_tnt").setRegistryName("primed_leaping_tnt"));
        elements.entities.add(() -> entity);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            return new TNTRenderer(renderManager) {
                @Override
                public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
                    BlockRendererDispatcher blockRenderer = Minecraft.func_71410_x().func_175602_ab();
                    GlStateManager.pushMatrix();
                    GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
                    // Stretch vertically and squeeze horizontally with speed
                    float value = (float) entity.func_213322_ci().func_72433_c() * 1.5F;
                    // Speed times 1.5 is clamped to 0.85..1.35. At rest this gives a squat block
                    // about 1.18 wide and 0.85 tall. At speed 0.9 or more it gives 1.35 tall and
                    // about 0.74 wide; the horizontal and vertical scales always multiply to 1.
                    value = MathHelper.func_76131_a(value, 0.85f, 1.35f);
                    float squeeze = 1 / value * 1.0F;
                    GlStateManager.scalef(squeeze, 1F * value, squeeze);
                    // With the 10000-tick countdown and partialTicks 0, this gives (1 -
                    // 100.01)*0.8, about -79.2. The value only turns positive once the countdown
                    // falls below about 99.
                    float alpha = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
                    this.func_180548_c(entity);
                    GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                    GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
                    blockRenderer.func_175016_a(BlockRegistry.leaping_tnt.func_176223_P(), entity.func_70013_c());
                    GlStateManager.translatef(0.0F, 0.0F, 1.0F);
                    if (this.field_188301_f) {
                        GlStateManager.enableColorMaterial();
                        GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
                        blockRenderer.func_175016_a(BlockRegistry.leaping_tnt.func_176223_P(), 1.0F);
                        GlStateManager.tearDownSolidRenderingTextureCombine();
                        GlStateManager.disableColorMaterial();
                    } else if (entity.func_184536_l() / 5 % 2 == 0) {
                        GlStateManager.disableTexture();
                        GlStateManager.disableLighting();
                        GlStateManager.enableBlend();
                        GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
                        GlStateManager.color4f(1.0F, 1.0F, 1.0F, alpha);
                        // The polygon offset lets the overlay draw over the identical block
                        // without depth fighting; it is reset right after.
                        GlStateManager.polygonOffset(-3.0F, -3.0F);
                        GlStateManager.enablePolygonOffset();
                        blockRenderer.func_175016_a(BlockRegistry.leaping_tnt.func_176223_P(), 1.0F);
                        GlStateManager.polygonOffset(0.0F, 0.0F);
                        GlStateManager.disablePolygonOffset();
                        GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GlStateManager.disableBlend();
                        GlStateManager.enableLighting();
                        GlStateManager.enableTexture();
                    }
                    // Must pair with the pushMatrix above before func_177067_a runs with unscaled
                    // state.
                    GlStateManager.popMatrix();
                    if (!this.field_188301_f) {
                        this.func_177067_a(entity, x, y, z);
                    }
                }

                @Override
                protected ResourceLocation func_110775_a(TNTEntity entity) {
                    // The block atlas is returned because block-state textures are drawn from it.
                    return AtlasTexture.field_110575_b;
                }
            };
        });
    }
    /**
     * Keeps the countdown in field_70516_a and counts ground contacts in bounces; the bounce count
     * decides both the landing blasts and the final blast.
     */
    public static class CustomEntity extends TNTEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // The countdown starts at 10000 ticks, so the bounce count rather than the fuse
            // usually ends this entity.
            this.field_70516_a = 10000;
        }

        public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
            this(entity, worldIn);
            this.func_70107_b(x, y, z);
            double angle = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
            // Sets a random 0.02 sideways nudge and 0.2 upward speed.
            this.func_213293_j(-Math.sin(angle) * 0.02D, 0.2F, -Math.cos(angle) * 0.02D);
            this.field_70516_a = 10000;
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
            // Keeps the parent's fuse and the local field in step, because the renderer and the
            // tick method read only the local one.
            super.func_184534_a(fuseIn);
            this.field_70516_a = fuseIn;
        }

        public int field_70516_a;
        /**
         * Starts at 0 and only increases; the landing blasts need at least 1, and the final blast
         * needs 24.
         */
        public int bounces = 0;
        @Nullable
        public LivingEntity igniter;

        /**
         * Gravity here is 0.04 per tick downward. After the move, motion is damped by 0.98, and on
         * the ground it becomes (0.7x, -0.5y, 0.7z) before the bounce impulse is added.
         */
        public void func_70071_h_() {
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

                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D,
                        0.0D);
                // Counts one bounce for each tick that field_70122_E is set while the countdown is
                // positive.
                if (this.field_70122_E) {
                    if (bounces >= 1) {
                        // Block drops are switched off for the duration of the explosion
                        boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
                        // Runs the command through the server's command manager, using a
                        // CommandSource at the entity's position with permission level 4; this
                        // requires a non-null server and field_72995_K false.
                        if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
                            this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
                                    .func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
                                            new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
                                            (ServerWorld) this.field_70170_p, 4, "",
                                            new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null)
                                            .func_197031_a(),
                                    "gamerule doTileDrops false");
                        }

                        // A strength-10 blast, made only where func_201670_d is false.
                        if (!this.field_70170_p.func_201670_d()) {
                            this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 10.0F, Explosion.Mode.BREAK);
                        }

                        // Sets doTileDrops back to the value it had before the blast.
                        if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
                            this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
                                    .func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
                                            new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
                                            (ServerWorld) this.field_70170_p, 4, "",
                                            new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null)
                                            .func_197031_a(),
                                    "gamerule doTileDrops " + tileDrops);
                        }
                    }
                    // x and z are each the difference of two 0..1.5 draws (-1.5..1.5), and y is
                    // 0..2 upward, added through func_70024_g. This also happens on the first
                    // landing, which has no blast.
                    func_70024_g(Math.random() * (double) 1.5 - Math.random() * (double) 1.5, Math.random() * (double) 2,
                            Math.random() * (double) 1.5 - Math.random() * (double) 1.5);
                    // Incrementing after the blast check means the n-th landing (counting from 1)
                    // blasts only from n = 2 onward.
                    bounces++;
                    this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
                            SoundEvents.field_187882_fq, SoundCategory.HOSTILE, 1.0F, 1.0F);
                }
            }
            // In the tick where the 24th landing is counted, field_70122_E is still set, so this
            // fires right after that landing's strength-10 blast and launch impulse.
            if (bounces >= 24 && this.field_70122_E) {
                // Saves doTileDrops before the blast so that the second command can write it back.
                boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
                if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
                    this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
                            .func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
                                            new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
                                            (ServerWorld) this.field_70170_p, 4, "",
                                            new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null)
                                            .func_197031_a(),
                                    "gamerule doTileDrops false");
                }

                if (!this.field_70170_p.func_201670_d()) {
                    // Strength 20, twice that of each landing blast.
                    this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 20.0F, Explosion.Mode.BREAK);
                }

                if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
                    this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
                            .func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
                                            new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
                                            (ServerWorld) this.field_70170_p, 4, "",
                                            new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null)
                                            .func_197031_a(),
                                    "gamerule doTileDrops " + tileDrops);
                }
                // Without this removal, bounces would stay at 24 or more, and every grounded tick
                // would repeat the strength-20 blast.
                this.func_70106_y();
            }
        }
    }
}
