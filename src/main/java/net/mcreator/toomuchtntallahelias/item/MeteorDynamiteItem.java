/*
 * Registers a stackable dynamite item and its projectile, which makes a LittleMeteorEntity fall
 * from high above the spot where the projectile stops. Registration, the client renderer and the
 * firing path run as in the lightning dynamite: func_77659_a starts the use, and each use tick on
 * the server fires one projectile through shoot and consumes one item. The projectile calls
 * explode when it hits an entity that is not a creative player, or once field_70254_i is set.
 * explode spawns the meteor and then calls func_70106_y on the projectile.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.entity.LittleMeteorEntity;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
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
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class MeteorDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * initElements assigns this directly, and Forge's object holder injection also sets it under
	 * this registry name; the projectile reads it for its render and pickup stacks.
	 */
	@ObjectHolder("luckytntmod:meteor_dynamite")
	public static Item block = null;
	/**
	 * Set by object holder injection even though it is final and null here; shoot and the packet
	 * constructor use it as the projectile's type.
	 */
	@ObjectHolder("luckytntmod:meteor_dynamite_projectile")
	public static final EntityType arrow = null;
	public MeteorDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add((Supplier<Item>) () -> block);
		// The entity type is built lazily inside the supplier, with the packet constructor as the
		// client factory, so spawns sent through func_213297_N can be rebuilt on the client.
		elements.entities.add((Supplier<EntityType<?>>) () -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("meteor_dynamite_projectile").setRegistryName("meteor_dynamite_projectile"));
		// Puts this item into the shared TNTLists.DYNAMITE_ITEMS list, which the lightning
		// dynamite also adds to.
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Renders the projectile as a sprite of the stack returned by func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("meteor_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Begins use in the given hand; the projectile is fired later from onUsingTick, not
			// here.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The long use duration keeps onUsingTick being called for as long as use is held.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack stack, LivingEntity player, int time) {
			if (player instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) player;
				if (entity.field_70170_p.field_72995_K)
					return;
				ItemStack stack2 = ShootableItem.func_220005_a(entity, (e) -> {
					return e.func_77973_b() == (new ItemStack(block, (int) (1))).func_77973_b();
				});
				MeteorDynamiteItem.shoot(entity.field_70170_p, entity, field_77697_d, 1f, 0, 0);
				if (!entity.func_184812_l_() && !stack2.func_190926_b()) {
					stack2.func_190918_g(1);
				}
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client constructor used by the custom client factory; it ignores the packet contents and
		 * takes its type from the static arrow field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super((EntityType<? extends AbstractArrowEntity>) arrow, world);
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
			// Forge's spawning packet makes the client create this entity through the client
			// factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult raytraceResult) {
			super.func_184549_a(raytraceResult);
			RayTraceResult.Type type = raytraceResult.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) raytraceResult;
				Entity localEntity = entityRay.func_216348_a();
				// creative players are not affected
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
			super.func_70071_h_();
			// A particle trails the projectile on every tick; explode runs on any tick where
			// field_70254_i is set, and it calls func_70106_y on that same tick.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197595_F, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			if (this.field_70254_i) {
				explode();
			}
		}

		// spawns a meteor 200 blocks above the impact point
		public void explode() {
			// No ServerWorld check, so this runs on whichever side calls it. It plays the sound at
			// the projectile's position and creates a meteor of type LittleMeteorEntity.entity at
			// the same x and z; an impact at y=64 gives a meteor at y=264. It then adds the meteor
			// to the world and calls func_70106_y on this projectile.
			this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.MASTER, (float) 1, (float) 1, false);
			Entity entity = new LittleMeteorEntity.CustomEntity(LittleMeteorEntity.entity, this.field_70170_p);
			entity.func_70107_b(this.field_70165_t, this.field_70163_u + 200, this.field_70161_v);
			this.field_70170_p.func_217376_c(entity);
			this.func_70106_y();
		}

	}
	/**
	 * Creates the projectile at the shooter's eye height, aims it along the shooter's look vector
	 * at speed power*2 with zero spread, stores the given damage and knockback, adds it to world
	 * and returns it.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + (double) entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// The launch sound is played at the shooter's position with a null player, volume 1 and
		// pitch 0.5.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}

}
