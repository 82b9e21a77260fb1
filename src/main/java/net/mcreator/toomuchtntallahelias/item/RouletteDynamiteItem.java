/*
 * Adds a throwable dynamite item and its projectile entity. Holding use on the item fires one
 * projectile from the thrower's eyes through shoot, on the server only. It then uses up one item
 * unless the player is in creative mode, and ends the use. The projectile flies as a silent arrow
 * with no damage or knockback. When it hits a non-creative entity, or once it is lodged in a
 * block, explode rolls the chance of a real blast and then removes it. The static block and arrow
 * fields, filled by Forge's registry injection, link the item, the entity type and the renderer.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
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
public class RouletteDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Forge injects the registered item here; initElements also assigns it directly, so the item
	 * supplier and the dynamite list get the new instance.
	 */
	@ObjectHolder("luckytntmod:roulette_dynamite")
	public static Item block = null;
	/**
	 * Forge injects the registered projectile type here; shoot and the spawn-packet constructor
	 * both read it, so neither can run before registration has filled it.
	 */
	@ObjectHolder("luckytntmod:roulette_dynamite_projectile")
	public static final EntityType arrow = null;
	public RouletteDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 141);
	}

	@Override
	public void initElements() {
		// The item is built now, while the entity type is built only when its supplier is called.
		// Tracking range 64, update interval 1 and velocity updates keep clients in step with a
		// fast projectile.
		block = new ItemRanged();
		elements.items.add(() -> block);
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("roulette_dynamite_projectile")
				.setRegistryName("roulette_dynamite_projectile"));
		// Also adds the item to the shared dynamite list in TNTLists.
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client side only: draws the projectile as a flat sprite of the item that its render-item
		// method returns.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Stacks to 64 and shows in the dynamite creative tab.
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("roulette_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack s) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// A right-click only starts using the item; the throw itself happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at 20 ticks per second, so the use never ends on its own;
			// onUsingTick ends it after one throw.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Client copies and non-player users stop here, so the projectile is spawned only on
			// the server.
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity player = (ServerPlayerEntity) entityLiving;
			// Looks up a stack of this same item as ammunition; the throw happens whether or not
			// one is found, and only the decrement depends on it.
			ItemStack stack = ShootableItem.func_220005_a(player,
					e -> e.func_77973_b() == (new ItemStack(RouletteDynamiteItem.block, (int) (1))).func_77973_b());
			ArrowCustomEntity projectile = shoot(world, player, field_77697_d, 1, 0, 0);
			// With pickup disallowed, the landed projectile cannot be collected back as an item.
			projectile.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			if (!player.func_184812_l_() && !stack.func_190926_b())
				stack.func_190918_g(1);
			// Ending the active use here means each right-click throws once, even though
			// onUsingTick is called on every tick of use.
			player.func_184597_cx();
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = net.minecraft.entity.IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		/**
		 * Client-side constructor, reached through the custom spawn packet; it takes the type from
		 * the injected arrow field.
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
			// Sends Forge's spawn packet so that clients build this class through the custom
			// factory rather than as a plain arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(RouletteDynamiteItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// The stack that the base arrow logic hands back when a projectile is collected;
			// pickup is disallowed at throw time.
			return new ItemStack(RouletteDynamiteItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// The base hit handling runs first, so a block hit marks the projectile as lodged and
			// an entity hit gets the normal arrow response before any blast.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if(type == RayTraceResult.Type.ENTITY) {
				// A non-player entity, or a player outside creative mode, sets off explode at
				// once.
				Entity localEntity = ((EntityRayTraceResult)result).func_216348_a();
				// creative players are not affected
				if(localEntity instanceof PlayerEntity) {
					if(!(((PlayerEntity)localEntity).func_184812_l_())) {
						explode();
					}
				}else explode();
				}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					0, 0, 0);
			// Block hits reach explode through this flag: once the base hit handling has marked
			// the projectile as lodged, this check detonates it.
			if (this.field_70254_i == true) {
				explode();
			}
		}

		// one in five throws gives a real blast (without block drops), the rest a harmless one
		public void explode() {
			// Math.random() is uniform in [0, 1). For example, 0.15 gives the real blast and 0.35
			// falls through to the power-0 branch.
			if (Math.random() < 0.2) {
				boolean tileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// Switches drops off by running the gamerule command at permission level 4 with
				// feedback disabled. The server check keeps the ServerWorld cast valid.
				if(!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null) {
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u,
									this.field_70161_v), Vec2f.field_189974_a, (ServerWorld) field_70170_p, 4, "",
									new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
							("gamerule doTileDrops false"));
				}
				// A power-5 blast that breaks blocks. The tick also runs on the client, where this
				// guard skips the blast.
				if (!field_70170_p.func_201670_d()) {
					field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							(float) 5, Explosion.Mode.BREAK);
				}
				// The rule is set back afterwards to the value it had before the blast.
				if(!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null) {
					// Concatenating the saved boolean gives the command's true or false argument.
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u,
									this.field_70161_v), Vec2f.field_189974_a, (ServerWorld) field_70170_p, 4, "",
									new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
							("gamerule doTileDrops " + tileDrops));
				}
			}
			else {
				if (!field_70170_p.func_201670_d()) {
					field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							(float) 0, Explosion.Mode.BREAK);
				}
			}
			// Removed in both outcomes and on both sides, so each projectile explodes at most
			// once.
			this.func_70106_y();
		}

	}

	/**
	 * Spawns the projectile at the shooter's eye height and launches it along the look vector at
	 * speed power × 2, with no spread. From onUsingTick, power 1 gives speed 2, with damage 0 and
	 * knockback 0. It flies silent and never critical. The shoot sound plays at the shooter's feet
	 * with volume 1 and pitch 0.5.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity projectile = new ArrowCustomEntity(arrow, entity.field_70165_t,
				(entity.field_70163_u + (double) entity.func_70047_e()), entity.field_70161_v, world);
		projectile.func_212361_a((Entity) entity);
		projectile.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0f);
		projectile.func_174810_b(true);
		projectile.func_70243_d(false);
		projectile.func_70239_b((double) damage);
		projectile.func_70240_a(knockback);
		world.func_217376_c(projectile);
		entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.field_70165_t, entity.field_70163_u,
				entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return projectile;
	}
}
