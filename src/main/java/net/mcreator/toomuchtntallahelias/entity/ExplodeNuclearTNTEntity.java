/*
 * Registers a primed nuclear TNT entity type, a client renderer for it, and the countdown and
 * blast logic it runs each tick. initElements builds the EntityType into the static entity field.
 * The CustomEntity constructors and the spawn packet read that field, so it must be set before any
 * instance is made. The renderer reads the entity's field_70516_a countdown through func_184536_l
 * to swell and flash the nuclear_tnt block model. When the countdown reaches zero, the tick hurts
 * and pushes nearby entities, carves a crater, strips leaf blocks, scatters NuclearWasteBlock,
 * then calls func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.block.NuclearWasteBlock;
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
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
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
public class ExplodeNuclearTNTEntity extends LuckytntmodModElements.ModElement {
    /**
     * Stays null until initElements runs; the packet and positional CustomEntity constructors pass
     * it straight to super, so none of them may run earlier.
     */
    public static EntityType entity = null;

    public ExplodeNuclearTNTEntity(LuckytntmodModElements instance) {
        super(instance, 5);
        // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
        // receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // CustomEntity::new serves both as the normal factory and as the custom client factory, so
        // server spawns and spawn packets build the same class; the entity is a 1×1 box named
        // primed_nuclear_tnt.
        entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_nuclear_tnt").setRegistryName("primed_nuclear_tnt");
        // The supplier reads entity lazily, so whatever initElements stored is what gets
        // registered.
        elements.entities.add((Supplier<EntityType<?>>) () -> entity);

    }


    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new TNTRenderer(renderManager) {
            @Override
            public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {

                BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();

                // Matched by popMatrix further down, so the transforms below never leak into other
                // renderers.
                GlStateManager.pushMatrix();

                // Lifting by half a block puts the scale origin at the block's middle, so the
                // swell grows evenly in all directions.
                GlStateManager.translatef((float)x, (float)y + 0.5F, (float)z);

                // Swelling applies only in the last ten ticks. Example: fuse 1 with partialTicks 0
                // gives 2 < 10, f = 1 − 0.2 = 0.8, raised to the fourth power 0.4096, scale 1.123;
                // fuse 5 gives f = 0.4, 0.0256, scale about 1.008.
                if ((float)entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {

                    float f = 1.0F - ((float)entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;

                    f = MathHelper.func_76131_a(f, 0.0F, 1.0F);

                    f = f * f;

                    f = f * f;

                    float f1 = 1.0F + f * 0.3F;

                    GlStateManager.scalef(f1, f1, f1);

                }

                // Alpha for the white overlay, rising as the fuse drops; for example, fuse 49 with
                // partialTicks 0 gives (1 − 0.5) × 0.8 = 0.4.
                float f2 = (1.0F - ((float)entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;

                this.func_180548_c(entity);

                GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);

                // Block models draw from 0 to 1, so this shift, together with the rotation,
                // centres the model on the entity.
                GlStateManager.translatef(-0.5F, -0.5F, 0.5F);

                // First pass draws the plain nuclear_tnt default state, lit by the value
                // func_70013_c returns.
                blockrendererdispatcher.func_175016_a(BlockRegistry.nuclear_tnt.func_176223_P(), entity.func_70013_c());

                GlStateManager.translatef(0.0F, 0.0F, 1.0F);

                // When field_188301_f is set, the block is drawn again tinted with func_188298_c's
                // value instead of the flash.
                if (this.field_188301_f) {

                    GlStateManager.enableColorMaterial();

                    GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));

                    blockrendererdispatcher.func_175016_a(BlockRegistry.nuclear_tnt.func_176223_P(), 1.0F);

                    GlStateManager.tearDownSolidRenderingTextureCombine();

                    GlStateManager.disableColorMaterial();

                } else if (entity.func_184536_l() / 5 % 2 == 0) {

                    // white flash overlay while the fuse is burning
                    GlStateManager.disableTexture();

                    // This branch is reached only when the countdown divided by 5 is even, so the
                    // overlay toggles in five-tick blocks: values 170 to 174 draw it, while 175 to
                    // 179 do not.
                    GlStateManager.disableLighting();

                    GlStateManager.enableBlend();

                    GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);

                    GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);

                    // The negative polygon offset pulls the overlay toward the viewer so it does
                    // not z-fight with the identical block drawn just before.
                    GlStateManager.polygonOffset(-3.0F, -3.0F);

                    GlStateManager.enablePolygonOffset();

                    blockrendererdispatcher.func_175016_a(BlockRegistry.nuclear_tnt.func_176223_P(), 1.0F);

                    // Each GL state changed above is undone here in reverse, so later rendering
                    // starts from the normal state.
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


            @Override
            protected ResourceLocation func_110775_a(TNTEntity entity) {
                // The block model's faces are taken from this atlas, so it must match what the
                // dispatcher draws with.
                return AtlasTexture.field_110575_b;
            }
        });
    }

    /**
     * Keeps its own public countdown in field_70516_a; func_184536_l and func_184534_a are
     * overridden so both the renderer and the tick read this copy.
     */
    public static class CustomEntity extends TNTEntity {
        public int field_70516_a = 180;
        /**
         * Damage before distance falloff and block shielding; see the damage calculation in the
         * tick.
         */
        public float baseDamage = 200f;

        @Nullable
        public LivingEntity igniter;

        /**
         * Used for client spawns; the packet contents are ignored and the static entity type is
         * used.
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
            // A random angle in radians gives a small horizontal nudge of speed 0.02 in that
            // direction plus 0.2 upward.
            double d0 = worldIn.field_73012_v.nextDouble() * (double)((float)Math.PI * 2F);
            this.func_213293_j(-Math.sin(d0) * 0.02D, (double)0.2F, -Math.cos(d0) * 0.02D);
            this.field_70516_a = 180;
            // Copying the spawn point into these three fields keeps them equal to the starting
            // position instead of their defaults.
            this.field_70169_q = x;
            this.field_70167_r = y;
            this.field_70166_s = z;
            this.igniter = igniter;
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawn packet is what makes the client use setCustomClientFactory rather than
            // the vanilla path.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        public int func_184536_l() {
            return this.field_70516_a;
        }

        @Override
        public void func_184534_a(int fuseIn) {
            super.func_184534_a(fuseIn);
            // Writing both the parent's value and this class's own copy keeps them in step.
            this.field_70516_a = fuseIn;
        }

        @Override
        public void func_70071_h_() {

            if (!this.func_189652_ae()) {
                this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
            }

            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));

            if (this.field_70122_E) {
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
            }

            // Counting down and testing for zero in the same tick means a countdown of 1
            // decrements and detonates together.
            if (this.field_70516_a > 0) {
                --this.field_70516_a;

                this.func_70072_I();

                this.field_70170_p.func_195594_a(new RedstoneParticleData(0.9F, 1.0F, 0F, 1F), this.field_70165_t, this.field_70163_u + 1D, this.field_70161_v, 0.0D, 0.0D, 0.0D);

            }

            if (this.field_70516_a == 0) {
                // Power 0 means this Explosion object mainly supplies the damage source and the
                // argument for the block callbacks below.
                Explosion explosion = new Explosion(this.field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0f, false, Explosion.Mode.BREAK);
                explosion.func_77278_a();
                explosion.func_77279_a(false);
                // Collects entities in a 70×50×70 box centred on the TNT, excluding this entity.
                List<Entity> entityList = field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 35, this.field_70163_u - 25, this.field_70161_v - 35, this.field_70165_t + 35, this.field_70163_u + 25, this.field_70161_v + 35));
                for(int i = 0; i <entityList.size(); i++){
                    Entity localEntity = entityList.get(i);
                    double x = localEntity.field_70165_t - this.field_70165_t;
                    // The two +1 terms cancel, so y is the plain vertical offset.
                    double y = localEntity.field_70163_u + 1D - (this.field_70163_u + 1D);
                    double z = localEntity.field_70161_v - this.field_70161_v;
                    // The +0.1 keeps magnitude and distance above zero, so the divisions below are
                    // defined even for an entity at the exact centre.
                    double magnitude = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2)) + 0.1f;
                    // Computes the same value as magnitude, so the two can be used
                    // interchangeably.
                    double distance = Math.sqrt(Math.abs((this.field_70165_t - localEntity.field_70165_t) * (this.field_70165_t - localEntity.field_70165_t) +
                            (this.field_70163_u - localEntity.field_70163_u) * (this.field_70163_u - localEntity.field_70163_u) +
                            (this.field_70161_v - localEntity.field_70161_v) * (this.field_70161_v - localEntity.field_70161_v)))
                            + 0.1f;
                    // Falloff example: distance 10.1 gives 200 / (2.02 + 1) = 66.2, rounded to 66;
                    // at the exact centre (0.1) it gives 196; at 35.1 it gives 25.
                    double damageToDeal = Math.round(baseDamage / (distance / 5 + 1));
                    double reducer = 1.0d;
                    // every non-air block on the line to the entity weakens damage and knockback
                    for(int j = 1; j < magnitude; j++){
                        if(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + (x * j / magnitude), this.field_70163_u + (y * j / magnitude), this.field_70161_v + (z * j / magnitude))).func_185904_a() != Material.field_151579_a){
                            reducer += 2.0;
                        }
                    }
                    localEntity.func_70097_a(DamageSource.func_94539_a(explosion), (float)Math.abs(damageToDeal / reducer));
                    // Because && binds tighter than ||, a player is pushed unless field_75100_b is
                    // true and either func_184812_l_ or func_175149_v is true.
                    if(localEntity instanceof PlayerEntity){
                        if (!((PlayerEntity)localEntity).func_184812_l_() && !((PlayerEntity)localEntity).func_175149_v() || !((PlayerEntity)localEntity).field_71075_bZ.field_75100_b)
                            localEntity.func_213317_d(new Vec3d(x / distance * 4 / reducer, y / distance * 4 / reducer, z / distance * 4 / reducer));
                    } else {
                        // Velocity is the unit direction times 4 divided by reducer; an unshielded
                        // entity 10 blocks due east gets about 3.96 along x.
                        localEntity.func_213317_d(new Vec3d(x / distance * 4 / reducer, y / distance * 4 / reducer, z / distance * 4 / reducer));
                    }
                }
                // Skipped entirely when the centre block is a FlowingFluidBlock, and also whenever
                // func_201670_d() is true.
                if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock == false) {
                    if (!this.field_70170_p.func_201670_d()) {
                        // carve the crater
                        for (int i = -20; i < 21; i++) {

                            for (int j = -12; j < 13; j++) {

                                for (int k = -20; k < 21; k++) {

                                    // Crater depth per column: at the centre it is 10 − 1.5 −
                                    // rand[0, 2), so 6.5 to 8.5 and |j| up to 7 or 8. At 20 blocks
                                    // out, 2.73 − 1.5 − rand drops below zero about 60% of the
                                    // time.
                                    double functionResult = 1500 * (1 / (Math.pow(i, 2) + Math.pow(k, 2) + 150)) - 1.5 - (Math.random() * 2);

                                    // Only blocks whose func_149638_a() is below 100 are removed;
                                    // the ±12 vertical range already covers the deepest possible
                                    // crater.
                                    if (Math.abs(j) <= (Math.round(Math.abs(functionResult))) && functionResult > 0 && field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i, this.field_70163_u + j, this.field_70161_v + k)).func_177230_c().func_149638_a() < 100f) {
                                        Block blockAt = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i, this.field_70163_u + j, this.field_70161_v + k)).func_177230_c();
                                        // The block's func_180652_a callback runs before
                                        // replacement, while the block is still in place.
                                        blockAt.func_180652_a(field_70170_p, new BlockPos(this.field_70165_t + i, this.field_70163_u + j, this.field_70161_v + k), explosion);
                                        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + i, this.field_70163_u + j, this.field_70161_v + k), Blocks.field_150350_a.func_176223_P(), 3);
                                    }

                                }

                            }

                        }
                        // strip leaves and scatter nuclear waste on solid tops around the blast
                        for (int i = -100; i < 101; i++) {
                            for (int j = -20; j < 21; j++) {
                                for (int k = -100; k < 101; k++) {
                                    // Leaf stripping covers a sphere of radius 100 clipped to ±20
                                    // vertically, about 1.6 million positions, each with several
                                    // block lookups.
                                    double distance = Math.sqrt(i * i + j * j + k * k);
                                    if(distance < 100) {

                                        if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i, this.field_70163_u + j, this.field_70161_v + k)).func_185904_a() == Material.field_151584_j)

                                            this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + i, this.field_70163_u + j, this.field_70161_v + k), Blocks.field_150350_a.func_176223_P(), 3);

                                    }

                                    // Waste goes on top of a block whose func_224755_d is true
                                    // facing up, into a space above where it is false and
                                    // func_149638_a is below 100, within 60 blocks and with a 20%
                                    // chance.
                                    if ((Math.random() < 0.2F) && distance < 60 && field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i, this.field_70163_u + j + 1, this.field_70161_v + k)).func_177230_c().func_149638_a() < 100F && !field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i, this.field_70163_u + j + 1, this.field_70161_v + k)).func_224755_d(field_70170_p, new BlockPos(this.field_70165_t + i, this.field_70163_u + j + 1, this.field_70161_v + k), Direction.UP) && field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i, this.field_70163_u + j, this.field_70161_v + k)).func_224755_d(field_70170_p, new BlockPos(this.field_70165_t + i, this.field_70163_u + j, this.field_70161_v + k), Direction.UP)) {

                                        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + i, this.field_70163_u + j + 1, this.field_70161_v + k), NuclearWasteBlock.block.func_176223_P(), 3);

                                    }

                                }

                            }

                        }
                    }
                }

                // Runs only after every effect above has been applied.
                this.func_70106_y();

            }
        }
    }
}
