/*
 * Registers a second throwable dynamite item and its projectile, whose payload is a single
 * LekoopaEntity mob. initElements builds the item, queues it and the projectile type on the
 * element lists, and adds the item to TNTLists.DYNAMITE_ITEMS. Using the item on the server calls
 * shoot, which launches an ArrowCustomEntity from the shooter. An entity hit, or field_70254_i
 * becoming set during a tick, runs explode, which spawns the mob and then calls func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.entity.LekoopaEntity;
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
public class AnnoyingDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Filled by Forge holder injection and also set in initElements; every one-item stack in this
	 * file is built from it.
	 */
	@ObjectHolder("luckytntmod:annoying_dynamite")
	public static Item block = null;
	/**
	 * Final and null here, so only holder injection gives it a value; shoot and the packet
	 * constructor read it.
	 */
	@ObjectHolder("luckytntmod:annoying_dynamite_projectile")
	public static final EntityType arrow = null;
	public AnnoyingDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 135);
	}
	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The factory and the client factory resolve to different constructors; the client one
		// ignores the spawn packet and uses arrow.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("annoying_dynamite_projectile").setRegistryName("annoying_dynamite_projectile"));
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
			setRegistryName("annoying_dynamite");
		}
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}
		/**
		 * Starts use and returns SUCCESS; firing waits for the first server-side onUsingTick.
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
			if (world.field_72995_K)
				return;
			if (entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Empty when no matching stack is found; the shot still happens, and the check
				// below then removes nothing.
				ItemStack itemstackSlotb = ShootableItem.func_220005_a(entity, i -> i.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// Power 1 becomes speed 2 in shoot; damage and knockback are 0.
				shoot(world, entity, field_77697_d, (float) 1, 0, 0);
				if (!entity.func_184812_l_() && !itemstackSlotb.func_190926_b()) {
					itemstackSlotb.func_190918_g(1);
				}
				// fires once as soon as use starts, then stops using
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet and builds with the type held in arrow.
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}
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
		 * Only entity hits reach explode from here: non-players always, players only when
		 * func_184812_l_ is false.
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
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Redstone dust data with red 1, green 1, blue 0 and scale 1, placed at the projectile
			// with zero velocity on every tick.
			field_70170_p.func_195594_a(new RedstoneParticleData(1.0F, 1.0F, 0.0F, 1.0F), this.field_70165_t, this.field_70163_u, this.field_70161_v,
					0, 0, 0);
			if (this.field_70254_i) {
				this.explode();
			}
		}
		public void explode() {
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			// zero-size explosion, then one mob at the impact point
			Explosion explosion = new Explosion(field_70170_p, null, x, y, z, 0, false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// The mob is cast to MobEntity for func_213386_a, so LekoopaEntity.CustomEntity must
			// be a MobEntity or the cast throws.
			Entity entityToSpawn = new LekoopaEntity.CustomEntity(LekoopaEntity.entity, field_70170_p);
			entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			((MobEntity) entityToSpawn).func_213386_a(field_70170_p, field_70170_p.func_175649_E(new BlockPos(entityToSpawn)),
					SpawnReason.MOB_SUMMONED, null, null);
			field_70170_p.func_217376_c(entityToSpawn);
			// Runs after the spawn, which reads this projectile's coordinates.
			this.func_70106_y();
		}
	}
	/**
	 * Spawns the projectile at the shooter's x, z and y plus func_70047_e(), aims it along
	 * func_70040_Z at speed power * 2, applies damage and knockback, adds it to the world, then
	 * plays a sound at volume 1 and pitch 0.5F.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, (entity.field_70163_u + (double) entity.func_70047_e()),
				entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA,
				SoundCategory.PLAYERS, 1, 0.5F);
		return entityarrow;
	}
}
