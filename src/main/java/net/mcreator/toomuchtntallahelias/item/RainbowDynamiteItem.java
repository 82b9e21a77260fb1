/*
 * Registers a throwable rainbow dynamite item and its projectile entity, and defines what the
 * projectile does in flight and when its fuse runs out. Right-clicking starts a bow-style use, and
 * the first server use tick calls shoot. That spawns the projectile at the player's eyes along the
 * look direction and takes one item outside creative mode. On the server the projectile drops two
 * falling blocks each tick, picked from twelve kinds. When its fuse counter reaches zero it makes
 * a size-zero explosion, flings 150 more falling blocks and removes itself. The static block and
 * arrow fields tie the item, entity type, renderer and shooting code together, so registration
 * must come before any throw.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.FallingBlockEntity;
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

/**
 * Mod element that owns the item instance and the projectile entity type, and adds both to the
 * shared element lists.
 */
@LuckytntmodModElements.ModElement.Tag
public class RainbowDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Holds the item instance. initElements assigns it and the annotation lets Forge inject the
	 * registered object under this name. The projectile reads it for its rendered and returned
	 * stacks, and the ammo lookup compares against it.
	 */
	@ObjectHolder("luckytntmod:rainbow_dynamite")
	public static Item block;
	/**
	 * Declared final and null, but Forge fills it with the registered projectile type. shoot and
	 * the packet constructor pass it to the entity, so nothing may throw before registration.
	 */
	@ObjectHolder("luckytntmod:rainbow_dynamite_projectile")
	public static final EntityType arrow = null;
	public RainbowDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 140);
	}

	/**
	 * Creates the item and queues suppliers for registering it and the projectile type.
	 */
	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The supplier builds the projectile type. It is 0.5 by 0.5 in size, has tracking range
		// 64, is updated every tick with velocity sync, and is rebuilt on the client by the packet
		// constructor through the custom client factory.
		elements.entities.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("rainbow_dynamite_projectile")
				.setRegistryName("rainbow_dynamite_projectile"));
		// Adds the instance itself rather than a supplier, so this line must follow the assignment
		// above.
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	/**
	 * Client only: draws the projectile as a flat sprite of the stack returned by func_184543_l.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * Stackable to 64 in the dynamite tab. Right-click only starts a bow-like use; the throw
	 * itself happens in onUsingTick.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("rainbow_dynamite");
		}

		/**
		 * Puts the player in the bow-drawing pose while the item is in use.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		/**
		 * Starts using the item in the given hand and reports success with the held stack. The
		 * game then calls onUsingTick on each tick of the use.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * A use length of 72000 ticks keeps the use from ending by itself before onUsingTick stops
		 * it.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only the server spawns the projectile and changes the stack. The client learns of
			// the entity through the spawn packet.
			if (!world.func_201670_d()) {
				if (entityLiving instanceof ServerPlayerEntity) {
					ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
					// Looks up a held stack of this same item. The predicate compares items only,
					// so count and other stack data do not matter.
					ItemStack stack = ShootableItem
							.func_220005_a(entity,
									e -> e.func_77973_b() == new ItemStack(RainbowDynamiteItem.block, (int) (1)).func_77973_b());
					// Power 1 becomes speed 2 in shoot. Damage and knockback are 0, and the item's
					// own random source is passed along.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 0, 0);
					// Disallowed pickup keeps the landed projectile from being collected back as
					// an item.
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
					// Creative players keep their count. An empty lookup result skips the
					// decrease, but the projectile has already been spawned by then.
					if (!entity.func_184812_l_() && !stack.func_190926_b()) {
						stack.func_190918_g(1);
					}
					// Ends the use right after the first server tick, so each press throws one
					// projectile instead of one per tick.
					entity.func_184597_cx();
				}
			}
		}

	}

	/**
	 * Projectile entity built on the vanilla arrow. The interface lets the client render it as an
	 * item.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Tick counter for the burst. The tick method checks it and then decreases it on both
		 * sides, but only the server acts when it is zero.
		 */
		public int fuse = 60;
		/**
		 * Client-side constructor used by the custom client factory. It ignores the packet and
		 * takes its type from the injected arrow field.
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
		 * Uses Forge's spawn packet so the client builds this entity through the custom client
		 * factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * The stack the sprite renderer draws.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(RainbowDynamiteItem.block, (int) (1));
		}

		/**
		 * The stack a pickup would yield; projectiles thrown by the item disallow pickup.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(RainbowDynamiteItem.block, (int) (1));
		}

		/**
		 * Only block hits are handled. Any other hit type leaves the projectile unchanged in this
		 * method.
		 */
		@Override
		public void func_184549_a(RayTraceResult result) {
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.BLOCK) {
				BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult) result;
				BlockState blockstate = this.field_70170_p.func_180495_p(blockraytraceresult.func_216350_a());
				// Vector from the projectile to the exact hit point. Setting it as motion aims the
				// final step at that point.
				Vec3d vec3d = blockraytraceresult.func_216347_e().func_178786_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				this.func_213317_d(vec3d);
				// Backs the position off by 0.05 along that direction, so the projectile rests
				// just outside the block face. For example, a hit straight below normalizes to
				// (0,-1,0), and y rises by 0.05.
				Vec3d vec3d1 = vec3d.func_72432_b().func_186678_a((double) 0.05F);
				this.field_70165_t -= vec3d1.field_72450_a;
				this.field_70163_u -= vec3d1.field_72448_b;
				this.field_70161_v -= vec3d1.field_72449_c;
				// Marks the projectile as stuck with a shake value of 7 and clears the critical
				// flag and two other arrow settings before the block reacts.
				this.field_70254_i = true;
				this.field_70249_b = 7;
				this.func_70243_d(false);
				this.func_213872_b((byte) 0);
				this.func_213865_o(false);
				// Lets the struck block run its own reaction to a projectile collision.
				blockstate.func_215690_a(this.field_70170_p, blockstate, blockraytraceresult, this);
			}
		}

		/**
		 * Runs the vanilla arrow movement first, then the extra motion, the particle trail and the
		 * fuse handling.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Adds 0.08 upward to the motion left by the vanilla update. This happens every tick,
			// including after the projectile sticks.
			this.func_213293_j(this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b() + 0.08F, this.func_213322_ci().func_82616_c());
			Entity entity = this;
			// One dust particle at the current position each tick, with zero speed, spawned on
			// both sides.
			this.field_70170_p.func_195594_a(new RedstoneParticleData(20, 20, 20, 1f), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					0, 0, 0);
			// Fires on the 61st tick on the server, since fuse starts at 60 and is decremented after
			// this check. The decrement takes it below zero, so the burst happens once.
			if (fuse == 0 && !this.field_70170_p.field_72995_K) {
				// Size 0 with no exploder and no fire. The world runs it and tells nearby players.
				this.field_70170_p.func_217385_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f,
						Explosion.Mode.BREAK);
				// Spawns 150 falling blocks, each with its own random kind and velocity.
				for (int count = 0; count < 150; count++) {
					// Truncating Math.random() * 12 yields 0 to 11, each about 1 in 12, so every
					// case below is reachable and the initial block is always replaced.
					int random = (int) (Math.random() * 12);
					{
						Entity _ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
								Blocks.field_196828_iC.func_176223_P());
						switch (random) {
							case 0 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196850_iN.func_176223_P());
								break;
							case 1 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196852_iO.func_176223_P());
								break;
							case 2 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196846_iL.func_176223_P());
								break;
							case 3 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196854_iP.func_176223_P());
								break;
							case 4 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196838_iH.func_176223_P());
								break;
							case 5 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196834_iF.func_176223_P());
								break;
							case 6 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196832_iE.func_176223_P());
								break;
							case 7 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196830_iD.func_176223_P());
								break;
							case 8 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196840_iI.func_176223_P());
								break;
							case 9 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196848_iM.func_176223_P());
								break;
							case 10 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196856_iQ.func_176223_P());
								break;
							case 11 :
								_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
										Blocks.field_196836_iG.func_176223_P());
								break;
						}
						((FallingBlockEntity) _ent).field_145812_b = 100;
						// Each axis is the difference of two values in [0,2). That gives a range
						// from -2 to 2, most often near 0; for example, 1.5 - 0.3 gives 1.2.
						_ent.func_213293_j((Math.random() * 2 - Math.random() * 2), (Math.random() * 2 - Math.random() * 2),
								(Math.random() * 2 - Math.random() * 2));
						this.field_70170_p.func_217376_c(_ent);
					}
				}
				// Removes the projectile. The rest of this tick still runs, so explode is called
				// once more and fuse drops to -1.
				this.func_70106_y();
			}
			// Runs on the server every tick before the fuse check is reached again, so about 61
			// calls leave about 122 trail blocks besides the 150 in the burst.
			if (!this.field_70170_p.field_72995_K) explode();
			fuse--;
		}

		/**
		 * Trail drop: spawns two falling blocks of the same twelve kinds at the projectile's
		 * position, using the same default-and-replace choice as the burst.
		 */
		public void explode() {
			for (int index0 = 0; index0 < 2; index0++) {
				int random = (int) (Math.random() * 12);
				{
					Entity _ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							Blocks.field_196828_iC.func_176223_P());
					switch (random) {
						case 0 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196850_iN.func_176223_P());
							break;
						case 1 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196852_iO.func_176223_P());
							break;
						case 2 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196846_iL.func_176223_P());
							break;
						case 3 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196854_iP.func_176223_P());
							break;
						case 4 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196838_iH.func_176223_P());
							break;
						case 5 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196834_iF.func_176223_P());
							break;
						case 6 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196832_iE.func_176223_P());
							break;
						case 7 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196830_iD.func_176223_P());
							break;
						case 8 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196840_iI.func_176223_P());
							break;
						case 9 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196848_iM.func_176223_P());
							break;
						case 10 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196856_iQ.func_176223_P());
							break;
						case 11 :
							_ent = new FallingBlockEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									Blocks.field_196836_iG.func_176223_P());
							break;
					}
					((FallingBlockEntity) _ent).field_145812_b = 100;
					// Half the spread of the burst: each axis runs from -1 to 1. For example, 0.9
					// - 0.2 gives 0.7.
					_ent.func_213293_j((Math.random() - Math.random()), (Math.random() - Math.random()), (Math.random() - Math.random()));
					this.field_70170_p.func_217376_c(_ent);
				}
			}
		}
	}

	/**
	 * Spawns a projectile at the entity's eye height, aimed along its look vector, records the
	 * entity as shooter and plays the throw sound.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v,
				world);
		entityarrow.func_212361_a(entity);
		// Speed is power times 2 with zero inaccuracy, so the item's power of 1 gives speed 2.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2,
				0);
		// The projectile itself is silent. The single sound below is played explicitly at the
		// shooter with volume 1 and pitch 0.5, and its null player argument lets every nearby
		// player hear it.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA,
				SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
