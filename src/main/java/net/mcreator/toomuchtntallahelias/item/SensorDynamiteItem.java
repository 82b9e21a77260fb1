/*
 * Adds a sensor dynamite that is thrown like a roulette dynamite but acts as a proximity mine.
 * shoot stores the thrower's UUID in the projectile's persistent data before spawning it. On
 * landing, the projectile stops on an entity or sticks in a block. Every tick, explode scans a
 * cube around it for a player whose UUID differs from the thrower's. On the server, the first such
 * player sets off a power-5 blast with block drops switched off, and the projectile is then
 * removed. Otherwise the projectile disappears when its fuse reaches zero.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.List;
import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.BlockState;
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
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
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
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class SensorDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Forge injects the registered item here; initElements also assigns it directly so the
	 * supplier and the dynamite list see the new instance.
	 */
	@ObjectHolder("luckytntmod:sensor_dynamite")
	public static Item block = null;
	/**
	 * Forge injects the registered projectile type here; shoot and the spawn-packet constructor
	 * read it.
	 */
	@ObjectHolder("luckytntmod:sensor_dynamite_projectile")
	public static final EntityType arrow = null;
	public SensorDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 139);
	}

	@Override
	public void initElements() {
		// The item is created now and the entity type lazily through its supplier. Range 64,
		// interval 1 and velocity updates keep client copies tracking the projectile each tick.
		block = new ItemRanged();
		elements.items.add(() -> block);
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("sensor_dynamite_projectile")
				.setRegistryName("sensor_dynamite_projectile"));
		// Also adds the item to the shared dynamite list in TNTLists.
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client side only: renders the projectile as a sprite of the item it reports.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("sensor_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack s) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// A right-click only starts use; the throw happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// An hour of ticks, so the use never ends on its own before onUsingTick stops it.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only a server-side player throws; client calls and other living entities return
			// here.
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity player = (ServerPlayerEntity) entityLiving;
			// Finds a stack of this item as ammunition; the throw does not depend on finding one,
			// only the decrement does.
			ItemStack stack = ShootableItem.func_220005_a(player,
					e -> e.func_77973_b() == (new ItemStack(SensorDynamiteItem.block, (int) (1))).func_77973_b());
			ArrowCustomEntity projectile = shoot(world, player, field_77697_d, 1, 0, 0);
			// With pickup disallowed, the placed mine cannot be collected back as an item.
			projectile.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			if (!player.func_184812_l_() && !stack.func_190926_b())
				stack.func_190918_g(1);
			// Ending the use right away limits each right-click to one throw.
			player.func_184597_cx();
		}
	}

	/**
	 * Projectile that lies waiting once it stops. It never explodes on contact; only the proximity
	 * check in explode or the fuse ends it.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = net.minecraft.entity.IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		// ticks left before the dynamite disappears
		public int fuse = 4000;
		
		/**
		 * Client-side constructor used by the custom spawn packet; it takes the type from the
		 * injected arrow field.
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
			// Forge's spawn packet makes clients build this class through the custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(SensorDynamiteItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// The stack the base arrow logic returns on pickup; pickup is disallowed at throw
			// time.
			return new ItemStack(SensorDynamiteItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// Replaces the base hit handling entirely, since super is not called. Entity hits and
			// block hits each get their own steps below, and any other hit type does nothing.
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				Entity ent = ((EntityRayTraceResult) result).func_216348_a();
				// Deals zero arrow damage credited to this projectile and its shooter.
				ent.func_70097_a(DamageSource.func_76353_a(this, this.func_212360_k()), 0);
				// Zeroing motion stops it at the entity instead of carrying on, so it rests there
				// as a mine.
				this.func_213293_j(0, 0, 0);
			} else if (type == RayTraceResult.Type.BLOCK) {
				// stick in the block like an arrow
				BlockRayTraceResult blockResult = (BlockRayTraceResult) result;
				BlockState blockState = this.field_70170_p.func_180495_p(blockResult.func_216350_a());
				// The offset from the current position to the hit point becomes the motion, and
				// the position is pulled back 0.05 along it. For a hit 0.4 ahead on -z, the unit
				// vector is (0, 0, -1), so z grows by 0.05, away from the block face.
				Vec3d offset = blockResult.func_216347_e().func_178788_d(new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v));
				this.func_213317_d(offset);
				Vec3d vec3d1 = offset.func_72432_b().func_186678_a((double) 0.05F);
				this.field_70165_t -= vec3d1.field_72450_a;
				this.field_70163_u -= vec3d1.field_72448_b;
				this.field_70161_v -= vec3d1.field_72449_c;
				// Marking it in ground, with shake 7, makes the base tick treat it as a lodged
				// arrow.
				this.field_70254_i = true;
				this.field_70249_b = 7;
				this.func_70243_d(false);
				// Resets pierce level and crossbow state to those of a plain landed arrow.
				this.func_213872_b((byte)0);
				this.func_213865_o(false);
				// Lets the struck block react to the projectile as it would to an arrow hit.
				blockState.func_215690_a(this.field_70170_p, blockState, blockResult, this);
          	}
		}


		@Override
		public void func_70071_h_() {
			// Base movement runs first, then a red dust particle (red 1, green 0, blue 0, size 1)
			// marks the position every tick.
			super.func_70071_h_();
			this.field_70170_p.func_195594_a(new RedstoneParticleData(1, 0.0F, 0.0F, 1.0F), this.field_70165_t, this.field_70163_u, this.field_70161_v,
						0, 0, 0);
			// The proximity check runs every tick, in flight as well, before the fuse is counted
			// down.
			explode();
                // 4000 ticks is 200 seconds at 20 ticks per second. The count runs on both sides,
                // so each copy removes itself.
                --fuse;
                if (fuse == 0)
                	this.func_70106_y();

		}

		// detonates when a player other than the thrower comes within 3 blocks
		public void explode() {
			// The box reaches 3 blocks from the centre on each axis, making a 6-block cube. A
			// player 3 blocks off on both x and z, about 4.24 blocks away, is still inside. The
			// projectile itself is excluded.
			List<Entity> entityList = field_70170_p.func_72839_b(this,
					new AxisAlignedBB(this.field_70165_t - 3, this.field_70163_u - 3, this.field_70161_v - 3, this.field_70165_t + 3,
							this.field_70163_u + 3, this.field_70161_v + 3));
			for (Entity ent : entityList) {
				// Only players count; other entities in range are ignored.
				if (ent instanceof PlayerEntity) {
					// Checked inside the loop, so client copies never detonate.
					if(!field_70170_p.func_201670_d()) {
						PlayerEntity player = (PlayerEntity) ent;
						// Compares against the UUID string that shoot stored, so the thrower never
						// sets the mine off, while any other player does.
						if (!player.func_110124_au().toString().equals(this.getPersistentData().func_74779_i("igniterUUID"))) {
									// Reads doTileDrops before the command below turns it off.
									boolean tileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
									// Runs the command at permission level 4 from the projectile's
									// position with feedback disabled. The server check keeps the
									// ServerWorld cast valid.
									if(!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null) {
										field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
												new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u,
														this.field_70161_v), Vec2f.field_189974_a, (ServerWorld) field_70170_p, 4, "",
														new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null)
																.func_197031_a(),
												("gamerule doTileDrops false"));
									}
									if (!field_70170_p.func_201670_d()) {
										// Power 5 with block breaking.
										field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u,
												this.field_70161_v, (float) 5, Explosion.Mode.BREAK);
									}
									// The rule is set back afterwards to the value it had before.
									if(!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null) {
										field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
												new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u,
														this.field_70161_v), Vec2f.field_189974_a, (ServerWorld) field_70170_p, 4, "",
														new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null)
																.func_197031_a(),
												("gamerule doTileDrops " + tileDrops));
									}
								
							// Removing the projectile and returning at once ends the scan, so one
							// trigger gives one blast even with several players in range.
							this.func_70106_y();
							return;
					}
						}
					}
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage,
			int knockback) {
		// Starts at the shooter's eye height and is aimed along the look vector at speed power × 2
		// with no spread.
		ArrowCustomEntity projectile = new ArrowCustomEntity(arrow, entity.field_70165_t,
				(entity.field_70163_u + (double) entity.func_70047_e()), entity.field_70161_v, world);
		projectile.func_212361_a((Entity) entity);
		// The thrower's UUID is stored before the projectile enters the world, so the very first
		// explode check can already tell the thrower apart.
		projectile.getPersistentData().func_74778_a("igniterUUID", entity.func_110124_au().toString());
		projectile.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0f);
		// Silent, never critical, and with the damage and knockback passed in, which are 0 from
		// onUsingTick.
		projectile.func_174810_b(true);
		projectile.func_70243_d(false);
		projectile.func_70239_b((double) damage);
		projectile.func_70240_a(knockback);
		world.func_217376_c(projectile);
		// The shoot sound plays at the shooter's feet, volume 1, pitch 0.5.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.field_70165_t, entity.field_70163_u,
				entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return projectile;
	}
}
