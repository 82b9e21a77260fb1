/*
 * Registers an ocean dynamite item and its projectile, wired the same way as the other dynamite
 * elements. On detonation the projectile spawns four squids at its position. It then replaces
 * blocks in the lower half of a radius-15 sphere with a fixed block's default state. initElements
 * registers both types, shoot launches the projectile, and init gives it a sprite renderer on the
 * client.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.SquidEntity;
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
public class OceanDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Assigned in initElements as well as by Forge injection, so the supplier and dynamite list
	 * share one instance.
	 */
	@ObjectHolder("luckytntmod:ocean_dynamite")
	public static Item block = null;

	public OceanDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 124);
	}



	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// Same hitbox, tracking range and per-tick velocity sync as the other dynamite
		// projectiles.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f)
				.func_206830_a("ocean_dynamite_projectile").setRegistryName("ocean_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);

	}

	/**
	 * Bow-style throw: use begins on right-click and onUsingTick fires and ends it on the first
	 * server tick.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties()
					.func_200916_a(DynamitesItemGroup.tab)

					.func_200917_a(64));
			setRegistryName("ocean_dynamite");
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
				// The matching ammo stack is found by comparing item types against a fresh
				// one-item stack of this dynamite.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> {
					return e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b();
				});
				// Launches first at speed 2 with zero damage and knockback; consumption afterwards
				// is skipped for creative players or an empty stack.
				shoot(world, entity, field_77697_d, 1, 0, 0);
				if (!entity.func_184812_l_() && !stack.func_190926_b())
					stack.func_190918_g(1);
				// Stops the use so holding the button throws only once.
				entity.func_184597_cx();

			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Packet-based client constructor, resolving the type through the static holder.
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
			return new ItemStack(block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, 1);
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = entityRay.func_216348_a();
				if (localEntity instanceof PlayerEntity) {
					if (!((PlayerEntity) localEntity).func_184812_l_())
						explode();
				} else {
					explode();
				}
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Adds one particle of a fixed vanilla type at the projectile every tick.
			this.field_70170_p.func_195594_a(ParticleTypes.field_218422_X, this.field_70165_t + 0, this.field_70163_u + 0,
					this.field_70161_v + 0, 0, 0, 0);
			if (this.field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// A size-0, fireless BREAK explosion whose main use here is as the argument passed to
			// each replaced block's explosion callback.
			Explosion explosion = new Explosion(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 0,
					false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);



			// Spawns four squids, all placed at the projectile's exact position.
			for (int count = 0; count < (int) (4); count++) {
				Entity squid = new SquidEntity(EntityType.field_200749_ao, this.field_70170_p);
				squid.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				this.field_70170_p.func_217376_c(squid);
			}

			// Scans X and Z from -15 to 15 and Y from -5 to 0, so only the projectile's own layer
			// and the five below, keeping spots within radius 15. For example, (15,0,0) has
			// distance 15 and is kept, while (10,-5,11) has distance about 15.68 and is skipped.
			for (int offX = -15; offX < 16; offX++) {
				for (int offY = -5; offY < 1; offY++) {
					for (int offZ = -15; offZ < 16; offZ++) {
						double distance = Math.sqrt((offX) * (offX) + (offY) * (offY) + (offZ) * (offZ));
						if (distance <= 15) {
							// Skips blocks of one excluded material and blocks with explosion
							// resistance of 100 or more; everything else in range is replaced.
							if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX,
									this.field_70163_u + offY, this.field_70161_v + offZ)).func_185904_a() != Material.field_151576_e
									&& this.field_70170_p
											.func_180495_p(new BlockPos(this.field_70165_t + offX,
													this.field_70163_u + offY, this.field_70161_v + offZ))
											.func_177230_c().func_149638_a() < 100) {
								Block blockAt = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX,
										this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c();
								// Each block gets its explosion-destroy callback with this
								// explosion before being overwritten, so block-specific explosion
								// reactions still run.
								blockAt.func_180652_a(this.field_70170_p,
										new BlockPos(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY,
												this.field_70161_v + offZ)),
										explosion);

								// Replaces the spot with the fixed block's default state using the
								// default update flags.
								this.field_70170_p.func_175656_a(
										new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY,
												this.field_70161_v + offZ),
										Blocks.field_150355_j.func_176223_P());
							}
						}
					}
				}
			}
			// Discards the projectile so it cannot detonate on a later tick.
			this.func_70106_y();
		}
	}

	@ObjectHolder("luckytntmod:ocean_dynamite_projectile")
	public static final EntityType arrow = null;
	/**
	 * Spawns the projectile at eye height, aimed along the look vector at speed power × 2 without
	 * spread. It is set silent and non-critical, with the given damage and knockback. A sound
	 * plays at the shooter's feet for all nearby players.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t,
				entity.field_70163_u + entity.func_70047_e(),
				entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, (double) entity.field_70165_t, (double) entity.field_70163_u, (double) entity.field_70161_v,
				SoundEvents.field_187797_fA,
				SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}

	@SuppressWarnings("deprecation")
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
}
