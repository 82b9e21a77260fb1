/*
 * Registers a dynamite item and its projectile entity type and links them through the static block
 * and arrow fields. While the item is in use on the server, onUsingTick calls shoot, which spawns
 * an ArrowCustomEntity at the user's eye height moving along the user's look vector. Each tick the
 * projectile adds a coloured particle. It calls explode when it hits a non-player entity, when it
 * hits a player for whom func_184812_l_ is false, or once field_70254_i becomes true. explode runs
 * a strength-0 explosion, pushes entities in a 35-block box with each push damped by blocks in
 * between, and then removes the projectile.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.List;
import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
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
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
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
public class EnderDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Filled by Forge from the registry name and also assigned in initElements; the entity builds
	 * its stacks from it and onUsingTick matches stacks against it.
	 */
	@ObjectHolder("luckytntmod:ender_dynamite")
	public static Item block = null;
	/**
	 * Injected by Forge with the registered projectile type; shoot and the packet constructor both
	 * build entities from it, so it must be set before either runs.
	 */
	@ObjectHolder("luckytntmod:ender_dynamite_projectile")
	public static final EntityType arrow = null;

	public EnderDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		// The new item goes into elements.items and into TNTLists.DYNAMITE_ITEMS, so both hold
		// this same instance.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The type is built inside the supplier; velocity updates, range 64 and interval 1 keep
		// clients tracking the projectile every tick, and the custom client factory sends client
		// spawns to the packet constructor.
		elements.entities
				.add(() -> (EntityType<ArrowCustomEntity>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("ender_dynamite_projectile")
						.setRegistryName("ender_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client-only: the projectile draws as a flat sprite, which works because
		// ArrowCustomEntity implements IRendersAsItem and returns a stack of block from
		// func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("ender_dynamite");
		}

		/**
		 * Returning BOW makes using the item play like drawing a bow.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * 72000 is the maximum use length in ticks, so the use is not cut short by a timer.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (world.field_72995_K) {
				return;
			}
			if (entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate accepts only stacks whose item equals block, so the stack found
				// holds this same dynamite; it may be empty, which the check below handles.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> (e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b()));
				// Power 1 becomes a launch speed of 2 inside shoot; damage and knockback are 0, so
				// the push in explode is the only effect on other entities.
				shoot(world, entity, field_77697_d, 1f, 0, 0);
				// The stack is reduced by one only when func_184812_l_ is false and the found
				// stack is not empty; the first branch does nothing.
				if (entity.func_184812_l_() || stack.func_190926_b()) {
				} else {
					stack.func_190918_g(1);
				}
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client spawn path set by setCustomClientFactory; the packet is not read and the type
		 * comes from the static arrow field.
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
			// Forge's spawning packet lets the client build this custom entity through its client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Stack the sprite renderer draws.
			return new ItemStack(block, (int) (1));
		}

		protected ItemStack func_184550_j() {
			// Also one unit of block, like the render stack.
			return new ItemStack(block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			super.func_184549_a(result);
			if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
				Entity hitEntity = ((EntityRayTraceResult) result).func_216348_a();
				// A player target triggers explode only when func_184812_l_ is false; any other
				// entity always does.
				if (hitEntity instanceof PlayerEntity) {
					if (!((PlayerEntity) hitEntity).func_184812_l_())
						explode();
				} else {
					explode();
				}
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.field_70170_p.func_195594_a(new RedstoneParticleData(0.6f, 0.f, 0.9f, 1f), this.field_70165_t, this.field_70163_u, this.field_70161_v, (double) 0,
					(double) 0, (double) 0);
			if (this.field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// Strength 0 with Mode.BREAK; both stages run in order, the second with false, before
			// the push below.
			Explosion explosion = new Explosion(this.field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, false,
					Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// push nearby entities away, weakened by every solid block in the way
			if (!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
				// Reached only when the block at the projectile is not a FlowingFluidBlock; the
				// box extends 35 blocks from the projectile in every direction.
				List<Entity> entityList = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 35,
						this.field_70163_u - 35, this.field_70161_v - 35, this.field_70165_t + 35, this.field_70163_u + 35, this.field_70161_v + 35));
				for (int i = 0; i < entityList.size(); i++) {
					Entity localEntity = entityList.get(i);
					// x, y, z point from the projectile to the entity; the +1 on both sides of y
					// cancels, so y is the plain height difference.
					double x = localEntity.field_70165_t - this.field_70165_t;
					double y = localEntity.field_70163_u + 1 - (this.field_70163_u + 1);
					double z = localEntity.field_70161_v - this.field_70161_v;
					// magnitude is that vector's length plus 0.1 and distance is half the length
					// plus 0.1, so both stay above zero for an entity at the exact centre.
					double magnitude = Math.sqrt(Math.pow((x), 2) + Math.pow((y), 2) + Math.pow((z), 2)) + 0.1f;
					double distance = Math.sqrt(Math
							.abs((this.field_70165_t - localEntity.field_70165_t) * (this.field_70165_t - localEntity.field_70165_t) + (this.field_70163_u - localEntity.field_70163_u) * (this.field_70163_u - localEntity.field_70163_u)
									+ (this.field_70161_v - localEntity.field_70161_v) * (this.field_70161_v - localEntity.field_70161_v)))
							/ 2 + 0.1f;
					double reducer = 1;
					// Samples points j/magnitude of the way toward the entity, about one per
					// block, adding 2 for each block whose func_224755_d test on the UP face
					// passes; an entity 10 blocks away gives magnitude 10.1 and ten samples.
					for (int j = 1; j < magnitude; j++) {
						if (this.field_70170_p.func_180495_p(
								new BlockPos(this.field_70165_t + (x * j / magnitude), this.field_70163_u + (y * j / magnitude), this.field_70161_v + (z * j / magnitude)))
								.func_224755_d(this.field_70170_p,
										new BlockPos(this.field_70165_t + (x * j / magnitude), this.field_70163_u + (y * j / magnitude),
												this.field_70161_v + (z * j / magnitude)),
										Direction.UP))
							reducer += 2;
					}
					// Since distance is about half the length, the vector's length is near
					// 4/reducer: an entity 10 blocks east with a clear path gets x = 10 / 5.1 * 2
					// ≈ 3.92, and one blocking block (reducer 3) cuts that to about 1.31.
					localEntity.func_213317_d(new Vec3d(x / distance * 2 / reducer, y / distance * 2 / reducer, z / distance * 2 / reducer));
				}
			}
			// Removed right after the push, so the projectile explodes once.
			this.func_70106_y();
		}
	}

	/**
	 * Places the projectile at the shooter's position raised by func_70047_e, aims it along
	 * func_70040_Z at speed power * 2 with zero spread, applies damage and knockback, spawns it
	 * and plays a sound at the shooter with volume 1 and pitch 0.5; the entity is returned so
	 * callers can adjust it.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1,
				0.5f);
		return entityarrow;
	}
}
