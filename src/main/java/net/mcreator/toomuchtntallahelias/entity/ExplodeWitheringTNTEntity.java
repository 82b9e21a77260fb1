/*
 * Registers a primed TNT entity type and a renderer that draws it as a block, and defines the
 * entity itself: it counts a fuse down, explodes, and then reworks a sphere of blocks around
 * itself. The constructor registers this element on the mod event bus, so registerModels receives
 * the model registry event on the client. initElements must run before any CustomEntity is built,
 * because two of its constructors read the static entity field. The renderer reads the fuse
 * through func_184536_l to size and flash the block, and the entity's update method decrements
 * that same field until it reaches zero and sets off the blast.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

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
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.RedstoneParticleData;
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
public class ExplodeWitheringTNTEntity extends LuckytntmodModElements.ModElement {
    /**
     * Holds the built type. It is null until initElements runs, and the supplier added to
     * elements.entities reads it at call time, not when the supplier is added.
     */
    public static EntityType entity = null;

    /**
     * Passes 48 to the base element and registers this object on the mod event bus, so the
     * annotated registerModels is called for ModelRegistryEvent.
     */
    public ExplodeWitheringTNTEntity(LuckytntmodModElements instance) {
        super(instance, 48);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Builds a MISC type whose factory and client factory are both CustomEntity constructors,
        // with tracking range 80, update interval 3, a 1 by 1 size, and primed_withering_tnt as
        // both builder key and registry name. The raw cast drops the generic type.
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f).func_206830_a("primed_withering_tnt")
                .setRegistryName("primed_withering_tnt");
        elements.entities.add(() -> entity);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client only. Binds CustomEntity to an anonymous TNTRenderer subclass that draws the
        // default state of BlockRegistry.withering_tnt.
        RenderingRegistry.<CustomEntity>registerEntityRenderingHandler(CustomEntity.class,
                renderManager -> new TNTRenderer(renderManager) {
                    @Override
                    protected ResourceLocation func_110775_a(TNTEntity entity) {
                        return AtlasTexture.field_110575_b;
                    }

                    public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
                        BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
                        GlStateManager.pushMatrix();
                        GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
                        // Swells the block during the last ten ticks of fuse. With fuse 4 and
                        // partialTicks 0, f = 1 - 5/10 = 0.5, and squaring twice gives 0.0625, so
                        // the scale is 1 + 0.0625 * 0.3 = 1.01875. The clamp keeps f within 0 to
                        // 1.
                        if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
                            float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
                            f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
                            f = f * f;
                            f = f * f;
                            float f1 = 1.0F + f * 0.3F;
                            GlStateManager.scalef(f1, f1, f1);
                        }

                        // Overlay alpha, used only in the flash branch. A fuse of 19 with
                        // partialTicks 0 gives (1 - 20/100) * 0.8 = 0.64, while any fuse above 99
                        // gives a negative value.
                        float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
                        this.func_180548_c(entity);
                        GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                        GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
                        // The base block uses a brightness read from the entity by func_70013_c,
                        // while both overlay draws pass a fixed 1.0F.
                        blockrendererdispatcher.func_175016_a(BlockRegistry.withering_tnt.func_176223_P(), entity.func_70013_c());
                        GlStateManager.translatef(0.0F, 0.0F, 1.0F);
                        // When field_188301_f is set, the block is redrawn with the colour from
                        // func_188298_c combined in, and color material is enabled only around
                        // that draw.
                        if (this.field_188301_f) {
                            GlStateManager.enableColorMaterial();
                            GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
                            blockrendererdispatcher.func_175016_a(BlockRegistry.withering_tnt.func_176223_P(), 1.0F);
                            GlStateManager.tearDownSolidRenderingTextureCombine();
                            GlStateManager.disableColorMaterial();
                        } else if (entity.func_184536_l() / 5 % 2 == 0) {
                            // With texturing and lighting off and alpha blending on, the redraw
                            // tints the block white at alpha f2. The negative polygon offset lets
                            // the overlay win the depth test against the identical faces beneath
                            // it. Each state is restored afterwards in reverse order.
                            GlStateManager.disableTexture();
                            GlStateManager.disableLighting();
                            GlStateManager.enableBlend();
                            GlStateManager
                                    .blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
                            GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
                            GlStateManager.polygonOffset(-3.0F, -3.0F);
                            GlStateManager.enablePolygonOffset();
                            blockrendererdispatcher.func_175016_a(BlockRegistry.withering_tnt.func_176223_P(), 1.0F);
                            GlStateManager.polygonOffset(0.0F, 0.0F);
                            GlStateManager.disablePolygonOffset();
                            GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
                            GlStateManager.disableBlend();
                            GlStateManager.enableLighting();
                            GlStateManager.enableTexture();
                        }

                        // Balances the pushMatrix above. func_177067_a then runs outside the block
                        // transform, and only when field_188301_f is clear.
                        GlStateManager.popMatrix();
                        if (!this.field_188301_f) func_177067_a(entity, x, y, z);
                    }
                });
    }

    /**
     * Keeps its own fuse field and overrides the getter and setter, so every fuse read, including
     * the renderer's, sees this field.
     */
    public static class CustomEntity extends TNTEntity {
        /**
         * The initializer runs after any super constructor, so each constructor leaves 160.
         * Counting down by one per update call, the blast comes on the 160th call, unless
         * func_184536_a... func_184534_a sets another value first.
         */
        public int field_70516_a = 160;
        @Nullable
        public LivingEntity igniter;

        /**
         * Built from a spawn packet. The packet is ignored and the static type is used, which
         * requires initElements to have run.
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
            // The random double is scaled into an angle for sin and cos, so the horizontal push
            // always has length 0.02 in a random direction, alongside an upward push of 0.2.
            double d0 = worldIn.field_73012_v.nextDouble() * 6.2831854820251465D;
            this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
            this.field_70516_a = 160;
            this.field_70169_q = x;
            this.field_70167_r = y;
            this.field_70166_s = z;
            this.igniter = igniter;
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Uses the Forge spawning packet, so the client builds the entity through the client
            // factory that takes FMLPlayMessages.SpawnEntity.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        public int func_184536_l() {
            return field_70516_a;
        }

        @Override
        public void func_184534_a(int fuseIn) {
            // The parent's fuse state is updated first, then the local field, because
            // func_184536_l reads only the local one.
            super.func_184534_a(fuseIn);
            this.field_70516_a = fuseIn;
        }

        /**
         * The blast runs in the same call that takes the fuse from 1 to 0, because the zero test
         * follows the decrement.
         */
        public void func_70071_h_() {
            // Unless func_189652_ae is true, 0.04 is subtracted from vertical motion. After
            // moving, all motion is scaled by 0.98.
            if (!this.func_189652_ae()) {
                this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
            }

            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
            // While field_70122_E is set, horizontal motion drops to 70% and vertical motion is
            // flipped and halved, so -0.2 becomes 0.1.
            if (this.field_70122_E) {
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
            }

            // The positive guard stops the fuse at zero. Each counting call also runs func_70072_I
            // and emits one motionless particle one block above the entity.
            if (this.field_70516_a > 0) {
                --this.field_70516_a;
                this.func_70072_I();
                field_70170_p.func_195594_a(new RedstoneParticleData(0.4f, 0.2f, 0.0f, 1.0f), field_70165_t, field_70163_u + 1.0D, field_70161_v, 0.0D, 0D, 0.0D);
            }

            // Runs only while field_72995_K is false, so the explosion and block changes happen on
            // that side alone.
            if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
                // Saves the rule's current value so it can be written back after the explosion.
                // Both commands run only when a server object is reachable; without one, the rule
                // is neither changed nor restored.
                boolean tileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
                if (field_70170_p.func_201672_e().field_72995_K == false) {
                    if (field_70170_p.func_201672_e().func_73046_m() != null) {
                        // The command source sits at the entity position and receives 4 and an
                        // empty name. It is rebuilt the same way for the restore command.
                        field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
                                .func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
                                                new Vec3d(field_70165_t, field_70163_u, field_70161_v), Vec2f.field_189974_a,
                                                (ServerWorld) field_70170_p, 4, "", new StringTextComponent(""),
                                                field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
                                        "gamerule doTileDrops false");
                    }
                }
                // Strength 20 with Mode.BREAK. The returned Explosion is passed later to each
                // qualifying block's func_180652_a.
                Explosion explosion = this.field_70170_p.func_217385_a(igniter, this.field_70165_t, this.field_70163_u,
                        this.field_70161_v, 20.0f, Explosion.Mode.BREAK);
                // The rule is set back to the value it had before line 184 changed it.
                if (field_70170_p.func_201672_e().field_72995_K == false) {
                    if (field_70170_p.func_201672_e().func_73046_m() != null) {
                        // Concatenating the saved boolean writes it back, for example as gamerule
                        // doTileDrops true.
                        field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
                                .func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
                                                new Vec3d(field_70165_t, field_70163_u, field_70161_v), Vec2f.field_189974_a,
                                                (ServerWorld) field_70170_p, 4, "", new StringTextComponent(""),
                                                field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
                                        "gamerule doTileDrops " + tileDrops);
                    }
                }
                // Plays SoundEvents.field_190038_hc at the entity's block position in the HOSTILE
                // category, at volume 3 and pitch 1.
                field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
                        SoundEvents.field_190038_hc, SoundCategory.HOSTILE, 3.0F, 1.0F);
                // Turn solid blocks within a radius of 25 into soul sand and occasionally spawn wither skeletons
                if (!(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
                        .func_177230_c() instanceof FlowingFluidBlock)) {
                    // The whole sphere pass is skipped when the entity's own block is a
                    // FlowingFluidBlock. Each axis takes 51 offsets and the distance test keeps
                    // points within 25: (15, 20, 0) is exactly 25 and kept, while (18, 18, 0), at
                    // about 25.46, is not.
                    for (int x = -25; x < 26; x++) {
                        // y runs from the top down, so the three positions above a block have
                        // already been visited, and possibly replaced, before the spawn check
                        // reads them.
                        for (int y = 25; y > -26; y--) {
                            for (int z = -25; z < 26; z++) {
                                double distance = Math
                                        .sqrt((double) ((x * x) + (y * y) + (z * z)));
                                if (distance <= 25) {
                                    // A block qualifies if its material is not
                                    // Material.field_151579_a, it is not a FlowingFluidBlock, and
                                    // its func_149638_a is below 100. The state is read again for
                                    // each test.
                                    if (field_70170_p.func_180495_p(
                                            new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))
                                            .func_185904_a() != Material.field_151579_a && !((field_70170_p.func_180495_p(new BlockPos(
                                            this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))
                                            .func_177230_c()) instanceof FlowingFluidBlock) && field_70170_p
                                            .func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))
                                            .func_177230_c().func_149638_a() < 100.0F) {
                                        Block blockAt = field_70170_p.func_180495_p(
                                                new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))
                                                .func_177230_c();
                                        // func_180652_a is called for every qualifying block
                                        // before any replacement, including those that the roll
                                        // below leaves unchanged.
                                        blockAt.func_180652_a(this.field_70170_p,
                                                new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z),
                                                explosion);
                                        // A fresh random draw per block sends about 90% of
                                        // qualifying blocks to the default state of
                                        // Blocks.field_150425_aM.
                                        if (Math.random() < 0.9f) {
                                            field_70170_p
                                                    .func_175656_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y,
                                                                    this.field_70161_v + z),
                                                            Blocks.field_150425_aM.func_176223_P());
                                        }
                                        // A separate 1.25% draw, roughly one block in 80, allows a
                                        // spawn only if the three positions above all have
                                        // material field_151579_a. Through short-circuiting, those
                                        // reads happen only after the draw passes.
                                        if (Math.random() < 0.0125f && (field_70170_p.func_180495_p(
                                                new BlockPos(this.field_70165_t + x, this.field_70163_u + y + 1, this.field_70161_v + z))
                                                .func_185904_a() == Material.field_151579_a && field_70170_p.func_180495_p(
                                                new BlockPos(this.field_70165_t + x, this.field_70163_u + y + 2, this.field_70161_v + z))
                                                .func_185904_a() == Material.field_151579_a && field_70170_p.func_180495_p(
                                                new BlockPos(this.field_70165_t + x, this.field_70163_u + y + 3, this.field_70161_v + z))
                                                .func_185904_a() == Material.field_151579_a)) {
                                            // The mob is finalised by func_213386_a with the local
                                            // difficulty at its own position and MOB_SUMMONED,
                                            // then added by func_217376_c.
                                            Entity entityToSpawn = new WitherSkeletonEntity(EntityType.field_200722_aA,
                                                    field_70170_p);
                                            // The skeleton is placed on top of the qualifying block.
                                            entityToSpawn.func_70107_b(this.field_70165_t + x, this.field_70163_u + y + 1,
                                                    this.field_70161_v + z);
                                            ((MobEntity) entityToSpawn).func_213386_a(field_70170_p,
                                                    field_70170_p.func_175649_E(new BlockPos(entityToSpawn)),
                                                    SpawnReason.MOB_SUMMONED, null, null);
                                            field_70170_p.func_217376_c(entityToSpawn);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after the explosion, the rule restore and the sphere pass, in the same call
                // that reached zero.
                this.func_70106_y();
            }
        }
    }
}
