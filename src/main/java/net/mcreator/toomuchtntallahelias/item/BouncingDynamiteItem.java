/*
 * Adds a dynamite item and its projectile entity type; the projectile bounces in random directions
 * and explodes on its sixth landing. Registration, the sprite renderer and the item's single-shot
 * firing work as in the other dynamite items, except that fired projectiles cannot be picked up.
 * Each tick the entity spawns a particle. While field_70254_i is set, it lifts one block, takes a
 * random velocity and counts a bounce. Once bounces reaches 6 on a landing tick, server commands
 * switch doTileDrops off, a strength-2 explosion runs, the rule is restored, and the entity is
 * removed. Impacts are ignored because the impact handler is left empty.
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
import net.minecraft.util.math.BlockPos;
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
public class BouncingDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Assigned directly in initElements, since the item registration supplier, TNTLists and the
	 * projectile's item stacks read it.
	 */
	@ObjectHolder("luckytntmod:bouncing_dynamite")
	public static Item block = null;
	/**
	 * Injected from the projectile's registry name. shoot and the packet constructor depend on it
	 * being filled first.
	 */
	@ObjectHolder("luckytntmod:bouncing_dynamite_projectile")
	public static final EntityType arrow = null;
	public BouncingDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 142);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// Velocity updates every tick within a range of 64 let clients follow each bounce. The
		// client factory routes client spawns through the packet constructor.
		elements.entities
				.add(() -> (EntityType<ArrowCustomEntity>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("bouncing_dynamite_projectile")
						.setRegistryName("bouncing_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client-only renderer that shows the projectile as a sprite of the stack from
		// func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("bouncing_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts the bow-style use; the actual shot happens in onUsingTick.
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
			// Restricting firing to the server and to a ServerPlayerEntity keeps clients from
			// spawning duplicates.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Finds ammo matching this same item. If none is found, the stack may be empty and
				// nothing is taken.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> {
					return e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b();
				});
				ArrowCustomEntity entityarrow = BouncingDynamiteItem.shoot(world, entity, field_77697_d, 1, 0, 0);
				// Set straight after spawning, so the landed projectile can never be collected
				// between bounces.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				// Consumes one item only when func_184812_l_ is false and the stack is not empty.
				if (!entity.func_184812_l_() && !stack.func_190926_b()) {
					stack.func_190918_g(1);
				}
				// Ending the use after one shot limits each use to one projectile.
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Counts landings since spawn. It starts at 0, rises by one on every tick spent in ground,
		 * and is not reset.
		 */
		public int bounces = 0;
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {

		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			// Bounce off in a random direction when landing
			if (this.field_70254_i) {
				// Lifts the arrow one block off the ground before giving it new motion.
				func_70107_b(field_70165_t, field_70163_u + 1, field_70161_v);
				// The x and z speeds are differences of two values in [0,10), so they fall in
				// (-10,10); y lies in [0,15). For example, randoms 0.7 and 0.2 give an x speed of
				// 5.
				func_213293_j(Math.random() * 10 - Math.random() * 10, Math.random() * 15,
						Math.random() * 10 - Math.random() * 10);
				// Counted before the check below, so that check sees this landing's count; the
				// sixth landing makes bounces 6.
				bounces++;
				field_70170_p.func_184133_a(null, new BlockPos(field_70165_t, field_70163_u, field_70161_v),
						SoundEvents.field_187882_fq, SoundCategory.HOSTILE, 1, 1);
			}

			// Both conditions are needed: the count alone would explode in mid-air after the sixth
			// bounce.
			if (bounces >= 6 && this.field_70254_i) {
				// Block drops are switched off for the duration of the explosion
				boolean tileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// Runs only on the server with a non-null server, through a command source placed
				// at the arrow.
				if (!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null)
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(field_70165_t, field_70163_u, field_70161_v), Vec2f.field_189974_a,
									(ServerWorld) field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(),
									null).func_197031_a(),
							"gamerule doTileDrops false");
				// The strength-2 Mode.BREAK explosion is skipped when func_201670_d is true.
				if (!this.field_70170_p.func_201670_d()) {
					this.field_70170_p.func_217385_a(this, field_70165_t, field_70163_u, field_70161_v, 2f,
							Explosion.Mode.BREAK);
				}
				// This guard matches the first command's, so the earlier value is restored whenever
				// it was turned off.
				if (!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null)
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(field_70165_t, field_70163_u, field_70161_v), Vec2f.field_189974_a,
									(ServerWorld) field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(),
									null).func_197031_a(),
							"gamerule doTileDrops " + tileDrops);
				// Removal after the explosion keeps later ticks from bouncing or exploding again.
				func_70106_y();
			}
		}
	}
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// Spawns at the shooter's eye height, aimed along func_70040_Z at speed power * 2 with
		// zero spread, owned by the shooter, and plays the shot sound at pitch 0.5.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, (entity.field_70163_u + entity.func_70047_e()),
				entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
