/*
 * Registers a bow-style item and the projectile it fires, and defines what that projectile does in
 * the world. initElements queues the item and the entity type, and init hooks a sprite renderer
 * for the projectile. The @ObjectHolder fields are then filled from the registry by name and read
 * back wherever the item or entity type is needed. While the item is in use, onUsingTick looks for
 * a matching stack as ammunition, calls the static shoot to spawn an ArrowCustomEntity and uses up
 * ammunition. Each tick the projectile damages entities in a box around it, and on an entity hit
 * or when field_70254_i is set it runs explode, which clears a sphere of blocks and removes the
 * projectile.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.List;
import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.block.UraniumOreBlock;
import net.mcreator.toomuchtntallahelias.itemgroup.OtherBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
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
import net.minecraft.util.math.AxisAlignedBB;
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
public class DeathRayRayItem extends LuckytntmodModElements.ModElement {
	/**
	 * Forge fills this from the registry name after registration and it stays null until then, so
	 * the ammo predicate and the consumption branch in onUsingTick rely on registration having
	 * finished.
	 */
	@ObjectHolder("luckytntmod:death_ray_ray")
	public static final Item block = null;
	/**
	 * Entity type for the projectile, injected the same way; shoot and the packet constructor pass
	 * it to the superclass.
	 */
	@ObjectHolder("luckytntmod:death_ray_ray_projectile")
	public static final EntityType arrow = null;

	public DeathRayRayItem(LuckytntmodModElements instance) {
		super(instance, 147);

	}

	@Override
	public void initElements() {
		// The supplier builds a fresh ItemRanged when the element list is consumed; that instance
		// is reached later only through the injected block field.
		elements.items.add(() -> new ItemRanged());

		// Builds the projectile type with tracking range 64 and update interval 1, and registers
		// the packet constructor as the client factory so the client can create the entity from a
		// spawn packet.
		elements.entities.add(() -> (EntityType) (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("death_ray_ray_projectile").setRegistryName("death_ray_ray_projectile")));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws the stack returned by func_184543_l, which for this projectile is a
		// stack of Blocks.field_150350_a.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	/**
	 * Item whose effect comes from holding it in use rather than from a single click:
	 * UseAction.BOW, a 72000 use duration, and firing done in onUsingTick.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(OtherBlocksItemGroup.tab).func_200917_a(64));
			setRegistryName("death_ray_ray");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}
		
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts use with this hand and returns SUCCESS with the held stack; nothing is fired
			// here, because the shot happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
		
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;

			// Runs only when world.field_72995_K is false and the user is a ServerPlayerEntity;
			// any other living user does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {

				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// check if the player has the needed ammo

				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// When the ShootableItem lookup returns the empty-stack constant, the main
				// inventory list is scanned in index order and the first stack whose item matches
				// becomes the ammunition.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b()) {
							stack = teststack;

							break;
						}
					}
				}
				// Fires when the ability flag field_75098_d is set or ammunition was found; with
				// neither, nothing is shot or consumed, but func_184597_cx is still called.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 3 becomes a speed argument of 6 in shoot, with zero damage and zero
					// knockback; the item's field_77697_d is passed as the Random.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 3F, 0, 0);
					// Applies 1 to the used item through func_222118_a, whose callback passes the
					// active hand to func_213334_d.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));

					// The same flag that allowed firing without ammunition marks the projectile
					// CREATIVE_ONLY for pickup and skips consumption.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {

						// The consumption path is chosen by func_77984_f on a fresh one-count
						// stack of the item, not on the found stack itself.
						if (new ItemStack(block, (int) (1)).func_77984_f()) {

							// On this path the found stack is shrunk by one, and its func_196085_b
							// value reset to 0, only when func_96631_a returns true for an amount
							// of 1.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								// A stack that ends up empty is handed to func_184437_d on the
								// player's inventory.
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							// Otherwise one item is taken without any condition, and an emptied
							// stack gets the same inventory handling.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory: the packet is ignored and the type comes from the injected
		 * arrow field.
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

		/**
		 * Forge's spawning packet lets the client build the entity through the custom client
		 * factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)

		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150350_a, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Blocks.field_150350_a, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// The superclass handling runs first. Only entity hits call explode here; a
			// PlayerEntity target counts only when func_184812_l_ is false for it, and block hits
			// are left to the field_70254_i check in the tick.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = ((EntityRayTraceResult) result);
				Entity localEntity = entityRay.func_216348_a();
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
			// Spawns one particle with colour (0.5, 0.25, 0) and scale 1 at the projectile's
			// position on every tick.
			field_70170_p.func_195594_a(new RedstoneParticleData(0.5F, 0.25F, 0, 1.0f), field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			// The box reaches 5 blocks each way from the projectile, so it is 10 on a side; the
			// entity returned by func_212360_k is left out of the list.
			List<Entity> entityList = field_70170_p.func_72839_b(this.func_212360_k(),
					new AxisAlignedBB(field_70165_t - 5, field_70163_u - 5, field_70161_v - 5, field_70165_t + 5, field_70163_u + 5, field_70161_v + 5));
			for (int i = 0; i < entityList.size(); i++) {
				Entity localEntity = entityList.get(i);
				// Each listed entity takes 100 damage on every tick it is inside the box; the
				// source is built from a strength-0 Explosion with no exploder that is never run.
				localEntity.func_70097_a(DamageSource.func_94539_a(new Explosion(field_70170_p, null, field_70165_t, field_70163_u, field_70161_v, 0, false, Explosion.Mode.BREAK)), 100);
			}
			// A set field_70254_i also triggers explode from the tick, which is how block hits end
			// in an explosion.
			if (this.field_70254_i) {
				explode();
			}
		}
		/**
		 * Only the non-remote side changes blocks; func_70106_y at the end runs on both sides, so
		 * every call removes the projectile.
		 */
		public void explode() {
			if (!field_70170_p.func_201670_d()) {
				// This strength-0 explosion exists so it can be handed to each block's
				// func_180652_a below.
				Explosion explosion = field_70170_p.func_217385_a(null, field_70165_t, field_70163_u, field_70161_v, 0, Explosion.Mode.BREAK);
				// Offsets run from -5 to 5 inclusive on each axis, 11 values and 1331 cells in
				// all, and the strict distance < 5 keeps a sphere. For example, (3,3,2) gives
				// about 4.69 and is cleared, while (3,4,0) gives exactly 5 and is kept.
				for (int offX = -5; offX < 6; offX++) {
					for (int offY = -5; offY < 6; offY++) {
						for (int offZ = -5; offZ < 6; offZ++) {
							double distance = Math.sqrt(offX * offX + offY * offY + offZ * offZ);
							if (distance < 5) {
								// uranium ore in the sphere may drop antimatter
								if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ)).func_177230_c() == UraniumOreBlock.block) {
									// The literal is 0.2F widened to double, so about one uranium
									// block in five drops an antimatter item; the ore is replaced
									// whether or not it drops.
									if (Math.random() < 0.20000000298023224D) {
										ItemEntity item = new ItemEntity(field_70170_p, field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ,
												new ItemStack(AntimatterItem.block, (int) (1)));
										item.func_174867_a(0);
										field_70170_p.func_217376_c(item);
									}
									field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ),
											Blocks.field_150350_a.func_176223_P(), 3);
								}
								// The block is read again after any ore replacement, so for
								// uranium ore func_180652_a is called on the replacement block,
								// not on the ore.
								Block blockAt = field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ)).func_177230_c();
								blockAt.func_180652_a(field_70170_p, new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ), explosion);

								// Every cell in the sphere ends as the Blocks.field_150350_a state
								// set with flag 3, whatever func_180652_a did.
								field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ), Blocks.field_150350_a.func_176223_P(), 3);
							}
						}
					}
				}
			}

			this.func_70106_y();
		}
		

	}
	/**
	 * Spawns the projectile at the shooter's x and z with y raised by func_70047_e, then launches
	 * it along func_70040_Z with speed power * 2 and zero inaccuracy.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		// The projectile goes into the world passed in, but the sound plays in the shooter's own
		// world at the shooter's position, with volume 1 and pitch 1.
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.PLAYERS,
				(float) 1, (float) 1);
		return entityarrow;

	}

}
