/*
 * Registers a smaller throwable dynamite item and its projectile. When the projectile lands, it
 * sets off a standard size-4 explosion that breaks blocks without dropping them. initElements
 * builds the item and a supplier for the entity type, and init sets up the client sprite renderer.
 * Holding use makes ItemRanged call shoot, which spawns an ArrowCustomEntity. That entity's hit
 * and tick handlers call explode, which removes it. The static block and arrow fields are shared
 * by both nested classes.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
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
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class Dynamitex5Item extends LuckytntmodModElements.ModElement {
	/**
	 * Forge injects the registered item here by name, and initElements also assigns it. It is used
	 * to match ammo and to build the projectile's stacks.
	 */
	@ObjectHolder("luckytntmod:dynamite_x5")
	public static Item block = null;
	/**
	 * Forge injects the projectile type here by name. shoot and the packet constructor pass it to
	 * the entity.
	 */
	@ObjectHolder("luckytntmod:dynamite_x5_projectile")
	public static final EntityType arrow = null;

	public Dynamitex5Item(LuckytntmodModElements instance) {
		super(instance, 101);
		
	}

	@Override
	public void initElements() {
		// Assigned first so the supplier and the DYNAMITE_ITEMS list share this instance.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The entity type is built lazily inside a supplier. It is 0.5 by 0.5 in size, tracked up
		// to 64 blocks away, sent an update each tick, and made on the client through the packet
		// constructor.
		elements.entities.add(() -> (EntityType<?>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("dynamite_x5_projectile")
				.setRegistryName("dynamite_x5_projectile"));
                TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Renders the projectile as a flat sprite of the stack from func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
        /**
         * The item stacks to 64 and is used like a bow, but it throws on the first server tick of
         * use.
         */
        public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("dynamite_x5");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		/**
		 * Starting use here is what makes onUsingTick run.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * A use time of 72000 ticks; in practice onUsingTick ends the use at once.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Only the server throws. It finds a stack of this item as ammo and fires one projectile
		 * with power 1. It takes one from that stack unless the player is in creative mode, then
		 * ends the use so a single press throws once.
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
	 * This projectile has no damage logic of its own: it explodes on landing or on hitting an
	 * entity other than a creative player.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The client factory calls this constructor; it uses the injected type and doesn't read
		 * the packet.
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
		 * The Forge spawn packet lets the client build the entity through the custom factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * This is the item the sprite renderer draws.
		 */
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		/**
		 * This is the stack returned when the projectile is picked up.
		 */
		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}
                
                /**
                 * After the normal arrow hit handling, an entity hit explodes unless the entity is
                 * a creative player. A block hit is left to the tick.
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
                 * Adds a still particle each tick, and explodes once the arrow is stuck in the
                 * ground.
                 */
                @Override
                public void func_70071_h_() {
                        super.func_70071_h_();
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
                        if(this.field_70254_i) {explode();}
		}
                
                /**
                 * Only the server runs the blast, with the drop rule switched through server
                 * commands around it. The projectile is removed on both sides.
                 */
                public void explode() {
                        if(!this.field_70170_p.func_201670_d()) {
                            // Reads doTileDrops before changing it, so the later command can
                            // restore the same value.
                            boolean previousTileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
                            // block drops are switched off while the explosion runs
                            if(!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a, (ServerWorld)this.field_70170_p, 4, "", new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), (Entity)null).func_197031_a(), "gamerule doTileDrops false");}
                            // The explosion has no exploder, size 4, no fire and BREAK mode. It
                            // runs while drops are off.
                            this.field_70170_p.func_217385_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4, Explosion.Mode.BREAK);
                            // The rule is set back to the value it had before the
                            // blast.
                            if(!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a, (ServerWorld)this.field_70170_p, 4, "", new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), (Entity)null).func_197031_a(), "gamerule doTileDrops " + previousTileDrops);}
                        }
                        // The projectile is removed even on the client, where no explosion ran.
                        this.func_70106_y();
                }
            
	}

	/**
	 * Spawns the projectile at the shooter's eye height and aims it along the look vector at speed
	 * power * 2 with no spread. It is silent and not critical, and a sound plays at the shooter.
	 * onUsingTick passes 0 damage and 0 knockback.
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
