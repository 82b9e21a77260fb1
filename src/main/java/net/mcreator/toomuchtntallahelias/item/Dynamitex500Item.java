/*
 * Registers a throwable dynamite item and the projectile it fires. Where the projectile lands, it
 * hurts and pushes entities in a wide box and carves a crater. initElements builds the item and a
 * supplier for the entity type, and init sets up the client sprite renderer. While the item is in
 * use, ItemRanged calls the static shoot method, which spawns an ArrowCustomEntity. That entity's
 * hit and tick handlers call explode, which removes it when done. Both nested classes read the
 * static block and arrow fields to build stacks, match ammo and create entities.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.List;
import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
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
public class Dynamitex500Item extends LuckytntmodModElements.ModElement {
	/**
	 * Forge injects the registered item here by name, and initElements also assigns it directly.
	 * ItemRanged uses it to match ammo, and ArrowCustomEntity uses it to build its display and
	 * pickup stacks.
	 */
	@ObjectHolder("luckytntmod:dynamite_x500")
	public static Item block = null;
	/**
	 * Forge injects the registered projectile type here by name. shoot and the packet constructor
	 * both pass it to the entity.
	 */
	@ObjectHolder("luckytntmod:dynamite_x500_projectile")
	public static final EntityType arrow = null;

	public Dynamitex500Item(LuckytntmodModElements instance) {
		super(instance, 104);
		
	}

	@Override
	public void initElements() {
		// block is set first, so the item supplier and the DYNAMITE_ITEMS entry both refer to this
		// same instance.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The entity type is built lazily inside a supplier. It is 0.5 by 0.5 in size, tracked up
		// to 64 blocks away and sent position updates every tick. Its client factory goes through
		// the packet constructor.
		elements.entities.add(() -> (EntityType<?>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("dynamite_x500_projectile")
				.setRegistryName("dynamite_x500_projectile"));
                TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Draws the projectile as a flat sprite of the stack returned by func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
        /**
         * The item stacks to 64 in the dynamites tab and is used like drawing a bow, but it throws
         * on the first server tick of use.
         */
        public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("dynamite_x500");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		/**
		 * Only starts using the item so that onUsingTick runs; the throw itself happens there.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * A use time of 72000 ticks, so use ends only when onUsingTick ends it or the player lets
		 * go.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Runs each tick while the item is held in use, and only the server throws. It finds a
		 * stack of this item as ammo and spawns one projectile with power 1. It then takes one
		 * from that stack unless the player is in creative mode. Finally it ends the use, so each
		 * press throws once.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				ItemStack stack = ShootableItem.func_220005_a(entity, stackS -> {
					return stackS.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b();
				});
				shoot(world, entity, field_77697_d, 1f, (double) 0, 0);
				if (!entity.func_184812_l_()) {
					if (!stack.func_190926_b())
						stack.func_190918_g(1);
				}
				entity.func_184597_cx();
			}
		}
	}

	/**
	 * The projectile flies like an arrow and shows the dynamite item as its sprite. It calls
	 * explode when it sticks in a block or hits an entity that is not a creative player.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
                /**
                 * This is the damage at the blast centre. explode divides it by (distance / 4 + 1)
                 * and then by the block reducer.
                 */
                public float baseDamage = (float) 300;
		/**
		 * The client builds the entity with this constructor through the custom client factory. It
		 * takes the injected type rather than anything from the packet.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Uses the Forge spawn packet so the client creates the entity through the custom client
		 * factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}
                
                /**
                 * The normal arrow hit handling runs first. An entity hit then explodes unless
                 * that entity is a creative player. Block hits are left to the tick, which
                 * explodes once the arrow is stuck in the ground.
                 */
                @Override
                public void func_184549_a(RayTraceResult result) { //onHit
                        super.func_184549_a(result);
                        RayTraceResult.Type type = result.func_216346_c();
                        if (type == RayTraceResult.Type.ENTITY) {
                            EntityRayTraceResult entityRay = (EntityRayTraceResult)result;
                            Entity localEntity = entityRay.func_216348_a();
                            if (localEntity instanceof PlayerEntity) {
                                if(!((PlayerEntity)localEntity).func_184812_l_()) explode();
                            }
                            else {explode();} 
                        } 
                }
                
                /**
                 * Each tick adds one particle at the projectile, with zero speed.
                 */
                @Override
                public void func_70071_h_() {
                        super.func_70071_h_();
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
                        if(this.field_70254_i) {explode();}
		}
                
                /**
                 * Three steps, in order: damage and push entities, carve the crater, then remove
                 * the projectile. The Explosion object has size 0 and no fire, and it runs with
                 * particles off. It serves as the damage source and as the argument to each
                 * removed block's explosion callback.
                 */
                public void explode() {
                        Explosion explosion = new Explosion(this.field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, false, Explosion.Mode.BREAK);
                        explosion.func_77278_a();
                        ((Explosion) explosion).func_77279_a(false);
                        // This takes every entity except the projectile inside a box reaching 50
                        // blocks each way on x and z and 35 on y.
                        List<Entity> entityList = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 50, this.field_70163_u - 35, this.field_70161_v - 50, this.field_70165_t + 50, this.field_70163_u + 35, this.field_70161_v + 50));
                        for(int i = 0; i < entityList.size(); i++) {
                            Entity localEntity = (Entity)entityList.get(i);
                            double x = localEntity.field_70165_t - this.field_70165_t;
                            // This is (entity y + 1) - (own y + 1), so y is the height
                            // difference. An entity at the same height gets y = 0.
                            double y = localEntity.field_70163_u + 1 - (this.field_70163_u + 1);
                            double z = localEntity.field_70161_v - this.field_70161_v;
                            // magnitude and distance below measure the same offset. Both add
                            // 0.1, so distance is never zero. For an entity 3 blocks east at the
                            // same height, both are 3.1.
                            double magnitude = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2)) + 0.1f;
                            double distance = Math.sqrt(Math.abs((this.field_70165_t - localEntity.field_70165_t) * (this.field_70165_t - localEntity.field_70165_t) + (this.field_70163_u - localEntity.field_70163_u) * (this.field_70163_u - localEntity.field_70163_u) + (this.field_70161_v - localEntity.field_70161_v) * (this.field_70161_v - localEntity.field_70161_v))) + 0.1f;
                            // For the entity 3 blocks east: 300 / (3.1 / 4 + 1) = 300 / 1.775 ≈
                            // 169.0, which rounds to 169.
                            double damageToDeal = Math.round((baseDamage / ((distance / 4) + 1)));
                            // every solid block between the blast and the entity weakens the damage and push
                            double reducer = 1;
                            // Samples points along the line at whole steps j, while j < magnitude;
                            // for magnitude 3.1 that is j = 1, 2 and 3. Each sample that falls in
                            // a non-air block adds 2. So one block in between gives reducer 3, and
                            // the 169 above becomes about 56.3.
                            for(int j = 1; j < magnitude; j++) {
                                if(!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x * j / magnitude, this.field_70163_u + y * j / magnitude, this.field_70161_v + z * j / magnitude)).func_185904_a() == Material.field_151579_a)) {
                                    reducer = reducer + 2;
                                }
                            }
                            localEntity.func_70097_a(DamageSource.func_94539_a(explosion), (float)Math.abs(damageToDeal / reducer));
                            // A player is pushed unless they are in creative or spectator mode and
                            // also flying. Every non-player entity is pushed.
                            if(localEntity instanceof PlayerEntity) {
                                if(!(((PlayerEntity)localEntity).func_184812_l_() || ((PlayerEntity)localEntity).func_175149_v()) || !((PlayerEntity)localEntity).field_71075_bZ.field_75100_b) {
                                    // For the entity 3 east with a clear path, the push is (1.94,
                                    // 0, 0).
                                    localEntity.func_213317_d(new Vec3d((x / distance) * 2 / reducer, (y / distance) * 2 / reducer, (z / distance) * 2 / reducer));
                                }
                            } else {
                                localEntity.func_213317_d(new Vec3d((x / distance) * 2 / reducer, (y / distance) * 2 / reducer, (z / distance) * 2 / reducer));
                            }
                        }
                        // Only the server carves the crater, and it skips the crater when the
                        // projectile sits in a flowing fluid block.
                        if(!this.field_70170_p.func_201670_d() && !(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock))
                        {
                                // Scans a 71 by 51 by 71 box centred on the projectile.
                                for (int offX = -35; offX < 35 + 1; offX++) {
                                        for (int offY = -25; offY < 25 + 1; offY++) {
                                                for (int offZ = -35; offZ < 35 + 1; offZ++) {
                                                        // crater depth shrinks with horizontal distance, with some random roughness
                                                        double functionResult = (3000F * (1 / (Math.pow(offX, 2) + Math.pow(offZ, 2) + 150F)) - 1.5 - (Math.random() * 2));
                                                        // A block is cleared when functionResult is positive
                                                        // and |offY| is at most its rounded value. At the
                                                        // centre the value is 20 - 1.5 - rand, between 16.5
                                                        // and 18.5, so the crater reaches 17 to 19 blocks up
                                                        // and down. At offX 35, offZ 0 the value is about
                                                        // 0.68 - rand. It is positive only when rand is
                                                        // below about 0.68, and offY -1 to 1 are cleared
                                                        // only when rand is at most about 0.18; otherwise
                                                        // only offY 0 goes.
                                                        if (Math.abs(offY) <= Math.round(Math.abs(functionResult)) && !(functionResult <= 0)) {
                                                                // Blocks with explosion resistance of 100 or more
                                                                // are kept.
                                                                if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY,
                                                                        this.field_70161_v + offZ)).func_177230_c().func_149638_a() < 100) {
                                                                        Block blockAt = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c();
                                                                        // Runs the block's explosion callback before setting
                                                                        // air. Flags 1 | 2 update the neighbours and send
                                                                        // the change to clients.
                                                                        blockAt.func_180652_a(this.field_70170_p, new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ),
                                                                                explosion);
                                                                        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), Blocks.field_150350_a.func_176223_P(), 1 | 2);
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                        // The projectile is removed after both phases, so later ticks don't
                        // explode it again.
                        this.func_70106_y();
                }
	}

	/**
	 * Spawns the projectile at the shooter's eye height and aims it along the look vector at speed
	 * power * 2 with no spread. It is silent and not critical, and a sound plays at the shooter.
	 * onUsingTick passes 0 damage and 0 knockback, so the harm comes from explode.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t,
				entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
