/*
 * Defines a bow-style snow dynamite item and its projectile; on impact the projectile places snow
 * on solid surfaces within a sphere of radius 4. The exception is when the projectile's own block
 * is a fluid. initElements creates the item, queues it and the projectile type for registration
 * and adds it to TNTLists.DYNAMITE_ITEMS, while init attaches a client sprite renderer. Using the
 * item calls shoot on the server, which spawns an ArrowCustomEntity aimed along the player's look.
 * That entity calls explode when it hits a non-creative entity or sticks in a block; explode
 * places the snow and removes the entity.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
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
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class SnowDynamiteItem extends LuckytntmodModElements.ModElement {
    /**
     * ObjectHolder injection fills this with the registered item. initElements assigns it directly
     * too, so the item supplier and TNTLists get that same instance.
     */
    @ObjectHolder("luckytntmod:snow_dynamite")
    public static Item block = null;
    /**
     * ObjectHolder injection fills this with the registered projectile type. shoot and the packet
     * constructor both read it.
     */
    @ObjectHolder("luckytntmod:snow_dynamite_projectile")
    public static final EntityType arrow = null;

    public SnowDynamiteItem(LuckytntmodModElements instance) {
        super(instance, 106);
    }

    @Override
    public void initElements() {
        block = new ItemRanged();
        elements.items.add(() -> block);
        // The projectile type is tracked up to 64 blocks away, updated every tick with velocity
        // sync, and has a 0.5 by 0.5 hitbox. Its client factory rebuilds it from the packet sent
        // by func_213297_N.
        elements.entities.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
                .setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("snow_dynamite_projectile")
                .setRegistryName("snow_dynamite_projectile"));
        TNTLists.DYNAMITE_ITEMS.add(block);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void init(FMLCommonSetupEvent event) {
        // Client-only: renders the projectile as a flat sprite of the stack from func_184543_l.
        RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
                renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
    }

    /**
     * A 64-stack in the dynamite tab that shows the bow hold animation but fires on the first
     * server tick of use.
     */
    public static class ItemRanged extends Item {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
            setRegistryName("snow_dynamite");
        }

        @Override
        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.BOW;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            // Marks the hand as in use so onUsingTick runs on later ticks. The held stack is
            // returned unchanged.
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            // Allows up to 72000 ticks of use, but onUsingTick stops the use as soon as it fires.
            return 72000;
        }

        @Override
        public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
            World world = entityLiving.field_70170_p;
            if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                // Finds the player's ammo stack by matching each stack's item with this dynamite
                // item. The stack may be empty.
                ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
                // Power 1 becomes speed 2 in shoot. Damage and knockback are 0, so the projectile
                // acts only through explode.
                shoot(world, entity, field_77697_d, 1, 0, 0);
                // Creative players keep their stack. Otherwise one dynamite is consumed, provided
                // the ammo lookup found a non-empty stack.
                if (!entity.func_184812_l_() && !stack.func_190926_b())
                    stack.func_190918_g(1);
                // Stops the use after one shot, so a held button fires only once.
                entity.func_184597_cx();
            }
        }
    }

    /**
     * Projectile that blows up on hitting a non-creative entity, or on the first tick after it
     * sticks in a block.
     */
    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * Constructor used by the client factory. The packet is ignored and the type comes from
         * the injected arrow field.
         */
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
            // Forge's spawn packet lets the client build the entity through the custom client
            // factory.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public ItemStack func_184543_l() {
            return new ItemStack(block, (int) (1));
        }

        @Override
        protected ItemStack func_184550_j() {
            return new ItemStack(block, (int) (1));
        }

        @Override
        public void func_184549_a(RayTraceResult result) {
            // super handles the normal arrow hit first. Block hits fall through to the
            // field_70254_i check in func_70071_h_.
            super.func_184549_a(result);
            RayTraceResult.Type type = result.func_216346_c();
            if (type == RayTraceResult.Type.ENTITY) {
                EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
                Entity localEntity = entityRay.func_216348_a();
                // A creative-mode player hit leaves the projectile intact; any other entity hit
                // sets off the blast.
                if (localEntity instanceof PlayerEntity) {
                    if (!((PlayerEntity) localEntity).func_184812_l_()) {
                        explode();
                    }
                } else {
                    explode();
                }
            }
        }

        @Override
        public void func_70071_h_() {
            // super moves the projectile and updates field_70254_i for the check below.
            super.func_70071_h_();

            // Particle effects
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, 0f, 0f);

            // Sticking in a block sets field_70254_i, so the blast happens on the next tick.
            if (field_70254_i) {
                explode();
            }
        }

        // Explosion
        public void explode() {
            // The explosion itself
            Explosion explosion = new Explosion(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f,
                    false, Explosion.Mode.BREAK);
            // A radius-0 blast with no fire and no owning entity, since null is passed as the
            // exploder.
            explosion.func_77278_a();
            // Passing false runs the second explosion phase without spawning particles.
            explosion.func_77279_a(false);

            // Place snow on solid top faces within the sphere, unless the projectile landed in a fluid
            if (!(field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
                // Offsets -4 to 4 on x and z, with y running from 4 down to -4, cover a 9-block
                // cube around the floored projectile position. Only cells at a Euclidean distance
                // of at most 4 are considered. For example, (0,4,0) is exactly 4 away and is
                // checked, while (2,2,3) is about 4.12 away and is skipped.
                for (int offX = -4; offX < 5; offX++) {
                    for (int offY = 4; offY > -5; offY--) {
                        for (int offZ = -4; offZ < 5; offZ++) {
                            double distance = Math.sqrt((offX) * (offX) + (offY) * (offY) + (offZ) * (offZ));
                            // A cell can receive snow only if its own top face is not solid; this
                            // keeps snow from replacing full blocks.
                            if (distance <= 4 && !field_70170_p.func_180495_p(new BlockPos(field_70165_t + (double) offX,
                                    field_70163_u + (double) offY, field_70161_v + (double) offZ))
                                    .func_224755_d(field_70170_p, new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
                                            field_70161_v + (double) offZ), Direction.UP)) {
                                // The block directly below must have a solid top face, so snow is
                                // placed only where it can rest on something.
                                if (field_70170_p.func_180495_p(
                                        new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY - 1, field_70161_v + (double) offZ))
                                        .func_224755_d(field_70170_p, new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY - 1,
                                                field_70161_v + (double) offZ), Direction.UP)) {
                                    // Skips cells holding a fluid block, so liquids inside the
                                    // sphere are not replaced by snow.
                                    if (!(field_70170_p.func_180495_p(
                                            new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
                                            .func_177230_c() instanceof FlowingFluidBlock)) {
                                        // Also skips cells whose material is one of these two
                                        // materials.
                                        if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
                                                field_70161_v + (double) offZ)).func_185904_a() != Material.field_204868_h
                                                && field_70170_p.func_180495_p(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
                                                        field_70161_v + (double) offZ)).func_185904_a() != Material.field_203243_f) {
                                            // No snow is placed on top of blocks made of these two
                                            // materials.
                                            if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY - 1,
                                                    field_70161_v + (double) offZ)).func_185904_a() != Material.field_151588_w
                                                    && field_70170_p.func_180495_p(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY - 1, 
                                                            field_70161_v + (double) offZ)).func_185904_a() != Material.field_151598_x) {
                                                // Only cells whose current block has explosion
                                                // resistance below 100 are overwritten.
                                                if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
                                                        field_70161_v + (double) offZ)).func_177230_c().func_149638_a() < 100f) {
                                                    // Places the default snow state with flag 3, which
                                                    // notifies neighbours and sends the change to
                                                    // clients.
                                                    field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
                                                            field_70161_v + (double) offZ), Blocks.field_150433_aE.func_176223_P(), 3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Removes the projectile after placing snow, so the blast happens only once.
            func_70106_y();
        }
    }

    /**
     * Spawns a projectile at the shooter's eye height, owned by the shooter. It flies along the
     * shooter's look vector at power times 2 with zero inaccuracy.
     */
    public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + (double) entity.func_70047_e(),
                entity.field_70161_v, world);
        entityarrow.func_212361_a(entity);
        entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
                power * 2, 0);
        // Sets the projectile silent and non-critical, then applies the given damage and knockback
        // (0 and 0 from onUsingTick).
        entityarrow.func_174810_b(true);
        entityarrow.func_70243_d(false);
        entityarrow.func_70239_b(damage);
        entityarrow.func_70240_a(knockback);
        world.func_217376_c(entityarrow);
        // Plays the throw sound at the shooter with volume 1 and pitch 0.5. The null player
        // argument leaves no one excluded from hearing it.
        entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
        return entityarrow;
    }
}
