/*
 * Defines a bow-style dynamite item and the projectile it fires; when the projectile hits, it
 * turns the breakable blocks in a sphere of radius 5 around it into obsidian. initElements creates
 * the item and queues it and the projectile entity type for registration. It also adds the item to
 * TNTLists.DYNAMITE_ITEMS, and init attaches a sprite renderer on the client. Using the item calls
 * shoot on the server, which spawns an ArrowCustomEntity along the player's look. That entity's
 * hit and tick handlers call explode, which converts the blocks and then removes the entity.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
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
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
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
public class ShatterproofDynamiteItem extends LuckytntmodModElements.ModElement {
    /**
     * Forge's ObjectHolder injection fills this with the registered item. initElements also
     * assigns it directly, and that instance is the one the item supplier and TNTLists receive.
     */
    @ObjectHolder("luckytntmod:shatterproof_dynamite")
    public static Item block = null;
    /**
     * ObjectHolder injection fills this with the registered projectile type. shoot and the packet
     * constructor read it, so they depend on registration having run.
     */
    @ObjectHolder("luckytntmod:shatterproof_dynamite_projectile")
    public static final EntityType arrow = null;

    public ShatterproofDynamiteItem(LuckytntmodModElements instance) {
        super(instance, 131);
    }

    @Override
    public void initElements() {
        block = new ItemRanged();
        elements.items.add(() -> block);
        // The projectile type is tracked up to 64 blocks away, updated every tick with velocity
        // sync, and has a 0.5 by 0.5 hitbox. Its client factory lets the spawn packet from
        // func_213297_N rebuild it on the client.
        elements.entities.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
                .setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("shatterproof_dynamite_projectile")
                .setRegistryName("shatterproof_dynamite_projectile"));
        TNTLists.DYNAMITE_ITEMS.add(block);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void init(FMLCommonSetupEvent event) {
        // Client-only: draws the projectile as a flat sprite of the stack that func_184543_l
        // returns.
        RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
                renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
    }

    /**
     * A 64-stack in the dynamite tab that plays the bow hold animation. It fires on the first
     * server tick of use rather than after a draw.
     */
    public static class ItemRanged extends Item {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
            setRegistryName("shatterproof_dynamite");
        }

        @Override
        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.BOW;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            // Marks the hand as in use so onUsingTick starts running. The held stack comes back
            // unchanged with SUCCESS.
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            // The use may last up to 72000 ticks, but onUsingTick ends it on the first server
            // tick, so one press fires one projectile.
            return 72000;
        }

        @Override
        public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
            World world = entityLiving.field_70170_p;
            if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                // Looks up the player's ammo stack by comparing each stack's item with this
                // dynamite item. The result may be empty.
                ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
                // Power 1 becomes speed 2 inside shoot. Damage and knockback are 0, so the
                // projectile only has an effect through explode.
                shoot(world, entity, field_77697_d, 1, 0, 0);
                // Creative players keep their stack. Anyone else loses one dynamite, unless the
                // ammo lookup came back empty.
                if (!entity.func_184812_l_() && !stack.func_190926_b())
                    stack.func_190918_g(1);
                // Ends the use right after firing, so holding the button does not fire again on
                // later ticks.
                entity.func_184597_cx();
            }
        }
    }

    /**
     * Projectile that blows up on its first qualifying entity hit, or on the first tick after it
     * sticks in a block.
     */
    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * Constructor used by the client factory. It ignores the packet contents and takes its
         * type from the injected arrow field.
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
            // Forge's spawn packet makes the client build the entity through the custom client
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
            // super runs the normal arrow hit handling first. Block hits are not handled here;
            // they are left to the field_70254_i check in func_70071_h_.
            super.func_184549_a(result);
            RayTraceResult.Type type = result.func_216346_c();
            if (type == RayTraceResult.Type.ENTITY) {
                EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
                Entity localEntity = entityRay.func_216348_a();
                // Hitting a creative-mode player does not set off the blast; hitting any other
                // entity does.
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
            // super moves the projectile and updates field_70254_i, which is read below.
            super.func_70071_h_();

            // Particle effects
            this.field_70170_p.func_195594_a(new RedstoneParticleData(0.1f, 0.1f, 0.1f, 1.0f), this.field_70165_t, this.field_70163_u,
                    this.field_70161_v, 0f, 0f, 0f);
            // Emits two redstone dust particles per tick at the projectile: a near-black one and a
            // purple one.
            this.field_70170_p.func_195594_a(new RedstoneParticleData(0.5f, 0.3f, 0.8f, 1.0f), this.field_70165_t, this.field_70163_u,
                    this.field_70161_v, 0f, 0f, 0f);

            // Sticking in a block sets field_70254_i, so the blast fires on the next tick.
            if (field_70254_i) {
                explode();
            }
        }

        // Explosion
        public void explode() {
            // The explosion itself
            Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f,
                    false, Explosion.Mode.BREAK);
            // A radius-0 blast with no fire, owned by this projectile. It is also passed as the
            // cause to each converted block's func_180652_a.
            explosion.func_77278_a();
            // Passing false runs the second explosion phase without spawning particles.
            explosion.func_77279_a(false);

            // Turn breakable blocks within the sphere into obsidian
            for (int offX = -5; offX < 6; offX++) {
                for (int offY = -5; offY < 6; offY++) {
                    for (int offZ = -5; offZ < 6; offZ++) {
                        double distance = Math.sqrt((offX) * (offX) + (offY) * (offY) + (offZ) * (offZ));
                        // Converts only blocks that are not air and whose explosion resistance is
                        // below 100. BlockPos floors the double coordinates, so the sphere is
                        // centred on the block cell the projectile occupies.
                        if (distance <= 5 && field_70170_p.func_180495_p(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
                                .func_177230_c().func_149638_a() < 100f && field_70170_p.func_180495_p(
                                        new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
                                .func_185904_a() != Material.field_151579_a) {
                            Block blockAt = field_70170_p.func_180495_p(
                                    new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
                                    .func_177230_c();
                            // Tells the old block it was destroyed by this explosion before it is
                            // overwritten.
                            blockAt.func_180652_a(field_70170_p, new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ),
                                    explosion);
                            // Flag 3 notifies neighbouring blocks and sends the change to clients.
                            field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ),
                                    Blocks.field_150343_Z.func_176223_P(), 3);
                        }
                    }
                }
            }
            // Removes the projectile so that neither the hit handler nor tick can make it blow up
            // again.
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
        // Makes the projectile silent and non-critical, then applies the given damage and
        // knockback (both 0 when called from onUsingTick).
        entityarrow.func_174810_b(true);
        entityarrow.func_70243_d(false);
        entityarrow.func_70239_b(damage);
        entityarrow.func_70240_a(knockback);
        world.func_217376_c(entityarrow);
        // Plays the throw sound at the shooter's feet with volume 1 and pitch 0.5. Passing null as
        // the player means no player is excluded from hearing it.
        entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
        return entityarrow;
    }
}
