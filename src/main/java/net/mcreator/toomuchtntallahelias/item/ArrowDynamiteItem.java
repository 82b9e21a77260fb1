/*
 * Adds a dynamite item and its projectile entity type, which fire an exploding arrow that releases
 * a burst of ordinary arrows. initElements creates the item, queues the item and the entity type
 * for registration, and adds the item to TNTLists.DYNAMITE_ITEMS. init gives clients a sprite
 * renderer. Using the item starts a bow-style use. On a server-side use tick the static shoot
 * method spawns an ArrowCustomEntity from the shooter's eye, one item is consumed, and the use is
 * ended. The projectile explodes on hitting an entity or when field_70254_i is set. explode spawns
 * 150 arrows, pushes arrows within 8 blocks outward, and removes itself.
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
import net.minecraft.entity.projectile.ArrowEntity;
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
public class ArrowDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Assigned directly in initElements, because the registry supplier, TNTLists and the
	 * projectile's item stacks all read this field.
	 */
	@ObjectHolder("luckytntmod:arrow_dynamite")
	public static Item block = null;
	/**
	 * Injected under the projectile's registry name. shoot and the packet constructor both pass it
	 * to the entity, so it must be filled before either runs.
	 */
	@ObjectHolder("luckytntmod:arrow_dynamite_projectile")
	public static final EntityType arrow = null;
	public ArrowDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// Tracking range 64, update interval 1 and velocity updates let clients follow the
		// projectile every tick. The custom client factory builds client copies through the packet
		// constructor.
		elements.entities.add(() -> (EntityType<ArrowCustomEntity>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5F, 0.5F).func_206830_a("arrow_dynamite_projectile").setRegistryName("arrow_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// The renderer draws the projectile as a flat sprite of the stack from func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("arrow_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// The BOW action together with the 72000-tick duration keeps the item in use until it
			// is released or stopped.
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
			// Only the server fires, and only for a ServerPlayerEntity, so clients never spawn
			// their own projectile.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate matches stacks of this same item by comparing against a one-count
				// stack of block. If nothing matches, the result can be empty and nothing is
				// consumed.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> {
					return e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b();
				});
				// Power 1 gives a speed of 2 in shoot; damage and knockback are 0. The returned
				// entity is not used here.
				ArrowDynamiteItem.shoot(world, entity, field_77697_d, 1, 0, 0);
				// One item is taken only when func_184812_l_ is false and the found stack is not
				// empty.
				if (!entity.func_184812_l_() && !stack.func_190926_b()) {
					stack.func_190918_g(1);
				}
				// Ends the use right after firing, so one use sends one projectile.
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public void explode() {
			// Strength 0 with Mode.BREAK; both explosion steps run on each side, the second with
			// false.
			Explosion explosion = new Explosion(field_70170_p.func_201672_e(), this, field_70165_t, field_70163_u, field_70161_v, 0F, false,
					Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			if (!field_70170_p.field_72995_K) {
			// Spawn a burst of arrows around the impact point
			for (int i = 0; i < 150; i++) {
				// Each arrow starts at the centre and is then moved. The x and z offsets are
				// differences of two values in [0,2), so they fall in (-2,2); for example 1.5 -
				// 0.5 gives +1.0. y is raised 0.5 with a spread of (-0.25,0.25).
				Entity arrow = new ArrowEntity(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
				arrow.func_70107_b(field_70165_t + Math.random() * 2 - Math.random() * 2,
						field_70163_u + 0.5 + Math.random() * 0.25 - Math.random() * 0.25,
						field_70161_v + Math.random() * 2 - Math.random() * 2);
				field_70170_p.func_217376_c(arrow);
			}
			// Fling nearby arrows outwards
			List<Entity> entityList = (List<Entity>) field_70170_p.func_72839_b(this, new AxisAlignedBB(field_70165_t-8, field_70163_u-8, field_70161_v-8, field_70165_t + 8, field_70163_u + 8, field_70161_v + 8));
			for (int i = 0; i < entityList.size(); i++) {
				Entity localEntity = entityList.get(i);
				if(localEntity instanceof ArrowEntity) {
					double x = localEntity.field_70165_t - field_70165_t;
					// For an arrow at the impact height, y comes to 2. The divisor below lies in
					// [1,6), so the upward speed ends up between about 0.33 and 2.
					double y = localEntity.field_70163_u + 1 - field_70163_u + 1;
					double z = localEntity.field_70161_v - field_70161_v;
					// Horizontal speed is twice the offset from the centre, so an arrow 1.5 blocks
					// east moves at 3 along x.
					localEntity.func_213317_d(new Vec3d(x * 2, y / (Math.random() * 5 + 1), z * 2));
				}
			}
			}
			// Removes the dynamite arrow on both sides after any explosion, so it cannot trigger
			// again on a later tick.
			func_70106_y();
		}
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; the injected type is used instead.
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
			// The Forge spawn packet is what lets clients build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}
		@Override
		public void func_184549_a(RayTraceResult result) {
			// The default impact handling runs first. Only entity hits explode here: a
			// PlayerEntity triggers explode only when func_184812_l_ is false, and any other
			// entity always does. Block hits are handled in the tick method.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = ((EntityRayTraceResult) result);
				Entity localEntity = entityRay.func_216348_a();
				if(localEntity instanceof PlayerEntity) {
					if(((PlayerEntity)localEntity).func_184812_l_() == false) {
						explode();
					}
				}
				else {
					explode();
				}
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// A particle is spawned at the arrow on every tick, with zero velocity, on both sides.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			if (this.field_70254_i) {
				explode();
			}
		}
	}
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// Starts at the shooter's eye height and is aimed along func_70040_Z with speed power * 2
		// and zero spread. The shooter is recorded as its owner before launch. The sound plays at
		// pitch 0.5.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, (entity.field_70163_u + entity.func_70047_e()),
				entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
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
