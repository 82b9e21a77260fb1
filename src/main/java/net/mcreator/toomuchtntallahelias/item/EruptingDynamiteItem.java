/*
 * Registers a second dynamite item and its projectile, linked through the static block and arrow
 * fields. On the server, onUsingTick calls shoot and marks the spawned entity so it cannot be
 * picked up. A projectile that hits an entity deals 0 damage and stops, while one that hits a
 * block sticks there and sets field_70254_i. From then on startExploding stays true and fuse
 * counts down every tick. During the last 14 values the server's explode launches upward
 * projectiles through EruptingProjectileItem.shoot, and the entity removes itself at fuse 0.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.BlockState;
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
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class EruptingDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Injected by Forge and also set in initElements; used for the entity's stacks and for
	 * matching stacks in onUsingTick.
	 */
	@ObjectHolder("luckytntmod:erupting_dynamite")
	public static Item block = null;
	/**
	 * Projectile type injected by Forge; shoot and the packet constructor build entities from it.
	 */
	@ObjectHolder("luckytntmod:erupting_dynamite_projectile")
	public static final EntityType arrow = null;

	public EruptingDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 130);
	}

	@Override
	public void initElements() {
		// The same instance goes into elements.items and TNTLists.DYNAMITE_ITEMS; the projectile
		// type is built inside its supplier with velocity updates, range 64 and interval 1.
		block = new ItemRanged();
		elements.items.add(() -> block);
		elements.entities
				.add(() -> (EntityType<ArrowCustomEntity>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("erupting_dynamite_projectile")
						.setRegistryName("erupting_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client-only sprite rendering of the stack returned by func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("erupting_dynamite");
		}

		/**
		 * Makes using the item play like drawing a bow.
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
		 * Use length of 72000 ticks, so the use is not ended by a timer.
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
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> (e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b()));
				// Speed 2 with zero damage and knockback; the returned entity is then set to
				// PickupStatus.DISALLOWED so it cannot be collected after landing.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 0, 0);
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				// One item is taken only when func_184812_l_ is false and the found stack is not
				// empty.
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
		 * Ticks left; counting starts only once startExploding is set, and the entity is removed
		 * at 0.
		 */
		public int fuse = 45;
		/**
		 * Calls left until the next launch in explode; it is 0 at creation, so the first call
		 * launches at once.
		 */
		public int nextTNT;
		/**
		 * Set on the first tick field_70254_i is seen and never cleared, so the countdown
		 * continues even if field_70254_i later turns false.
		 */
		public boolean startExploding;
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory path; the packet is ignored and the static arrow type is used.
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
			// Forge's spawning packet lets the client build this entity through its client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult raytraceResultIn) {
			RayTraceResult.Type hitType = raytraceResultIn.func_216346_c();
			if (hitType == RayTraceResult.Type.ENTITY) {
				Entity ent = ((EntityRayTraceResult) raytraceResultIn).func_216348_a();
				// Deals 0 damage attributed to this projectile and its func_212360_k entity, then
				// zeroes the motion; field_70254_i is not set, so an entity hit alone does not
				// start the fuse.
				ent.func_70097_a(DamageSource.func_76353_a(this, this.func_212360_k()), 0);
				this.func_213293_j(0, 0, 0);
			} else if (hitType == RayTraceResult.Type.BLOCK) {
				// stick into the block like a regular arrow
				BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult) raytraceResultIn;
				BlockState blockstate = this.field_70170_p.func_180495_p(blockraytraceresult.func_216350_a());
				// The hit point minus the current position becomes the motion, and the position is
				// then pulled back 0.05 along it.
				Vec3d vec3d = blockraytraceresult.func_216347_e().func_178786_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				this.func_213317_d(vec3d);
				Vec3d vec3d1 = vec3d.func_72432_b().func_186678_a((double)0.05F);
				this.field_70165_t -= vec3d1.field_72450_a;
				this.field_70163_u -= vec3d1.field_72448_b;
				this.field_70161_v -= vec3d1.field_72449_c;
				this.func_184185_a(this.func_203050_i(), 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
				// func_70071_h_ watches this flag to start the fuse.
				this.field_70254_i = true;
				this.field_70249_b = 7;
				this.func_70243_d(false);
				this.func_213872_b((byte)0);
				this.func_213869_a(SoundEvents.field_187731_t);
				this.func_213865_o(false);
				// The struck block reacts last, after the projectile's own state has been set.
				blockstate.func_215690_a(this.field_70170_p, blockstate, blockraytraceresult, this);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// One ParticleTypes.field_197631_x particle is added at the projectile each tick.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u, this.field_70161_v, (double) 0,
					(double) 0, (double) 0);
			if (this.field_70254_i) {
				startExploding = true;
			}
			// once landed, the fuse burns down and erupts during its last ticks
			if (startExploding) {
				// The fuse counts down from 45. explode runs on the server at values 14 through 1,
				// which is 14 calls, and func_70106_y follows in the same tick as the last call.
				if (fuse < 15 && !this.field_70170_p.field_72995_K) {
					explode();
				}
				// The landing tick already counts, taking 45 to 44, so the first explode call
				// comes 31 ticks later, when fuse reads 14.
				fuse--;
			}
			// Checked outside the startExploding block, but fuse changes only inside it, so
			// removal requires the countdown to have run.
			if (fuse == 0) {
				this.func_70106_y();
			}
		}

		public void explode() {
			// launch a burning projectile every third call
			if (nextTNT == 0) {
				Entity projectile = EruptingProjectileItem.shoot(this.field_70170_p, this, 1, 0, 0);
				// The vector given to func_213293_j has x and z each between -0.2 and 0.2 and y
				// from 2 up to 3.5, a nearly vertical throw.
				projectile.func_213293_j(Math.random() / 5 - Math.random()/5, 2 + Math.random() * 1.5, Math.random()/5 - Math.random()/5);
				projectile.func_70015_d(100);
				nextTNT = 3;
			}
			nextTNT--;
		}
	}

	/**
	 * Places the projectile at the shooter's position raised by func_70047_e, aims it along
	 * func_70040_Z at speed power * 2 with no spread, sets damage and knockback, spawns it, plays
	 * a sound at the shooter and returns it so onUsingTick can change its pickup status.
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
