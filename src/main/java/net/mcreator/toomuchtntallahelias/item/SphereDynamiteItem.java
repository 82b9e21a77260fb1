/*
 * Registers a dynamite item and its projectile entity with the mod's element lists, and makes the
 * projectile clear a sphere of blocks where it lands. initElements builds the item and the entity
 * type, init adds a client sprite renderer, and the item's onUsingTick calls the static shoot
 * method on the server to launch an ArrowCustomEntity from the player's eye height. The projectile
 * explodes on any tick that ends with field_70254_i set, or when it hits a non-player entity or a
 * player whose func_184812_l_ is false. explode removes blocks within radius 6 and then calls
 * func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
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
public class SphereDynamiteItem extends LuckytntmodModElements.ModElement {
    /**
     * Assigned in initElements and also tagged with ObjectHolder; it is the item that onUsingTick
     * searches for and that the projectile renders as and returns.
     */
    @ObjectHolder("luckytntmod:sphere_dynamite")
    public static Item block = null;
    /**
     * Never assigned in code; Forge's ObjectHolder injection fills it once the entity type is
     * registered, so shoot and the packet constructor depend on registration having happened.
     */
    @ObjectHolder("luckytntmod:sphere_dynamite_projectile")
    public static final EntityType arrow = null;

    public SphereDynamiteItem(LuckytntmodModElements instance) {
        super(instance, 111);
    }

    @Override
    public void initElements() {
        // Assigned before the supplier and the TNTLists add, so both see this instance rather than
        // null.
        block = new ItemRanged();
        elements.items.add(() -> block);
        // The first ArrowCustomEntity::new matches the (type, world) constructor, and the client
        // factory matches the (SpawnEntity, world) constructor. Velocity updates, tracking range
        // 64 and update interval 1 keep clients following the fast projectile.
        elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)

                .setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64)
                .setUpdateInterval(1)
                .setCustomClientFactory(ArrowCustomEntity::new)
                .func_220321_a(0.5f, 0.5f)
                .func_206830_a("sphere_dynamite_projectile")
                .setRegistryName("sphere_dynamite_projectile"));
        TNTLists.DYNAMITE_ITEMS.add(block);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void init(FMLCommonSetupEvent event) {
        // This runs on the client only. The projectile is drawn as a flat sprite of the stack from
        // func_184543_l, which is why ArrowCustomEntity implements IRendersAsItem.
        RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
                renderManager -> new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af()));
    }

    public static class ItemRanged extends Item {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
            setRegistryName("sphere_dynamite");
        }

        @Override
        public UseAction func_77661_b(ItemStack stack) {
            return UseAction.BOW;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            // Firing does not happen here: this only calls func_184598_c with the hand and reports
            // SUCCESS with that hand's stack, and the shot comes from onUsingTick.
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            // Returns the constant 72000 for every stack.
            return 72000;
        }

        /**
         * Called on each use tick. Nothing happens on the client side; on the server, for a
         * ServerPlayerEntity, each call fires one projectile and then calls func_184597_cx on the
         * player.
         */
        @Override
        public void onUsingTick(ItemStack itemStack, LivingEntity entityLiving, int count) {
            World world = entityLiving.field_70170_p;

            if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                // The predicate builds a one-item stack of SphereDynamiteItem.block only to
                // compare item identity, so any stack holding that item matches. The result can be
                // empty, which the func_190926_b check below guards.
                ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(SphereDynamiteItem.block, 1).func_77973_b());
                // Passes the item's field_77697_d as the Random, power 1.0 (so shoot uses 2.0 as
                // its speed argument), zero damage and zero knockback.
                SphereDynamiteItem.shoot(world, entity, field_77697_d, 1.0f, 0.0, 0);
                // One dynamite is taken from the found stack only when func_184812_l_ is false for
                // the player.
                if (!entity.func_184812_l_()) {
                    if (!stack.func_190926_b())
                        stack.func_190918_g(1);
                }
                entity.func_184597_cx();

            }
        }
    }

    /**
     * The _interface form removes only the IRendersAsItem interface outside the client; the entity
     * class itself exists on both sides.
     */
    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

        public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Ignores the packet and uses the ObjectHolder-filled arrow type.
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
            // Forge's spawning packet lets the client build the entity through the custom client
            // factory registered in initElements.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public ItemStack func_184543_l() {
            return new ItemStack(SphereDynamiteItem.block, (int) (1));
        }

        @Override
        protected ItemStack func_184550_j() {
            return new ItemStack(SphereDynamiteItem.block, (int) (1));
        }

        @Override
        public void func_184549_a(RayTraceResult result) {
            // The base arrow hit handling runs before the explosion check.
            super.func_184549_a(result);
            RayTraceResult.Type type = result.func_216346_c();
            // Only entity hits explode here. Block hits are left to the tick override, which
            // explodes once field_70254_i is true.
            if (type == RayTraceResult.Type.ENTITY) {
                Entity localEntity = ((EntityRayTraceResult) result).func_216348_a();
                // A player for whom func_184812_l_ returns true never sets it off on contact; any
                // other entity does.
                if (localEntity instanceof PlayerEntity) {
                    if (!((PlayerEntity) localEntity).func_184812_l_()) {
                        explode();
                    }
                } else
                    explode();
            }
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // Emits one particle at the current position each tick, with zero velocity.
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
            boolean inGround = this.field_70254_i;
            if (inGround) {
                explode();
            }
        }

        /**
         * Builds a zero-size, fire-free Explosion with this entity as its source and calls
         * func_77278_a and func_77279_a(false) on it. It then clears blocks by hand and removes
         * the entity.
         */
        public void explode() {
            double x = this.field_70165_t;
            double y = this.field_70163_u;
            double z = this.field_70161_v;
            Explosion explosion = new Explosion(field_70170_p, this, x, y, z, 0.0f, false,
                    Explosion.Mode.BREAK);
            explosion.func_77278_a();
            explosion.func_77279_a(false);
            // If the block at the centre is a FlowingFluidBlock, the whole sphere step is skipped,
            // but the entity is still removed below.
            if (!(field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c() instanceof FlowingFluidBlock)) {
                // a, b and c each take the 13 values from -6 to 6, giving 2197 offsets, and the
                // distance test keeps a ball of radius 6. For example, (3,3,3) has distance about
                // 5.2 and is kept, (6,0,0) is exactly 6 and is kept, and (4,4,3) has distance
                // about 6.4 and is skipped.
                for (double a = -6; a < 7; a += 1) {
                    for (double b = -6; b < 7; b += 1) {
                        for (double c = -6; c < 7; c += 1) {
                            double distance = Math.sqrt(a * a + b * b + c * c);
                            if (distance <= 6) {
                                // Only blocks whose func_149638_a() is below 100 are cleared; all
                                // others stay in place.
                                if (field_70170_p.func_180495_p(new BlockPos(x + a, y + b, z + c)).func_177230_c()
                                        .func_149638_a() < 100) {
                                    Block blockAt = field_70170_p.func_180495_p(new BlockPos(x + a, y + b, z + c)).func_177230_c();
                                    // The shared explosion is handed to the block's func_180652_a
                                    // before the block is replaced, so each cleared block gets
                                    // that callback.
                                    blockAt.func_180652_a(field_70170_p, new BlockPos(x + a, y + b, z + c), explosion);
                                    // Replaces the block with the default state of
                                    // Blocks.field_150350_a using flag 3; each BlockPos is built
                                    // from the fractional centre plus the offset.
                                    field_70170_p.func_180501_a(new BlockPos(x + a, y + b, z + c), Blocks.field_150350_a.func_176223_P(),
                                            3);
                                }
                            }
                        }
                    }
                }
            }
            // Removal comes after the loop, so the entity's position stays valid for every offset.
            func_70106_y();
        }
    }

    /**
     * Spawns the projectile at the shooter's x and z and at field_70163_u plus func_70047_e. It
     * records the shooter with func_212361_a and aims along the func_70040_Z components with power
     * * 2 and 0. It then applies damage and knockback, adds the projectile to the world and plays
     * a sound at the shooter.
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
        // The sound uses a null player argument, the PLAYERS category, and the values 1 and 0.5f.
        entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                SoundEvents.field_187797_fA,
                SoundCategory.PLAYERS, 1, 0.5f);
        // The projectile is returned so callers can change it after it spawns, as the spiral
        // dynamite does with its pickup status.
        return entityarrow;
    }
}
