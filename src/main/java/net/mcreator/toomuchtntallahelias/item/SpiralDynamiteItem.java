/*
 * Registers a second dynamite item and projectile that, once airborne for a while, repeatedly
 * launches further projectiles through SpiralItem.shoot instead of breaking blocks. Registration,
 * rendering, onUsingTick and shoot follow the same path as the sphere dynamite, except that the
 * fired projectile is set to PickupStatus.DISALLOWED. Each ArrowCustomEntity keeps its own fuse,
 * nextTNT, power and angle counters. Every tick damps horizontal velocity and adds upward
 * velocity, and once the fuse drops below 30, explode runs on each tick and launches a shot on
 * every third call with a larger angle and power.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class SpiralDynamiteItem extends LuckytntmodModElements.ModElement {
    /**
     * Set in initElements and also tagged with ObjectHolder; onUsingTick searches for this item
     * and the projectile renders as it.
     */
    @ObjectHolder("luckytntmod:spiral_dynamite")
    public static Item block = null;
    /**
     * Filled by ObjectHolder injection after registration; the packet constructor and shoot rely
     * on it being non-null.
     */
    @ObjectHolder("luckytntmod:spiral_dynamite_projectile")
    public static final EntityType arrow = null;

    public SpiralDynamiteItem(LuckytntmodModElements instance) {
        super(instance, 125);
    }

    @Override
    public void initElements() {
        // Assigned before the supplier and the TNTLists add, so neither captures null.
        block = new ItemRanged();
        elements.items.add(() -> block);
        // As with the sphere dynamite, the first factory matches the (type, world) constructor and
        // the client factory matches the packet constructor.
        elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)

                .setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64)
                .setUpdateInterval(1)
                .setCustomClientFactory(ArrowCustomEntity::new)
                .func_220321_a(0.5f, 0.5f)
                .func_206830_a("spiral_dynamite_projectile")
                .setRegistryName("spiral_dynamite_projectile"));
        TNTLists.DYNAMITE_ITEMS.add(block);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void init(FMLCommonSetupEvent event) {
        // Client-only sprite rendering of the stack from func_184543_l.
        RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
                renderManager -> new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af()));
    }

    public static class ItemRanged extends Item {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
            setRegistryName("spiral_dynamite");
        }

        @Override
        public UseAction func_77661_b(ItemStack stack) {
            return UseAction.BOW;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            return 72000;
        }

        @Override
        public void onUsingTick(ItemStack itemStack, LivingEntity entityLiving, int count) {
            World world = entityLiving.field_70170_p;

            if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                // Any stack whose item is SpiralDynamiteItem.block matches; an empty result is
                // guarded by the func_190926_b check below.
                ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(SpiralDynamiteItem.block, 1).func_77973_b());

                ArrowCustomEntity entityarrow = SpiralDynamiteItem.shoot(world, entity, field_77697_d, 1.0f, 0.0, 0);
                // Set on the returned projectile right after it spawns, so it cannot be collected
                // back as an item.
                entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;

                // The stack shrinks by one only when func_184812_l_ is false.
                if (!entity.func_184812_l_()) {
                    if (!stack.func_190926_b())
                        stack.func_190918_g(1);
                }
                entity.func_184597_cx();

            }
        }
    }

    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * Counts down once per tick from 60: explode runs while it is below 30, and the entity is
         * removed when it reaches 0.
         */
        public int fuse = 60;
        /**
         * Counts explode calls between shots; it starts at 0, so the first explode call fires at
         * once.
         */
        public int nextTNT;
        /**
         * Launch power for the next SpiralItem.shoot call; it starts at 0.1 and grows by 0.03 per
         * shot.
         */
        public float power = (float) 0.1;
        /**
         * Value written to field_70177_z before each shot; it grows by 30 per shot.
         */
        public int angle = 0;

        public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            super(arrow, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
            super(type, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
            super(type, x, y, z, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
            super(type, entity, world);
        }

        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public ItemStack func_184543_l() {
            return new ItemStack(SpiralDynamiteItem.block, (int) (1));
        }

        @Override
        protected ItemStack func_184550_j() {
            return new ItemStack(SpiralDynamiteItem.block, (int) (1));
        }

        @Override
        public void func_184549_a(RayTraceResult result) {
            // There is no super call, so only the handling below runs on a hit.
            RayTraceResult.Type type = result.func_216346_c();

            if (type == RayTraceResult.Type.ENTITY) {
                Entity ent = ((EntityRayTraceResult) result).func_216348_a();
                // Calls func_70097_a on the hit entity with a DamageSource built from this
                // projectile and func_212360_k and an amount of 0. It then zeroes its own
                // func_213293_j components, and the projectile is not removed.
                ent.func_70097_a(DamageSource.func_76353_a(this, this.func_212360_k()), 0);
                this.func_213293_j(0, 0, 0);
            } else if (type == RayTraceResult.Type.BLOCK) {
                // A block hit places the projectile near the hit point, plays sounds, sets
                // field_70254_i, field_70249_b and the other flags, and lets the block react
                // through func_215690_a.
                BlockRayTraceResult blockRayTrace = (BlockRayTraceResult) result;
                BlockState blockState = field_70170_p.func_180495_p(blockRayTrace.func_216350_a());
                // The offset runs from the current position to the hit vector. For an offset of
                // (2,0,0), the 0.05 scaled copy is (0.05,0,0), so posX drops by 0.05.
                Vec3d offset = blockRayTrace.func_216347_e().func_178786_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                func_213317_d(offset);
                Vec3d scaled = offset.func_72432_b().func_186678_a(0.05000000074505806D);
                this.field_70165_t -= scaled.field_72450_a;
                this.field_70163_u -= scaled.field_72448_b;
                this.field_70161_v -= scaled.field_72449_c;
                this.func_184185_a(this.func_203050_i(), 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
                this.field_70254_i = true;
                this.field_70249_b = 7;
                this.func_70243_d(false);

                func_213872_b((byte) 0);
                this.func_213869_a(SoundEvents.field_187731_t);

                func_213865_o(false);
                blockState.func_215690_a(field_70170_p, blockState, blockRayTrace, (this));
            }
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
            // Divides horizontal velocity by 1.025 and adds 0.08 upward each tick. An x speed of
            // 1.0 falls to about 0.78 after 10 ticks, while y gains 0.8 over those ticks on top of
            // other changes.
            this.func_213293_j((double) (this.func_213322_ci().func_82615_a() / 1.025F), (double) (this.func_213322_ci().func_82617_b() + 0.08F), (double) (this.func_213322_ci().func_82616_c() / 1.025F));
            // Tick n sees fuse equal to 61 - n, so explode runs from tick 32 (fuse 29) through
            // tick 61 (fuse 0), 30 calls in all. On the fuse-0 tick, removal is requested and
            // explode still runs.
            if (fuse == 0) {
                func_70106_y();
            }
            if (fuse < 30) {
                explode();
            }
            fuse--;
        }

        public void explode() {
            // Fires on calls 1, 4, ..., 28 of those 30, giving 10 shots. angle runs 0 to 270 and
            // power runs 0.1 to 0.37.
            if (nextTNT == 0) {
                // Sets field_70125_A to 180 and field_70177_z to the current angle just before
                // this entity is passed as the shooter.
                field_70125_A = 180f;
                field_70177_z = angle;
                SpiralItem.shoot(field_70170_p, this, power, 0, 0);
                angle += 30;
                power += 0.03;
                nextTNT = 3;
            }
            nextTNT--;
        }
    }

    /**
     * Same launch steps as the sphere dynamite's shoot. Returning the projectile lets onUsingTick
     * set its pickup status afterwards.
     */
    public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v,
                world);
        entityarrow.func_212361_a(entity);
        entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
                power * 2, 0);
        entityarrow.func_174810_b(true);
        entityarrow.func_70243_d(false);
        entityarrow.func_70239_b(damage);
        entityarrow.func_70240_a(knockback);
        world.func_217376_c(entityarrow);
        // Plays the sound at the shooter's position with a null player argument, the PLAYERS
        // category, and the values 1 and 0.5f.
        entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                SoundEvents.field_187797_fA,
                SoundCategory.PLAYERS, 1, 0.5f);
        return entityarrow;
    }
}
