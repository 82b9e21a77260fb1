/*
 * Registers a stackable dynamite item and the projectile it throws, and makes that projectile call
 * down lightning after it lands on a block. initElements creates the item and queues both the item
 * and the entity type for registration, and Forge's object holder injection later fills the static
 * fields by name. While the item is in use, onUsingTick runs on the server. It fires one
 * projectile through the static shoot method and takes one item unless func_184812_l_ holds. A
 * block hit sets field_70254_i, and from then on each tick calls explode while fuse counts down.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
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
public class LightningDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * initElements assigns this directly, and Forge's object holder injection also sets it to the
	 * registered item with this name; the projectile reads it for its render and pickup stacks.
	 */
	@ObjectHolder("luckytntmod:lightning_dynamite")
	public static Item block = null;
	/**
	 * Final and null in source, yet Forge's object holder injection sets it to the registered
	 * projectile type; shoot and the packet constructor both need it set before any projectile is
	 * created.
	 */
	@ObjectHolder("luckytntmod:lightning_dynamite_projectile")
	public static final EntityType arrow = null;
	public LightningDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 120);
	}

	@Override
	public void initElements() {
		// block is assigned before the suppliers run, so the item list, TNTLists.DYNAMITE_ITEMS
		// and the projectile's stacks all see this same instance.
		block = new ItemRanged();
		elements.items.add((Supplier<Item>) () -> block);
		// The entity type is built lazily inside the supplier. The packet-taking constructor is
		// the client factory, so clients can rebuild the projectile from the packet sent by
		// func_213297_N, and an update interval of 1 with velocity updates keeps client motion in
		// step.
		elements.entities.add((Supplier<EntityType<?>>) () -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("lightning_dynamite_projectile").setRegistryName("lightning_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Draws the projectile as a flat sprite of the stack returned by func_184543_l, using the
		// game's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("lightning_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			// BOW gives the held item the bow use animation while use is held.
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A use duration of 72000 ticks keeps the use, and so onUsingTick, running for as long
			// as the button is held.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack stack, LivingEntity player, int time) {
			if (player instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) player;
				if (entity.field_70170_p.field_72995_K)
					return;
				ItemStack stack2 = ShootableItem.func_220005_a(entity, (e) -> {
					// The match compares items only, so any stack of this dynamite counts as ammo
					// whatever its other data.
					return e.func_77973_b() == (new ItemStack(block, (int) (1))).func_77973_b();
				});
				ArrowCustomEntity entityToSpawn = LightningDynamiteItem.shoot(entity.field_70170_p, entity, field_77697_d, 1f, 0, 0);
				// DISALLOWED stops the landed dynamite from being collected back into an inventory
				// while its fuse runs.
				entityToSpawn.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				// An empty stack2 means no matching ammo was found, so nothing is shrunk, although
				// the projectile has already been fired.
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
		 * Ticks left after landing. explode runs on each tick while fuse goes from 20 down to 0,
		 * which is 21 calls, and the tick that sees 0 also calls func_70106_y.
		 */
		public int fuse = 20;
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// The stack the sprite renderer draws: one lightning dynamite.
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// One-item stack tied to picking the projectile up; projectiles fired by onUsingTick
			// have pickup set to DISALLOWED.
			return new ItemStack(block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult raytraceResult) {
			RayTraceResult.Type type = raytraceResult.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				Entity ent = ((EntityRayTraceResult) raytraceResult).func_216348_a();
				ent.func_70097_a(DamageSource.func_76353_a(this, this.func_212360_k()), 0);
				this.func_213293_j(0, 0, 0);
			} else if (type == RayTraceResult.Type.BLOCK) {
				BlockRayTraceResult blockRayTraceResult = (BlockRayTraceResult) raytraceResult;
				BlockState blockState = this.field_70170_p.func_180495_p(blockRayTraceResult.func_216350_a());
				// vec is the offset from the current position to the exact hit point. For example,
				// at x=10 with a hit at x=12, vec is (2,0,0), the normalised pull-back is
				// (0.05,0,0) and x becomes 9.95.
				Vec3d vec = blockRayTraceResult.func_216347_e().func_178786_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				this.func_213317_d(vec);
				// pull back slightly from the hit point so the dynamite sits on the block surface
				Vec3d vec2 = vec.func_72432_b().func_186678_a((double) 0.05f);
				this.field_70165_t -= vec2.field_72450_a;
				this.field_70163_u -= vec2.field_72448_b;
				this.field_70161_v -= vec2.field_72449_c;
				// field_70254_i is the flag func_70071_h_ checks before it starts the fuse and the
				// lightning.
				this.field_70254_i = true;
				this.field_70249_b = 7;
				this.func_70243_d(false);
				this.func_213872_b((byte) 0);
				this.func_213865_o(false);
				// Passes this projectile to the struck block's state so the block can respond to
				// the hit.
				blockState.func_215690_a(this.field_70170_p, blockState, blockRayTraceResult, this);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// A particle is emitted at the projectile on every tick, whether it is in flight or
			// landed.
			this.field_70170_p.func_195594_a(new RedstoneParticleData(1, 1, 0.5f, 1), this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			if (this.field_70254_i) {
				// On the tick where fuse is 0, removal is requested first, but explode and the
				// decrement still run once more on that tick.
				if (fuse == 0) {
					this.func_70106_y();
				}
				explode();
				fuse--;
			}
		}

		// strikes lightning on the topmost solid, non-fluid block at a random horizontal offset
		public void explode() {
			// Only a ServerWorld spawns lightning, so on a client each call does nothing. Each
			// offset is the difference of two values in [0,15), giving (-15,15); for example
			// 0.2*15 - 0.6*15 = -6. The scan runs from y=256 down to 1, foundBlock allows only one
			// bolt, one block above the first block that qualifies, and a column with none gets no
			// bolt.
			if (this.field_70170_p instanceof ServerWorld) {
				double offX = (Math.random() * 15) - (Math.random() * 15);
				double offZ = (Math.random() * 15) - (Math.random() * 15);
				boolean foundBlock = false;
				for (int offY = 256; offY > 0; --offY) {
					if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, offY, this.field_70161_v + offZ)).func_185904_a() != Material.field_151579_a && !(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, offY, this.field_70161_v + offZ)).func_177230_c() instanceof FlowingFluidBlock)) {
						if (!foundBlock) {
							((ServerWorld) this.field_70170_p).func_217468_a(new LightningBoltEntity(this.field_70170_p, this.field_70165_t + offX, offY + 1, this.field_70161_v + offZ, false));
							foundBlock = true;
						}
					}
				}
			}
		}

	}
	/**
	 * Creates the projectile at the shooter's eye height and sends it along the shooter's look
	 * vector at speed power*2 with zero spread. It stores the given damage and knockback, adds the
	 * projectile to world, plays a launch sound at pitch 0.5 at the shooter and returns the
	 * projectile to the caller.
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
		entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}

}
