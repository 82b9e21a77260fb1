/*
 * Defines a primed dense TNT: a mod element that builds and registers the entity type, a client
 * renderer for it, and the ticking entity itself. The constructor puts the element on the mod
 * event bus so registerModels can install the renderer, and initElements must run before the
 * packet or position constructors are used, because both read the static type. Each tick the
 * entity moves, counts a 160-tick fuse down and emits a particle. At zero the server side turns
 * tile drops off, explodes with power 8, restores the drop rule, then seeds compact TNT into
 * blocks still standing within radius 7 and removes the entity.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.material.Material;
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

@LuckytntmodModElements
.ModElement.Tag public class ExplodeDenseTNTEntity extends LuckytntmodModElements.ModElement {
    // Stays null until initElements runs, so building a CustomEntity through the packet or
    // position constructor before then passes a null type to the superclass.
    public static EntityType entity = null;

    public ExplodeDenseTNTEntity(LuckytntmodModElements instance) {
        super(instance, 2);
        // Registering here lets the SubscribeEvent method below receive ModelRegistryEvent on the
        // client.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The same name serves as both the builder id and the registry name; spawns are tracked to
        // range 80 with updates every 3 ticks, and the client builds instances through the packet
        // constructor.
        entity = (EntityType) EntityType.Builder.<ExplodeDenseTNTEntity.CustomEntity>func_220322_a(ExplodeDenseTNTEntity.CustomEntity::new, EntityClassification.MISC)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
                .setCustomClientFactory(ExplodeDenseTNTEntity.CustomEntity::new).func_220320_c()
                .func_220321_a(1.0F, 1.0F).func_206830_a("primed_dense_tnt").setRegistryName("primed_dense_tnt");
        // The supplier reads the static field when it is called, so the list hands out the type
        // built just above.
        this.elements.entities.add((Supplier<EntityType<?>>) () -> entity);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(ExplodeDenseTNTEntity.CustomEntity.class, (renderManager) -> {
            return new TNTRenderer(renderManager) {
                public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
                    BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
                    GlStateManager.pushMatrix();
                    GlStateManager.translatef((float) x, (float) y + .5f, (float) z);
                    // Scales the block up during roughly the last 10 ticks of the fuse; for
                    // example fuse 5 with partialTicks 0 gives 6, f6 = 1 - 0.6 = 0.4, raised to
                    // the fourth power 0.0256, scale about 1.008, and the largest scale is 1.3
                    // once the value drops to 0 or below.
                    if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
                        float f6 = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
                        f6 = MathHelper.func_76131_a(f6, 0.0F, 1.0F);
                        f6 = f6 * f6;
                        f6 = f6 * f6;
                        float f2 = 1.0F + f6 * 0.3F;
                        GlStateManager.scalef(f2, f2, f2);
                    }

                    // Flash alpha stays negative until remaining fuse plus one drops below 100;
                    // for example fuse 59 with partialTicks 0 gives (1 - 0.6) * 0.8 = 0.32.
                    float f5 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
                    this.func_180548_c(entity);
                    GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                    GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
                    blockrendererdispatcher.func_175016_a(BlockRegistry.dense_tnt.func_176223_P(), entity.func_70013_c());
                    GlStateManager.translatef(0.0F, 0.0F, 1.0F);
                    // When field_188301_f is set the block is drawn once more with a solid texture
                    // combine instead of the flashing overlay.
                    if (this.field_188301_f) {
                        GlStateManager.enableColorMaterial();
                        GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
                        blockrendererdispatcher.func_175016_a(BlockRegistry.dense_tnt.func_176223_P(), 1.0F);
                        GlStateManager.tearDownSolidRenderingTextureCombine();
                        GlStateManager.disableColorMaterial();
                    } else if (entity.func_184536_l() / 5 % 2 == 0) {
                        GlStateManager.disableTexture();
                        GlStateManager.disableLighting();
                        GlStateManager.enableBlend();
                        GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
                        GlStateManager.color4f(1.0F, 1.0F, 1.0F, f5);
                        // The negative polygon offset pulls the additive white copy in front of
                        // the block just drawn so the two do not fight in depth.
                        GlStateManager.polygonOffset(-3.0F, -3.0F);
                        GlStateManager.enablePolygonOffset();
                        blockrendererdispatcher.func_175016_a(BlockRegistry.dense_tnt.func_176223_P(), 1.0F);
                        GlStateManager.polygonOffset(0.0F, 0.0F);
                        GlStateManager.disablePolygonOffset();
                        GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GlStateManager.disableBlend();
                        GlStateManager.enableLighting();
                        GlStateManager.enableTexture();
                    }

                    // The matrix pop balances the push at the start, so anything drawn after this
                    // call is not scaled or moved.
                    GlStateManager.popMatrix();
                    if (!this.field_188301_f) {
                        this.func_177067_a(entity, x, y, z);
                    }

                }

                /**
                 * Returns the location of an entity's texture.
                 */
                protected ResourceLocation func_110775_a(TNTEntity tntEntity) {
                    return AtlasTexture.field_110575_b;
                }
            };
        });
    }

    public static class CustomEntity extends TNTEntity {
        /**
         * Holds its own fuse starting at 160 ticks; func_184534_a writes both this value and the
         * superclass's so the two stay equal.
         */
        public int field_70516_a = 160;
        @Nullable
        public LivingEntity igniter;

        /**
         * The packet is not read; this only builds an entity of the registered type, with its
         * state arriving through the normal entity sync.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(ExplodeDenseTNTEntity.entity, world);
        }

        public CustomEntity(EntityType<ExplodeDenseTNTEntity.CustomEntity> type, World world) {
            super(type, world);
        }

        public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
            this(ExplodeDenseTNTEntity.entity, worldIn);
            this.func_70107_b(x, y, z);
            // A random angle in radians from 0 up to about 2π sets the direction of a 0.02
            // horizontal push, while the vertical push is fixed at about 0.2.
            double d0 = worldIn.field_73012_v.nextDouble() * 6.2831854820251465D;
            this.func_213293_j(-Math.sin(d0) * 0.02D, 0.20000000298023224D, -Math.cos(d0) * 0.02D);
            this.field_70516_a = 160;
            this.field_70169_q = x;
            this.field_70167_r = y;
            this.field_70166_s = z;
            this.igniter = igniter;
        }

        public IPacket<?> func_213297_N() {
            // The Forge spawn packet lets the client build this entity through the custom client
            // factory set in initElements.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * returns the remaining fuse
         */
        public int func_184536_l() {
            return this.field_70516_a;
        }

        @Override
        public void func_184534_a(int fuseIn) {
            super.func_184534_a(fuseIn);
            this.field_70516_a = fuseIn;
        }

        /**
         * Called to update the entity's position/logic.
         */
        public void func_70071_h_() {
            if (!this.func_189652_ae()) {
                // Unless func_189652_ae returns true, 0.04 is taken off the vertical component of
                // the motion each tick.
                this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
            }

            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            // Motion shrinks to 98% every tick; when field_70122_E is set, horizontal parts drop
            // to 70% and the vertical part flips and halves, so -0.4 becomes 0.2.
            this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
            if (this.field_70122_E) {
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
            }

            // The fuse counts down here and a particle appears half a block above the position, so
            // a fuse of 1 reaches 0 and detonates in the same tick.
            if (this.field_70516_a > 0) {
                --this.field_70516_a;
                this.func_70072_I();
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
            }

            if (this.field_70516_a == 0) {
                // Commands only run where field_72995_K is false and func_73046_m() returns a
                // server.
                if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
                    // drops are switched off while the explosion breaks blocks
                    boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
                    // The command runs at permission level 4 from the entity's position; the value
                    // read just above is kept so it can be put back afterwards.
                    this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d((double) this.field_70165_t, (double) this.field_70163_u, (double) this.field_70161_v), Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "",
                            new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops false");
                    // Power 8 with fire, in BREAK mode.
                    // The world's own explosion also tells the players near it, so they see and feel the blast.
                    this.field_70170_p.func_217398_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 8.0F, true, Explosion.Mode.BREAK);
                    // Concatenating the saved boolean yields "true" or "false", putting back the
                    // rule value that held before the blast.
                    this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d((double) this.field_70165_t, (double) this.field_70163_u, (double) this.field_70161_v), Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "",
                            new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops " + tileDrops);
                }

                // With the strict < explosionSize + 1 bounds each offset runs from -7 to 7, so 15
                // cubed, 3375 positions, are visited.
                double explosionSize = 7;
                double distance = 0;

                // scatter compact TNT blocks randomly inside the blast sphere
                for (double i = -1 * explosionSize; i < explosionSize + 1; i++) {
                    for (double j = -1 * explosionSize; j < explosionSize + 1; j++) {
                        for (double k = -1 * explosionSize; k < explosionSize + 1; k++) {
                            distance = Math.sqrt(i * i + j * j + k * k);

                            // The 5% roll comes before any block lookup, so most positions skip
                            // the world reads; this part only runs where field_72995_K is false.
                            if (!this.field_70170_p.field_72995_K && Math.random() < .05F) {
                                // Only offsets closer than 7 count, so (7, 0, 0) is left out while
                                // (4, 4, 4) at about 6.93 is kept, and the block there must have
                                // resistance below 200 and neither excluded material.
                                if ((distance < 7) && (this.field_70170_p.func_180495_p(new BlockPos((this.field_70165_t + i), (this.field_70163_u + j), (this.field_70161_v + k)))).func_177230_c().func_149638_a() < 200
                                        && (this.field_70170_p.func_180495_p(new BlockPos((this.field_70165_t + i), (this.field_70163_u + j), (this.field_70161_v + k)))).func_185904_a() != Material.field_151579_a
                                        && (this.field_70170_p.func_180495_p(new BlockPos((this.field_70165_t + i), (this.field_70163_u + j), (this.field_70161_v + k)))).func_185904_a() != Material.field_151581_o) {
                                    // Flag 3 updates neighbours and sends the change to clients;
                                    // this runs after the explosion, so only blocks that survived
                                    // it are replaced.
                                    this.field_70170_p.func_180501_a(new BlockPos((this.field_70165_t + i), (this.field_70163_u + j), (this.field_70161_v + k)), BlockRegistry.compact_tnt.func_176223_P(), 3);
                                }
                            }
                        }
                    }
                }

                // Removing the entity keeps the zero-fuse branch from running a second time.
                this.func_70106_y();
            }

        }
    }
}
