/*
 * Defines a throwable item and its projectile, which on impact replaces blocks in a flat disc with
 * the default state of Blocks.field_150350_a. The disc has radius 8 across x and z and runs from
 * the impact height up four more layers. initElements registers the item and the projectile type
 * and adds the item to TNTLists.DYNAMITE_ITEMS, and on the client init registers a sprite
 * renderer. On the server, onUsingTick calls shoot and takes one item unless func_184812_l_ is
 * true. Before each block is replaced, explode passes that block its explosion.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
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
public class FlatDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * ObjectHolder and initElements both set this field. The item and the projectile read it
	 * whenever they build a stack.
	 */
	@ObjectHolder("luckytntmod:flat_dynamite")
	public static Item block = null;
	/**
	 * Read by the packet constructor and by shoot whenever a projectile is created.
	 */
	@ObjectHolder("luckytntmod:flat_dynamite_projectile")
	public static final EntityType arrow = null;
	public FlatDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 112);
	}

	@Override
	public void initElements() {
		// Assigned before the suppliers run, so the registered item and the TNTLists entry are the
		// same object.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// Registers a 0.5 by 0.5 type with tracking range 64 and update interval 1. Clients create
		// it through the SpawnEntity constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("flat_dynamite_projectile")
				.setRegistryName("flat_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: renders the projectile as a sprite of the stack from func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("flat_dynamite");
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
			// Only a server player on the server side goes on; client ticks and other entities
			// return.
			World world = entityLiving.field_70170_p;
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
			// The search may find nothing; that empty result is checked before any item is taken.
			ItemStack stack = ShootableItem.func_220005_a(entity,
					i -> i.func_77973_b() == new ItemStack(FlatDynamiteItem.block, (int) (1)).func_77973_b());

			// Power 1 becomes speed 2 inside shoot; damage and knockback are zero.
			shoot(world, entity, field_77697_d, 1, 0, 0);
			// Takes one item unless func_184812_l_ is true or no matching stack exists.
			if (!entity.func_184812_l_() && !stack.func_190926_b()) {
				stack.func_190918_g(1);
			}
			entity.func_184597_cx();
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet and takes its type from the static arrow field.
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
			// Forge's spawn packet makes clients use the custom factory registered in
			// initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(FlatDynamiteItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(FlatDynamiteItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// The base handling runs before the explode decision. Block hits are left to the
			// field_70254_i check in the tick.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				Entity hitten = ((EntityRayTraceResult) result).func_216348_a();
				// A player with func_184812_l_ true takes the hit without explode; every other
				// entity sets it off.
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
			// Spawns one particle per tick with zero speed.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D,
					0.0D, 0.0D);
			if (this.field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// The projectile itself is the exploder, and the power is 0. The same explosion object
			// is later handed to each removed block.
			Explosion explosion = new Explosion(field_70170_p, this, field_70165_t, field_70163_u, field_70161_v, 0, false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// Landing in a FlowingFluidBlock skips the whole disc, yet func_70106_y still runs.
			if (!(field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
				// x and z run from -8 to 8 and y from 0 to 4, which makes 1445 positions, none
				// below the impact height.
				for (int offx = -8; offx < 8 + 1; offx++) {
					for (int offy = 0; offy < 5; offy++) {
						for (int offz = -8; offz < 8 + 1; offz++) {
							// offy counts toward the distance, so higher layers are narrower.
							// (8,0,0) gives 8.0 and is kept; (8,1,0) gives about 8.06 and is
							// skipped. At offy 4 the x reach drops to 6, because 49+16=65 is over
							// 64.
							double dis = Math.sqrt(offx * offx + offy * offy + offz * offz);
							// Apart from the radius, the func_149638_a value below 100 is the only
							// per-position test; fluids and air are not excluded here.
							if (dis <= 8 && (field_70170_p.func_180495_p(
									new BlockPos(field_70165_t + offx, field_70163_u + offy, field_70161_v + offz)))
											.func_177230_c().func_149638_a() < 100) {
								// The block is read before replacement so its func_180652_a hook
								// runs with the explosion first.
								Block bl = field_70170_p.func_180495_p(
										new BlockPos(field_70165_t + offx, field_70163_u + offy, field_70161_v + offz))
										.func_177230_c();
								bl.func_180652_a(field_70170_p,
										new BlockPos(field_70165_t + offx, field_70163_u + offy, field_70161_v + offz),
										explosion);
								// Each selected position then gets Blocks.field_150350_a's default
								// state, with flag 3.
								field_70170_p.func_180501_a(
										new BlockPos(field_70165_t + offx, field_70163_u + offy, field_70161_v + offz),
										Blocks.field_150350_a.func_176223_P(), 3);
							}
						}
					}
				}
			}
			// Always reached, whether or not any block changed.
			this.func_70106_y();
		}
	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// Starts at the shooter's eye height and takes the shooter through func_212361_a.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(),
				entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		// Speed is power*2 along func_70040_Z, with no inaccuracy.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// Volume 1 and pitch 0.5, played at the shooter rather than at the projectile.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
