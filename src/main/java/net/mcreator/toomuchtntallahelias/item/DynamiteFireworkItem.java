/*
 * Registers a dynamite firework item and its arrow-based projectile, and defines how that
 * projectile flies and bursts. initElements creates the item, queues a builder for the
 * projectile's entity type and adds the item to TNTLists.DYNAMITE_ITEMS. The static block and
 * arrow holders are shared by the item's use logic, shoot and the projectile's item stacks. While
 * the item is used with the BOW action, onUsingTick on the server calls shoot, which spawns a
 * projectile at the shooter's eye height along its look vector. Each tick the projectile adds 0.08
 * to its vertical velocity and counts down a 40-tick fuse. explode then makes a zero-power
 * explosion and, on the server, spawns 200 DynamiteItem projectiles and moves the nearby ones.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.List;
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
import net.minecraft.util.math.AxisAlignedBB;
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
public class DynamiteFireworkItem extends LuckytntmodModElements.ModElement {
	/**
	 * Assigned in initElements and also annotated with ObjectHolder for
	 * luckytntmod:dynamite_firework. The item filter, the projectile's item stacks and the
	 * renderer all read it, so they need initElements to have run first.
	 */
	@ObjectHolder("luckytntmod:dynamite_firework")
	public static Item block = null;
	/**
	 * Nothing here assigns this final field. It gets the registered projectile type only through
	 * the ObjectHolder annotation, whose id must match the registry name set in initElements.
	 */
	@ObjectHolder("luckytntmod:dynamite_firework_projectile")
	public static final EntityType arrow = null;
	public DynamiteFireworkItem(LuckytntmodModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The builder is wrapped in a supplier, so it is only built when the entities list is
		// read. The client factory reuses the packet constructor, which ignores the packet and
		// builds from arrow.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("dynamite_firework_projectile").setRegistryName("dynamite_firework_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("dynamite_firework");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Finds the first stack whose Item equals this item, by building a fresh one-item
				// stack inside the predicate for each check. The shot on the next line happens
				// whether or not that stack is empty.
				ItemStack stack = ShootableItem.func_220005_a(entity, (s) -> s.func_77973_b() == new ItemStack(DynamiteFireworkItem.block, 1).func_77973_b());
				// Power 1.0 becomes velocity 2 inside shoot (power * 2). Damage and knockback are
				// both 0.
				shoot(world, entity, field_77697_d, 1.0f, 0, 0);

				// The stack is only shrunk by one when func_184812_l_ is false and the matched
				// stack is not empty.
				if (!(entity.func_184812_l_()) && !(stack.func_190926_b())) {
					stack.func_190918_g(1);
				}
				entity.func_184597_cx();
			}
		}
	}

	/**
	 * OnlyIn with _interface strips IRendersAsItem from the class outside the client dist, so the
	 * server never loads the client-side interface.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The fuse is checked before it is decremented, so it reaches 0 on the 41st tick: ticks 1
		 * to 40 take it from 40 down to 0. The projectile explodes then, unless field_70254_i
		 * triggered an explosion earlier.
		 */
		public int fuse = 40;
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
			// Uses Forge's spawning packet so that clients build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(DynamiteFireworkItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(DynamiteFireworkItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// Only entity hits can explode here; block hits go through super alone. A PlayerEntity
			// hit explodes only when its func_184812_l_ is false, and any other entity always
			// explodes it.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = (Entity) ((EntityRayTraceResult) result).func_216348_a();
				if (localEntity instanceof PlayerEntity) {
					if (!((PlayerEntity) localEntity).func_184812_l_())
						this.explode();
				} else
					this.explode();
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);

			// pushes the projectile upwards each tick
			this.func_213293_j(this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b() + 0.08f, this.func_213322_ci().func_82616_c());

			if (this.field_70254_i) {
				explode();
			} else if (fuse == 0) {
				explode();
			}

			fuse--;
		}

		public void explode() {
			// Power 0, with false for the flag and BREAK mode. Both calls below run on client and
			// server alike, before the server-only branch.
			Explosion explosion = new Explosion(field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, false,
					Explosion.Mode.BREAK);

			explosion.func_77278_a();
			explosion.func_77279_a(false);

			if (!field_70170_p.field_72995_K) {
			// shoot is called with power 0, so each of the 200 projectiles gets velocity 0 (0 *
			// 2). Each spawns at this entity's position plus its eye height, which places it
			// inside the box searched below.
			for (int i = 0; i < 200; i++) {
				DynamiteItem.shoot(field_70170_p, this, new Random(), 0, 0, 0);
			}

			// Searches a 16-block cube, ±8 on each axis around this entity, leaving this entity
			// itself out of the results.
			List<Entity> entityList = field_70170_p.func_72839_b(this,
					new AxisAlignedBB(this.field_70165_t - 8, this.field_70163_u - 8, this.field_70161_v - 8, this.field_70165_t + 8,
							this.field_70163_u + 8, this.field_70161_v + 8));

			for (int i = 0; i < entityList.size(); i++) {
				Entity localEntity = entityList.get(i);
				if (localEntity instanceof DynamiteItem.ArrowCustomEntity) {
					// Each axis is the other projectile's offset from this one plus jitter in (-1,
					// 1) from Math.random() - Math.random(). Example: a projectile 3 blocks east
					// with jitter 0.4 gets x = 3.4.
					double x = localEntity.field_70165_t + Math.random() - Math.random() - this.field_70165_t;
					double y = localEntity.field_70163_u + Math.random() - Math.random() - this.field_70163_u;
					double z = localEntity.field_70161_v + Math.random() - Math.random() - this.field_70161_v;
					localEntity.func_213317_d(new Vec3d(x, y, z));
				}
			}
			}

			// Runs on both sides after the explosion, whatever the fuse or hit state.
			this.func_70106_y();
		}
	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// The spawn point is the shooter's x and z, with y raised by the shooter's func_70047_e.
		// The look vector and power * 2 go to func_70186_c with inaccuracy 0. The random argument
		// is not read here.
		ArrowCustomEntity projectile = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		projectile.func_212361_a(entity);
		projectile.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		projectile.func_174810_b(true);
		projectile.func_70243_d(false);
		projectile.func_70239_b(damage);
		projectile.func_70240_a(knockback);
		world.func_217376_c(projectile);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return projectile;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Registered only on the client. SpriteRenderer draws the stack that func_184543_l
		// returns, using the game's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
}
