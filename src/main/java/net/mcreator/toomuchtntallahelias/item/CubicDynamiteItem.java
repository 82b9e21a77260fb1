/*
 * Defines a second throwable dynamite item and its projectile. Registration, rendering, use and
 * firing work the same way as in CompactDynamiteItem: onUsingTick calls shoot, and the spawned
 * ArrowCustomEntity calls explode on an entity hit or when field_70254_i is set. Its landing
 * effect differs. explode builds a zero-power explosion and passes it to each weak block in the
 * 3×3×3 cube around the projectile. It then overwrites that block with the default state of
 * Blocks.field_150350_a and removes the entity.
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
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class CubicDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Injected from the registry and also assigned in initElements. The item predicate and the
	 * projectile's stacks read it.
	 */
	@ObjectHolder("luckytntmod:cubic_dynamite")
	public static Item block = null;

	/**
	 * Set only by injection. shoot and the packet constructor depend on the type from initElements
	 * being registered under this path.
	 */
	@ObjectHolder("luckytntmod:cubic_dynamite_projectile")
	public static final EntityType arrow = null;

	public CubicDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {
		// Created before the list add below, which would otherwise store null.
		block = new ItemRanged();
		elements.items.add(() -> block);

		// The same builder settings as the compact projectile: a 0.5 by 0.5 size, tracking range
		// 64, update interval 1, and a registry name matching the arrow holder's path.
		elements.entities.add(() -> (EntityType<ArrowCustomEntity>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("cubic_dynamite_projectile").setRegistryName("cubic_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: draws the projectile as a sprite of one cubic dynamite item.
		net.minecraftforge.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Places the item in the DynamitesItemGroup tab with a limit of 64, under the name the
			// block holder expects.
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("cubic_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Held like a drawn bow while in use.
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is one hour at 20 ticks per second.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Nothing is fired on the client or by a living entity that is not a
			// ServerPlayerEntity.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Matches by Item identity against CubicDynamiteItem.block.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(CubicDynamiteItem.block, (int) (1)).func_77973_b());
				// Fires on this tick with speed 2 (power 1 doubled in shoot), zero damage and zero
				// knockback.
				shoot(world, entity, field_77697_d, 1, 0, 0);
				// One item is taken from the found stack unless it is empty or func_184812_l_ is
				// true for the player.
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
		 * Client-side factory that ignores the packet and takes its type from the arrow holder.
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
			// Lets clients create the entity through the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(CubicDynamiteItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// A single cubic dynamite item, matching what func_184543_l shows.
			return new ItemStack(CubicDynamiteItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// A PlayerEntity with func_184812_l_ true does not trigger explode, and block hits are
			// left to the tick check.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = ((EntityRayTraceResult) entityRay).func_216348_a();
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
			// One particle per tick at the projectile's position, with no velocity.
			field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			// Triggered by the parent's field_70254_i state.
			if (field_70254_i) {
				explode();

			}
		}

		public void explode() {
			// zero-power explosion, only used as the source for the blocks' explosion callbacks
			Explosion explosion = new Explosion(this.field_70170_p, this, field_70165_t, field_70163_u, field_70161_v, (float) 0, false, Explosion.Mode.BREAK);
			// explode has no side check, so this and the loop run on whichever side calls it. Both
			// stages of the explosion run before any block is changed.
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// If the projectile's own block is a FlowingFluidBlock, no block is changed, but the
			// entity is still removed at the end.
			if (!(field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
				// Offsets -1 through 1 give 27 positions: a 3 by 3 by 3 cube that includes the
				// projectile's own block.
				for (int offX = -1; offX < 2; offX++) {
					for (int offY = -1; offY < 2; offY++) {
						for (int offZ = -1; offZ < 2; offZ++) {
							// Every position whose block has a func_149638_a value under 100 is
							// handled. Unlike the compact dynamite, there is no random chance.
							if (this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ)).func_177230_c()
									.func_149638_a() < 100) {
								Block blockAt = this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ)).func_177230_c();
								// The block receives func_180652_a with the explosion before it is
								// overwritten. Reversing these two steps would hand the callback
								// the replacement block instead.
								blockAt.func_180652_a(field_70170_p, new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ), explosion);
								this.field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ),
										Blocks.field_150350_a.func_176223_P(), 3);
							}
						}
					}
				}
			}
			// Runs whether or not the fluid check let the loop run.
			func_70106_y();
		}
	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// Spawns the projectile at the shooter's eye height and aims it along func_70040_Z. The
		// speed is power × 2 with zero inaccuracy.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + (double) entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// Played at the shooter's position with volume 1 and pitch 0.5.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
