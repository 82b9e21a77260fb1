/*
 * Registers a freeze dynamite: an item that a server-side player fires as an arrow-like
 * projectile, plus that projectile's entity type and its client sprite renderer. initElements
 * creates the item and queues the entity type, and the @ObjectHolder fields hold the registered
 * instances that the item, the entity and shoot all reference. Using the item calls shoot, which
 * spawns an ArrowCustomEntity at the player's eye position. The entity calls explode when it hits
 * a qualifying entity or when field_70254_i is set during a tick. explode converts a sphere of
 * blocks around the entity and then calls func_70106_y.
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
public class FreezeDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Forge fills this with the registered item named luckytntmod:freeze_dynamite, and
	 * initElements also assigns it directly.
	 */
	@ObjectHolder("luckytntmod:freeze_dynamite")
	public static Item block = null;
	@ObjectHolder("luckytntmod:freeze_dynamite_projectile")
	public static final EntityType arrow = null;
	public FreezeDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 109);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		// Items and entities are added as suppliers, so the objects are built only when those
		// suppliers are called.
		elements.items.add(() -> block);
		// Tracking range 64, update interval 1 and velocity updates set how clients follow the
		// projectile. The custom client factory sends spawns through the SpawnEntity constructor,
		// and the size is 0.5 by 0.5.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("freeze_dynamite_projectile").setRegistryName("freeze_dynamite_projectile"));
		// Adds the instance created just above to the shared dynamite list.
		TNTLists.DYNAMITE_ITEMS.add(block);
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Draws the projectile as a flat sprite of the stack returned by func_184543_l, which is
		// one freeze dynamite.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("freeze_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use action and reports success with the held stack; the throw itself
			// happens in onUsingTick.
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
			// Runs only when the world flag is false and the user is a ServerPlayerEntity, so
			// other living entities using the item do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Looks up a stack of this item through the predicate. The throw below happens
				// whether or not one is found; an empty stack only skips the decrement.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == (new ItemStack(FreezeDynamiteItem.block, (int) (1))).func_77973_b());
				// Power 1 gives a launch speed of 2 in shoot, with zero damage and zero knockback.
				FreezeDynamiteItem.shoot(world, entity, field_77697_d, 1f, 0.0, 0);
				// One item is consumed per throw unless func_184812_l_ is true for the player or
				// no matching stack was found.
				if (!entity.func_184812_l_() && !stack.func_190926_b()) {
					stack.func_190918_g(1);
				}
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read; the type comes from the injected static arrow
			// field.
			super(FreezeDynamiteItem.arrow, world);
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
			// Forge's spawning packet is what lets clients build the entity through the custom
			// client factory registered above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(FreezeDynamiteItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(FreezeDynamiteItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// The inherited handler runs first for every kind of hit. Only entity hits go on to
			// explode; block hits are left to the field_70254_i check in the tick method.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = entityRay.func_216348_a();
				// A PlayerEntity target sets off explode only when func_184812_l_ is false for it,
				// while any other entity always does.
				if(localEntity instanceof  PlayerEntity){
					if(!((PlayerEntity)localEntity).func_184812_l_()){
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
			// Spawns one redstone-dust particle per tick at the current position, tinted RGB 0.4,
			// 0.9, 1.0 at scale 1.0.
			this.field_70170_p.func_195594_a(new RedstoneParticleData(0.4f, 0.9f, 1.0f, 1.0f), field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			if (this.field_70254_i) {
				explode();
			}
		}

		// Turns every non-air block within a radius of 5 that is water or has low blast resistance into ice
		public void explode(){
			// This is a zero-size explosion with this entity as its source, run through
			// func_77278_a and func_77279_a(false). It also serves as the context passed to
			// func_180652_a for each converted block.
			Explosion explosion = new Explosion(field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// Offsets run from -5 to 5 on each axis, 11 values each, so 1331 positions are
			// checked. The distance test keeps only a sphere of radius 5: offset (3,4,0) has
			// distance 5 and is kept, while (3,4,1) has distance about 5.10 and is skipped.
			for (int offX = -5; offX < 6; offX++) {
				for (int offY = -5; offY < 6; offY++) {
					for (int offZ = -5; offZ < 6; offZ++) {
						double distance = Math.sqrt(offX * offX + offY * offY + offZ * offZ);
						if (distance <= 5) {
							// A position qualifies when its block's func_149638_a value is below
							// 100 or the block is Blocks.field_150355_j, and its material is not
							// Material.field_151579_a. BlockPos floors the double coordinates.
							if ((field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c()
									.func_149638_a() < 100
									|| field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))
											.func_177230_c() == Blocks.field_150355_j)
									&& field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))
											.func_185904_a() != Material.field_151579_a) {
								Block blockAt = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c();
								// func_180652_a runs with the explosion before the block is
								// overwritten. The position is then set to the default state of
								// Blocks.field_150432_aD with flag 3.
								blockAt.func_180652_a(field_70170_p, new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), explosion);
								field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ),
										Blocks.field_150432_aD.func_176223_P(), 3);
							}
						}
					}
				}
			}
			// Runs only after every offset in the cube has been checked.
			func_70106_y();
		}

	}

	/**
	 * Spawns the projectile at the shooter's position raised by func_70047_e and aims it along
	 * func_70040_Z with speed power * 2 and inaccuracy 0. It applies the given damage and
	 * knockback, adds the projectile to the world, and plays a sound at the shooter at volume 1,
	 * pitch 0.5. It returns the entity so callers can adjust it further.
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
