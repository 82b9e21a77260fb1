/*
 * Registers a throwable dynamite item and its projectile entity, and turns a hit into a burst of
 * spawned mobs. initElements builds the ItemRanged item, queues it and the projectile's EntityType
 * builder on the shared element lists, and adds the item to TNTLists.DYNAMITE_ITEMS. On the
 * server, starting to use the item calls the static shoot method, which creates an
 * ArrowCustomEntity at the shooter and launches it. The projectile runs explode when its hit
 * handler sees an entity hit or when a tick finds field_70254_i set, and explode spawns 22 mobs at
 * its position before calling func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.SheepEntity;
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
public class AnimalDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Forge fills this holder with the item registered under the annotation's name, and
	 * initElements also assigns it; ItemRanged and the projectile build their one-item stacks from
	 * it.
	 */
	@ObjectHolder("luckytntmod:animal_dynamite")
	public static Item block = null;
	/**
	 * Declared final and null, so its value comes only from Forge's holder injection of the
	 * registered projectile type; shoot and the packet constructor pass it to the entity
	 * constructors.
	 */
	@ObjectHolder("luckytntmod:animal_dynamite_projectile")
	public static final EntityType arrow = null;
	public AnimalDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 123);
	}
	@Override
	public void initElements() {
		// The item is created before its supplier is queued, so block already holds this instance
		// when it is added to TNTLists.DYNAMITE_ITEMS below.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The factory ArrowCustomEntity::new resolves to the (EntityType, World) constructor and
		// the client factory to the (SpawnEntity, World) one; the registry name matches the holder
		// string on arrow without its namespace.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("animal_dynamite_projectile").setRegistryName("animal_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Draws the projectile as a flat sprite of the stack from func_184543_l, using the game's
		// item renderer.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("animal_dynamite");
		}
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}
		/**
		 * Only calls func_184598_c with the hand and returns SUCCESS with the held stack; the shot
		 * itself happens later, in onUsingTick.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// The early return keeps the shot, stack change and spawns to the side where
			// field_72995_K is false, and the cast below limits firing to ServerPlayerEntity
			// users.
			if (world.field_72995_K)
				return;
			if (entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Matches any stack whose item equals the item of a fresh one-item stack of block;
				// the result can be empty, which the check below guards against.
				ItemStack itemstackSlotb = ShootableItem.func_220005_a(entity, i -> i.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// Power 1, 0 damage and 0 knockback.
				shoot(world, entity, field_77697_d, (float) 1, 0, 0);
				// One dynamite is removed only when a stack was found and func_184812_l_ is false,
				// the same check the hit handler uses to spare creative players.
				if (!entity.func_184812_l_() && !itemstackSlotb.func_190926_b()) {
					itemstackSlotb.func_190918_g(1);
				}
				// fires once as soon as use starts, then stops using
				entity.func_184597_cx();
			}
		}
	}
	/**
	 * Arrow-based projectile carrying the mob payload; it renders as the dynamite item and runs
	 * explode on an entity hit or once field_70254_i is set.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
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
		/**
		 * Uses Forge's spawn packet so clients build the entity through the custom client factory
		 * registered in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		/**
		 * A fresh one-item stack of block for the sprite renderer.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}
		/**
		 * Base handling runs first; only ENTITY results lead to explode here, and block hits are
		 * left to the field_70254_i check in the tick method. A non-player target always triggers
		 * it, a player only when func_184812_l_ is false.
		 */
		@Override
		public void func_184549_a(RayTraceResult result) {
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRayTraceResult = (EntityRayTraceResult) result;
				Entity entity = entityRayTraceResult.func_216348_a();
				// creative players are not affected
				if (entity instanceof PlayerEntity) {
					if (!((PlayerEntity) entity).func_184812_l_()) {
						explode();
					}
				} else {
					explode();
				}
			}
		}
		/**
		 * After the base tick, emits one particle at the current position with zero velocity on
		 * every tick, then explodes once field_70254_i is set.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			if (this.field_70254_i) {
				this.explode();
			}
		}
		public void explode() {
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			// zero-size explosion, then two of each mob at the impact point
			Explosion explosion = new Explosion(field_70170_p, null, x, y, z, 0, false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// Eleven loops of two give 22 mobs, all placed at the projectile's exact coordinates,
			// so they start overlapping.
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new SpiderEntity(EntityType.field_200748_an, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new ChickenEntity(EntityType.field_200795_i, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new CowEntity(EntityType.field_200796_j, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new CreeperEntity(EntityType.field_200797_k, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new EndermanEntity(EntityType.field_200803_q, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			// Zombies, skeletons and slimes also pass through func_213386_a with the local
			// difficulty at their block and SpawnReason.MOB_SUMMONED before being added; the other
			// kinds are added without it.
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new ZombieEntity(EntityType.field_200725_aD, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				((MobEntity) entityToSpawn).func_213386_a(field_70170_p, field_70170_p.func_175649_E(new BlockPos(entityToSpawn)),
						SpawnReason.MOB_SUMMONED, null, null);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new SkeletonEntity(EntityType.field_200741_ag, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				((MobEntity) entityToSpawn).func_213386_a(field_70170_p, field_70170_p.func_175649_E(new BlockPos(entityToSpawn)),
						SpawnReason.MOB_SUMMONED, null, null);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new SlimeEntity(EntityType.field_200743_ai, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				((MobEntity) entityToSpawn).func_213386_a(field_70170_p, field_70170_p.func_175649_E(new BlockPos(entityToSpawn)),
						SpawnReason.MOB_SUMMONED, null, null);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new PigEntity(EntityType.field_200784_X, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new SheepEntity(EntityType.field_200737_ac, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			for (int count = 0; count < (int) 2; count++) {
				Entity entityToSpawn = new VillagerEntity(EntityType.field_200756_av, field_70170_p);
				entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				field_70170_p.func_217376_c(entityToSpawn);
			}
			// Comes last because every spawn above reads this projectile's coordinates.
			this.func_70106_y();
		}
	}
	/**
	 * Places the projectile at the shooter's x and z and at its y plus func_70047_e(), configures
	 * it, adds it to the world, then plays a sound.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, (entity.field_70163_u + (double) entity.func_70047_e()),
				entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		// Aims along the components of the shooter's func_70040_Z vector at speed power * 2 with a
		// final argument of 0F; the power of 1 from onUsingTick gives speed 2.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		// damage and knockback pass through unchanged; onUsingTick supplies 0 for both.
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// The sound plays at the shooter's position in SoundCategory.PLAYERS with volume 1 and
		// pitch 0.5F, with null as the player argument.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA,
				SoundCategory.PLAYERS, 1, 0.5F);
		return entityarrow;
	}
}
