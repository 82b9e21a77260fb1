/*
 * Registers a gravity dynamite: an item thrown on the server the same way as the freeze variant,
 * and a projectile that pulls surrounding entities toward itself every tick. initElements creates
 * the item and queues the entity type; ItemRanged.onUsingTick calls shoot and then sets the
 * projectile's shooter and pickup status. Each tick the projectile gains upward motion, counts
 * fuse down from 60 and movePlayers down from 10, and calls explode to apply the pull. On the tick
 * that sees fuse at zero, it also runs a zero-size explosion and calls func_70106_y. Block hits
 * embed it, while entity hits are not handled.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.List;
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
import net.minecraft.entity.item.TNTEntity;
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
import net.minecraft.util.math.BlockRayTraceResult;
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
public class GravityDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Forge injects the registered gravity_dynamite item here, and initElements also assigns it
	 * directly.
	 */
	@ObjectHolder("luckytntmod:gravity_dynamite")
	public static Item block = null;
	@ObjectHolder("luckytntmod:gravity_dynamite_projectile")
	public static final EntityType arrow = null;
	public GravityDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 137);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// Same velocity, tracking, update-interval and size settings as the freeze projectile,
		// registered as gravity_dynamite_projectile.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("gravity_dynamite_projectile").setRegistryName("gravity_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("gravity_dynamite");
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
			// Same server-only, ServerPlayerEntity-only guard as the freeze item, checked here
			// through func_201670_d.
			if (!world.func_201670_d() && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == (new ItemStack(GravityDynamiteItem.block, (int) (1))).func_77973_b());
				// After shoot returns, the item stores the player as shooter, which explode only
				// prints, and sets pickup to DISALLOWED.
				ArrowCustomEntity entityarrow = GravityDynamiteItem.shoot(world, entity, field_77697_d, 1f, 0.0, 0);
				entityarrow.shooter = entity;
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				// One item is consumed per throw unless func_184812_l_ is true or no matching
				// stack was found.
				if (!entity.func_184812_l_() && !stack.func_190926_b()) {
					stack.func_190918_g(1);
				}
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Counts down by one per tick. The zero-size explosion runs on the tick that sees 0, which
		 * from a start of 60 is the 61st tick.
		 */
		public int fuse = 60;
		/**
		 * Counts down alongside fuse. Players are pulled only once it is at most 0, i.e. from the
		 * 11th tick on; other entities are pulled from the first tick.
		 */
		public int movePlayers = 10;
		/**
		 * Set by ItemRanged after shoot, so it stays null for projectiles created any other way,
		 * such as through the packet constructor.
		 */
		public Entity shooter = null;
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(GravityDynamiteItem.arrow, world);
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

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(GravityDynamiteItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(GravityDynamiteItem.block, (int) (1));
		}

		// Only sticks into blocks; entity hits are ignored
		@Override
		public void func_184549_a(RayTraceResult result) {
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.BLOCK) {
				BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult) result;
				BlockState blockstate = this.field_70170_p.func_180495_p(blockraytraceresult.func_216350_a());

				// The offset from the current position to the hit point becomes the motion via
				// func_213317_d. The position then moves back by that offset normalised to length
				// 0.05: an offset of (0,0,2) gives (0,0,0.05), so z drops by 0.05.
				Vec3d vec3d = blockraytraceresult.func_216347_e().func_178786_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				this.func_213317_d(vec3d);
				Vec3d vec3d1 = vec3d.func_72432_b().func_186678_a(0.05F);
				this.field_70165_t -= vec3d1.field_72450_a;
				this.field_70163_u -= vec3d1.field_72448_b;
				this.field_70161_v -= vec3d1.field_72449_c;
				// These fields are set directly because this override never calls the inherited
				// hit handler.
				this.field_70254_i = true;
				this.field_70249_b = 7;
				this.func_70243_d(false);
				this.func_213872_b((byte) 0);
				this.func_213865_o(false);
				// Lastly the hit block's state is passed the hit result and this projectile.
				blockstate.func_215690_a(this.field_70170_p, blockstate, blockraytraceresult, this);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// After the inherited update, 0.08 is added to the vertical component of
			// func_213322_ci and written back, so each tick adds upward motion.
			this.func_213293_j(func_213322_ci().func_82615_a(),func_213322_ci().func_82617_b() + 0.08F,func_213322_ci().func_82616_c());
			// One ParticleTypes.field_197601_L particle at the current position per tick.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			if(fuse == 0){
				// Size 0 with a null exploder, run through func_77278_a and func_77279_a(false).
				Explosion explosion = new Explosion(field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				func_70106_y();
			}
			// explode runs on every tick regardless of fuse, so the pull is applied continuously
			// rather than as one burst.
			explode();
			// Both counters drop only after they are checked, so the first tick sees 60 and 10.
			fuse--;
			movePlayers--;
		}

		// Pulls nearby entities towards the dynamite; players only after a short delay
		public void explode(){
			// Collects the entities other than this one that meet the cube reaching 10 blocks from
			// the dynamite on each axis. The corners of that cube lie up to about 17.3 blocks
			// away, and the pull strength below does not depend on distance.
			List<Entity> entityList = this.field_70170_p.func_72839_b(this,
					new AxisAlignedBB(this.field_70165_t - 10, this.field_70163_u - 10, this.field_70161_v - 10, this.field_70165_t + 10, this.field_70163_u + 10, this.field_70161_v + 10));
			System.out.println(this.shooter);
			for (Entity localEntity : entityList) {
				double distance = Math.sqrt(((this.field_70165_t - localEntity.field_70165_t) * (this.field_70165_t - localEntity.field_70165_t)
						+ (this.field_70163_u - localEntity.field_70163_u) * (this.field_70163_u - localEntity.field_70163_u)
						+ ((this.field_70161_v - localEntity.field_70161_v) * (this.field_70161_v - localEntity.field_70161_v))));
				double x = localEntity.field_70165_t - this.field_70165_t;
				double y = localEntity.field_70163_u - this.field_70163_u;
				double z = localEntity.field_70161_v - this.field_70161_v;
				// TNTEntity instances and every AbstractArrowEntity, including this projectile
				// type, are never moved.
				if(!(localEntity instanceof TNTEntity) && !(localEntity instanceof AbstractArrowEntity)){
					if(localEntity instanceof PlayerEntity){
						// A player is moved only when func_184812_l_ is false for it and
						// movePlayers has reached 0.
						if(!((PlayerEntity)localEntity).func_184812_l_()){
							if(movePlayers <= 0){
								// The new velocity is the unit vector from the entity toward the
								// dynamite, times 1.5, plus 0.1 upward. For example, an entity at
								// x+4, z+3 and equal height is at distance 5 and gets (-1.2, 0.1,
								// -0.9).
								localEntity.func_213293_j(-x/distance * 1.5,-y/distance * 1.5 + 0.1F, -z/distance * 1.5);
							}
						}
					} else {
						// Non-player entities get the same pull with no delay.
						localEntity.func_213293_j(-x/distance * 1.5,-y/distance * 1.5 + 0.1F, -z/distance * 1.5);
					}
				}

			}
		}
	}

	/**
	 * Same spawning steps as the freeze variant's shoot, but it builds this class's
	 * ArrowCustomEntity from the gravity projectile type.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.field_70165_t, (entity.field_70163_u), entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
