/*
 * Defines a throwable dynamite. Using the item launches a projectile entity. When the projectile
 * lodges in a block or strikes any entity other than a creative player, it runs a zero-size
 * explosion and then coats nearby ground with nuclear waste blocks. initElements registers the
 * item and the projectile's entity type, and Forge fills the two holder fields with the registered
 * instances. shoot connects the two by spawning the projectile at the user's eyes, and on the
 * client init draws the projectile as the item's stack.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.block.NuclearWasteBlock;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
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
public class NuclearWasteDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Forge injects the registered item here, but initElements also assigns it directly, so the
	 * item supplier and the shared dynamite list use this same instance.
	 */
	@ObjectHolder("luckytntmod:nuclear_waste_dynamite")
	public static Item block = null;

	public NuclearWasteDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 134);
	}


	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// Projectile type with a 0.5 by 0.5 hitbox, tracked within 64 blocks and synced every tick
		// with velocity; the client builds it through the packet constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f)
				.func_206830_a("nuclear_waste_dynamite_projectile").setRegistryName("nuclear_waste_dynamite_projectile"));
		// Publishes this item in the shared dynamite list alongside the other dynamite elements.
		TNTLists.DYNAMITE_ITEMS.add(block);

	}

	/**
	 * Held in a bow pose with a 72000-tick use duration, which never runs out in practice because
	 * onUsingTick ends the use on its first server tick.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties()
					.func_200916_a(DynamitesItemGroup.tab)

					.func_200917_a(64));
			setRegistryName("nuclear_waste_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting the active use is what makes onUsingTick run; the result is always success
			// with the stack in that hand.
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
			// Only a server player on the server side throws, so the client never spawns a
			// duplicate projectile.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
					ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Looks up the ammo stack whose item matches this dynamite, comparing against the
				// item of a fresh one-item stack.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> {
					return e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b();
				});
				// The projectile is launched before the stack is checked, so an empty result only
				// skips consumption; power 1 gives speed 2, with zero damage and knockback.
				shoot(world, entity, field_77697_d, 1, 0, 0);
				// Creative players keep their dynamite; everyone else loses one from the found
				// stack.
				if (!entity.func_184812_l_() && !stack.func_190926_b())
					stack.func_190918_g(1);
				// Ending the use immediately makes one press throw exactly one dynamite instead of
				// one per tick.
				entity.func_184597_cx();

			}
		}
	}

	/**
	 * Only the IRendersAsItem interface is limited to the client; the entity class itself exists
	 * on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client spawn path ignores the packet contents and takes the type from the static holder,
		 * so registration must have filled it.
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
			// Forge's spawn packet is what routes client creation through the custom client
			// factory and the packet constructor.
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
			// Emits one dust particle per tick at the current position with no motion, tinted by
			// the colour components (0.9, 1, 0) at scale 1.
			this.field_70170_p.func_195594_a(new RedstoneParticleData(0.9f,1 ,0, 1),this.field_70165_t + 0, this.field_70163_u + 0,
					this.field_70161_v + 0, 0, 0, 0);
			// Once base ticking marks the projectile as stuck in the ground, it detonates.
			if (this.field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// Explosion of size 0 without fire in BREAK mode, with no exploder entity; both
			// explosion phases run, the second with false.
			Explosion explosion = new Explosion(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 0,
					false, Explosion.Mode.BREAK);

			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// The whole coating step is skipped when the projectile itself sits inside a fluid
			// block.
			if (!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + 0, this.field_70163_u + 0,
					this.field_70161_v + 0)).func_177230_c() instanceof FlowingFluidBlock)) {
				// Scans offsets -4..4 on X and Z and 4 down to -4 on Y, which gives 729 positions,
				// and keeps only those within radius 4. For example, (4,0,0) has distance 4 and is
				// kept, while (3,3,0) has distance about 4.24 and is skipped.
				for (int offX = -4; offX < 5; offX++) {
					for (int offY = 4; offY > -5; offY--) {
						for (int offZ = -4; offZ < 5; offZ++) {
							double distance = Math.sqrt((offX) * (offX) + (offY) * (offY) + (offZ) * (offZ));
							// A spot is coated only if it lacks a solid top face, the block below
							// has one, it is not a fluid block, its material is neither of the two
							// excluded ones, and its explosion resistance is under 100. The effect
							// is a layer on top of surfaces, set with flag 3.
							if (distance <= 4 && !this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX,
									this.field_70163_u + offY, this.field_70161_v + offZ)).func_224755_d(
											this.field_70170_p,
											new BlockPos(
													this.field_70165_t + offX, this.field_70163_u + offY,
													this.field_70161_v + offZ),
											Direction.UP)
									&& this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX,
											this.field_70163_u + offY - 1, this.field_70161_v + offZ)).func_224755_d(
													this.field_70170_p,
													new BlockPos(
															this.field_70165_t + offX, this.field_70163_u + offY - 1,
															this.field_70161_v + offZ),
													Direction.UP)
									&& !(this.field_70170_p.func_180495_p(
											new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY,
													this.field_70161_v + offZ))
											.func_177230_c() instanceof FlowingFluidBlock)
									&& this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX,
											this.field_70163_u + offY, this.field_70161_v + offZ)).func_185904_a() != Material.field_204868_h
									&& this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX,
											this.field_70163_u + offY, this.field_70161_v + offZ)).func_185904_a() != Material.field_203243_f
									&& this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX,
											this.field_70163_u + offY, this.field_70161_v + offZ))
									.func_177230_c().func_149638_a() < 100)
								this.field_70170_p.func_180501_a(
										new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY,
												this.field_70161_v + offZ),
										NuclearWasteBlock.block.func_176223_P(), 3);
						}
					}
				}
			}
			// Removing the projectile after every detonation keeps it from exploding again on
			// later ticks.
			this.func_70106_y();
		}
	}
	/**
	 * Filled by Forge with the registered projectile type; shoot and the packet constructor both
	 * read it.
	 */
	@ObjectHolder("luckytntmod:nuclear_waste_dynamite_projectile")
	public static final EntityType arrow = null;
	/**
	 * Spawns the projectile at the shooter's eye height and aims it along their look vector at
	 * speed power × 2 with no spread. The projectile is marked silent and non-critical. A sound is
	 * played at the shooter's feet at volume 1 and pitch 0.5 for all nearby players. The random
	 * parameter is not read here.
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
		// Draws the projectile with the game's item renderer, using the stack from its item-form
		// method.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
}
