/*
 * Defines a throwable item and its projectile, which on impact places Blocks.field_150480_ab in
 * qualifying spots inside a radius-4 sphere. initElements creates the item, queues it and the
 * entity type for registration, and adds it to TNTLists.DYNAMITE_ITEMS. On the client, init
 * registers a sprite renderer that draws the item returned by func_184543_l. Using the item
 * reaches onUsingTick on the server, which calls the static shoot method and takes one item. The
 * projectile calls explode on an entity hit, or once field_70254_i is true during a tick.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.particles.ParticleTypes;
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
public class FireDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * ObjectHolder and initElements both set this field. Every ItemStack built in this file reads
	 * it, so it must be set before any stack is made.
	 */
	@ObjectHolder("luckytntmod:fire_dynamite")
	public static Item block = null;
	/**
	 * The packet constructor and shoot both pass this field as the projectile type.
	 */
	@ObjectHolder("luckytntmod:fire_dynamite_projectile")
	public static final EntityType arrow = null;

	public FireDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 105);
	}

	@Override
	public void initElements() {
		// The item is created first, so the supplier and the TNTLists entry refer to this one
		// instance.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The type is 0.5 by 0.5, with tracking range 64 and update interval 1. Its client factory
		// is the SpawnEntity constructor, which pairs with the packet from func_213297_N.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("fire_dynamite_projectile")
				.setRegistryName("fire_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: the projectile is drawn as a flat sprite of an item stack.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("fire_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts use of the held stack and reports SUCCESS with it; the throw itself happens
			// in onUsingTick.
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
			// Throwing happens only when field_72995_K is false and the user is a server player;
			// every other case returns.
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
			// Looks for an ammo stack whose item equals this file's item. A new single stack is
			// built on each check only to read its item.
			ItemStack stack = ShootableItem.func_220005_a(entity,
					i -> i.func_77973_b() == new ItemStack(FireDynamiteItem.block, (int) (1)).func_77973_b());

			// Power 1 gives a launch speed of 2 in shoot, with damage 0 and knockback 0.
			shoot(world, entity, field_77697_d, 1, 0, 0);
			// One item is taken only when func_184812_l_ is false and the search found a non-empty
			// stack.
			if (!entity.func_184812_l_() && !stack.func_190926_b()) {
				stack.func_190918_g(1);
			}

			entity.func_184597_cx();
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is not read; the type comes from the static arrow field.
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
			// Uses Forge's spawn packet, so the client builds the entity through the custom
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Returns the stack the sprite renderer draws for this projectile.
			return new ItemStack(FireDynamiteItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(FireDynamiteItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// The base hit handling runs first. This method then adds explode only for entity
			// hits; block hits rely on the field_70254_i check in func_70071_h_.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				Entity hitten = ((EntityRayTraceResult) result).func_216348_a();
				// A player with func_184812_l_ true does not trigger explode. This is the same
				// flag that spares ammo in onUsingTick. Any non-player entity triggers it.
				if (hitten instanceof PlayerEntity) {
					if (!((PlayerEntity) hitten).func_184812_l_()) {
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
			// Spawns one particle per tick at the projectile's position, with zero motion.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D,
					0.0D, 0.0D);
			if (this.field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// The explosion has power 0 and a null exploder. func_77278_a and then
			// func_77279_a(false) run before any block is placed.
			Explosion explosion = new Explosion(field_70170_p, null, field_70165_t, field_70163_u, field_70161_v, 0, false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// If the block at the impact point is a FlowingFluidBlock, no blocks are placed, but
			// func_70106_y still runs below.
			if (!(field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
				// Scans offsets from -4 to 4 on each axis, 729 positions in all, with y running
				// from top to bottom.
				for (int offx = -4; offx < 4 + 1; offx++) {
					for (int offy = 4; offy > -4 - 1; offy--) {
						for (int offz = -4; offz < 4 + 1; offz++) {
							// Limits the scan to a sphere of radius 4. For example, (4,0,0) gives
							// 4.0 and is kept, while (3,3,0) gives about 4.24 and is skipped.
							double dis = Math.sqrt(offx * offx + offy * offy + offz * offz);
							// A position qualifies only if all of these hold: its block fails the
							// func_224755_d UP test, the block below passes it, it is not a
							// FlowingFluidBlock, its material is neither listed Material constant,
							// and its func_149638_a is below 100.
							if (dis <= 4 && !field_70170_p.func_180495_p(new BlockPos(field_70165_t + offx, field_70163_u + offy,
									field_70161_v + offz)).func_224755_d(field_70170_p,
											new BlockPos(field_70165_t + offx, field_70163_u + offy, field_70161_v + offz),
											Direction.UP)
									&& field_70170_p
											.func_180495_p(new BlockPos(field_70165_t + offx, field_70163_u + offy - 1,
													field_70161_v + offz))
											.func_224755_d(field_70170_p,
													new BlockPos(field_70165_t + offx, field_70163_u + offy - 1,
															field_70161_v + offz),
													Direction.UP)
									&& !(field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + offx, field_70163_u + offy, field_70161_v + offz))
											.func_177230_c() instanceof FlowingFluidBlock)
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + offx, field_70163_u + offy, field_70161_v + offz))
											.func_185904_a() != Material.field_204868_h
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + offx, field_70163_u + offy, field_70161_v + offz))
											.func_185904_a() != Material.field_203243_f
									&& (field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + offx, field_70163_u + offy, field_70161_v + offz)))
													.func_177230_c().func_149638_a() < 100) {
								// Each qualifying position gets the default state of
								// Blocks.field_150480_ab, with flag 3.
								field_70170_p.func_180501_a(
										new BlockPos(field_70165_t + offx, field_70163_u + offy, field_70161_v + offz),
										Blocks.field_150480_ab.func_176223_P(), 3);
							}
						}
					}
				}
			}
			// Runs on every path through explode, whether or not any block was placed.
			this.func_70106_y();
		}

	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// Spawns at the shooter's eye height, which is its y plus func_70047_e.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(),
				entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		// Aims along the func_70040_Z vector at speed power*2 with zero inaccuracy; power 1 gives
		// 2.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// The sound plays at the shooter's position, with volume 1 and pitch 0.5.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
