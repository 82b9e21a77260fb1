/*
 * Defines a throwable dynamite item and the projectile entity it fires, and what happens when that
 * projectile lands. initElements creates the item, queues it and an entity-type builder on the
 * shared element lists, and appends the item to TNTLists.DYNAMITE_ITEMS; init registers a sprite
 * renderer for the projectile. While the item is in use, onUsingTick calls the static shoot
 * method, which spawns an ArrowCustomEntity at the user's eye height. The entity calls explode on
 * an entity hit or on a tick where field_70254_i is set. explode runs a power-4 blast with the
 * doTileDrops game rule switched off around it, then scatters tnt_replica blocks in a 9×9×9 cube
 * and removes the entity.
 */
package net.mcreator.toomuchtntallahelias.item;

import custom.block.BlockRegistry;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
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
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class CompactDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Forge fills this from the registry under this name, and initElements also assigns it
	 * directly. Every ItemStack built in this file and the ammo predicate read it.
	 */
	@ObjectHolder("luckytntmod:compact_dynamite")
	public static Item block = null;

	/**
	 * Never assigned in this file, so it is set only by injection. shoot and the packet
	 * constructor pass it as the entity type, which relies on the type from initElements being
	 * registered under this path.
	 */
	@ObjectHolder("luckytntmod:compact_dynamite_projectile")
	public static final EntityType arrow = null;

	public CompactDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 122);
	}

	@Override
	public void initElements() {
		// The item must exist before the add to TNTLists.DYNAMITE_ITEMS below, or that list would
		// receive null.
		block = new ItemRanged();
		elements.items.add(() -> block);

		// The entity type is built lazily inside the supplier. It uses ArrowCustomEntity::new for
		// both the normal and the client factory, a 0.5 by 0.5 size, tracking range 64 and update
		// interval 1. Its registry name must match the path in the arrow holder.
		elements.entities.add(() -> (EntityType<ArrowCustomEntity>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("compact_dynamite_projectile").setRegistryName("compact_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: the projectile is drawn as a flat sprite of the stack that func_184543_l
		// returns.
		net.minecraftforge.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Places the item in the DynamitesItemGroup tab with a limit of 64. The registry name
			// set next must equal the path in the block holder.
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("compact_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// BOW makes the player hold the item the way a bow is drawn while the use lasts.
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Use length in ticks; at 20 ticks per second, 72000 is one hour.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only a ServerPlayerEntity on the side where field_72995_K is false fires, so the
			// client and other living users do nothing here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate compares Items only, so any stack whose item is
				// CompactDynamiteItem.block matches, whatever its count.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(CompactDynamiteItem.block, (int) (1)).func_77973_b());
				// Power 1 becomes speed 2 inside shoot; damage and knockback are both 0.
				shoot(world, entity, field_77697_d, 1, 0, 0);
				// The projectile has already been spawned. One item is taken from the found stack
				// unless func_184812_l_ is true for the player or the stack is empty.
				if (!entity.func_184812_l_() && !stack.func_190926_b()) {
					stack.func_190918_g(1);
				}
				entity.func_184597_cx();
			}
		}
	}

	/**
	 * The OnlyIn annotation keeps the IRendersAsItem interface only on the client, where the
	 * sprite renderer needs it.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client factory from the spawn packet. The packet is not read, and the type comes from
		 * the arrow holder.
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
			// Forge's spawning packet makes clients build the entity through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(CompactDynamiteItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(CompactDynamiteItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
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
			// One particle per tick at the current position, with zero velocity.
			field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			// field_70254_i is state kept by the parent class. Once it is set, explode runs and
			// ends with func_70106_y.
			if (field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// The game-rule commands need the server's command manager, so this block is skipped
			// on the remote side or when no server is returned.
			if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
				// tile drops are switched off for the duration of the explosion
				boolean previousTileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// The command source sits at the projectile's position with permission level 4, an
				// empty name and no entity, which is enough to run a gamerule command.
				field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(field_70165_t, field_70163_u, field_70161_v), Vec2f.field_189974_a, ((ServerWorld) field_70170_p), 4, "",
								new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), (Entity) (null)).func_197031_a(),
						"gamerule doTileDrops false");
				// Power 4, with true and Mode.BREAK, and the projectile itself as the exploding
				// entity.
				this.field_70170_p.func_217398_a(this, field_70165_t, field_70163_u, field_70161_v, (float) 4, true, Explosion.Mode.BREAK);
				// doTileDrops is restored to the value it had before the blast.
				field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(field_70165_t, field_70163_u, field_70161_v), Vec2f.field_189974_a, ((ServerWorld) field_70170_p), 4, "",
								new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), (Entity) (null)).func_197031_a(),
						"gamerule doTileDrops " + previousTileDrops);
			}
			// This check is separate from the server check above. Scattering is skipped on the
			// remote side and when the block at the projectile's own position is a
			// FlowingFluidBlock.
			if (!field_70170_p.field_72995_K && !(field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
				// Offsets from -4 through 4 give 9 values per axis, a 729-position cube. With a
				// 0.2 chance for each position, about 146 are tried on average.
				for (double offX = -4; offX < 5; offX++) {
					for (double offY = -4; offY < 5; offY++) {
						for (double offZ = -4; offZ < 5; offZ++) {
							if (Math.random() < 0.2f) {
								// A chosen position is replaced only if its block's func_149638_a
								// value is below 100 and its material is neither field_151579_a
								// nor field_151581_o. The state is read again for each of these
								// tests.
								if (this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ)).func_177230_c()
										.func_149638_a() < 100
										&& this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ)).func_185904_a() != Material.field_151579_a
										&& this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ)).func_185904_a() != Material.field_151581_o) {
									// Flag 3 notifies neighbours and sends the change to clients.
									this.field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ), (BlockRegistry.tnt_replica.func_176223_P()), 3);
								}
							}
						}
					}
				}
			}
			// Reached whatever the checks above decided, so every call to explode ends with the
			// entity removed.
			func_70106_y();
		}
	}

	/**
	 * Spawns the projectile at the shooter's X and Z, with Y raised by func_70047_e, and aims it
	 * along func_70040_Z. The speed passed on is power × 2 with zero inaccuracy, so power 1 gives
	 * speed 2.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + (double) entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// The sound plays at the shooter's position, not the projectile's, at volume 1 and pitch
		// 0.5.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
