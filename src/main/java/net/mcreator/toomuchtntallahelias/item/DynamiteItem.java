/*
 * Registers the plain dynamite item and its projectile, and defines an explosion that runs with
 * block drops turned off. The item side works like the firework: while the BOW-style item is used,
 * onUsingTick on the server shoots one projectile along the look vector and takes one item. A
 * second shoot overload aims from one living entity at another with an upward arc. The projectile
 * explodes on an eligible entity hit or once field_70254_i is set. On the server, explode wraps a
 * power-2 BREAK explosion between two gamerule commands.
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
import net.minecraft.util.math.MathHelper;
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
public class DynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Assigned in initElements and read by the ammo predicate, the projectile's item stacks and,
	 * through TNTLists, elsewhere.
	 */
	@ObjectHolder("luckytntmod:dynamite")
	public static Item block = null;
	/**
	 * The ObjectHolder annotation is the only source of this type. Both shoot overloads and the
	 * packet constructor depend on it being injected before any projectile spawns.
	 */
	@ObjectHolder("luckytntmod:dynamite_projectile")
	public static final EntityType arrow = null;
	public DynamiteItem(LuckytntmodModElements instance) {
		super(instance, 100);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The entity-type builder matches the firework's builder. Its registry name,
		// dynamite_projectile, must match the ObjectHolder id on arrow.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("dynamite_projectile")
				.setRegistryName("dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("dynamite");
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
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate matches stacks of DynamiteItem.block. The shot fires even if no
				// matching stack is found, but the decrement below is then skipped.
				ItemStack stack = ShootableItem.func_220005_a(entity, (s) -> s.func_77973_b() == new ItemStack(DynamiteItem.block, 1).func_77973_b());
				// Power 1.0 gives velocity 2 in the look-vector shoot. Damage and knockback are
				// both 0.
				shoot(world, entity, field_77697_d, 1.0f, 0, 0);

				if (!(entity.func_184812_l_()) && !(stack.func_190926_b())) {
					stack.func_190918_g(1);
				}
				entity.func_184597_cx();
			}
		}
	}

	/**
	 * Stripping the interface outside the client lets the server load the entity class without the
	 * client-only IRendersAsItem.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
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
			return new ItemStack(DynamiteItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(DynamiteItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// As with the firework, only entity hits explode here. A PlayerEntity with
			// func_184812_l_ true is spared, while every other entity triggers the explosion.
			super.func_184549_a(result);

			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = (Entity) ((EntityRayTraceResult) result).func_216348_a();

				if (localEntity instanceof PlayerEntity) {
					if (!((PlayerEntity) localEntity).func_184812_l_())
						this.explode();
				} else
					this.explode();
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);

			// There is no fuse here, so a projectile that never sets field_70254_i and never hits
			// an eligible entity does not explode by itself.
			if (this.field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// The whole command-and-explosion block runs only when func_201670_d is false. The
			// removal at the end runs on both sides.
			if (!this.field_70170_p.func_201670_d()) {
				// doTileDrops is turned off before the explosion and set back to its earlier value
				// after it, so blocks broken by it drop nothing. The command runs at level 4 and
				// only when a server is present.
				boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// The ServerWorld cast relies on the outer guard. The source sits at the
				// projectile's position with Vec2f.field_189974_a, an empty name and text, and no
				// entity.
				if (!this.field_70170_p.func_201672_e().field_72995_K
						&& this.field_70170_p.func_201672_e().func_73046_m() != null)
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									Vec2f.field_189974_a, ((ServerWorld) this.field_70170_p), 4, "", new StringTextComponent(""),
									this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
							"gamerule doTileDrops false");

				// Power 2, BREAK mode and a null exploder, so the explosion is not tied to this
				// projectile.
				this.field_70170_p.func_217385_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2,
						Explosion.Mode.BREAK);

				// This must come after the explosion call, or the drops would be back on while
				// blocks break.
				if (!this.field_70170_p.func_201672_e().field_72995_K
						&& this.field_70170_p.func_201672_e().func_73046_m() != null)
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									Vec2f.field_189974_a, ((ServerWorld) this.field_70170_p), 4, "", new StringTextComponent(""),
									this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
							"gamerule doTileDrops " + tileDrops);
			}

			// The projectile is removed even when the server branch was skipped.
			this.func_70106_y();
		}
	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity projectile = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		projectile.func_212361_a(entity);
		projectile.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		projectile.func_174810_b(true);
		projectile.func_70243_d(false);
		projectile.func_70239_b(damage);
		projectile.func_70240_a(knockback);
		world.func_217376_c(projectile);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return projectile;
	}

	/**
	 * This overload spawns from the shooter itself and passes the shooter's world. Velocity is
	 * fixed at 2, inaccuracy at 12, and damage and knockback at 0.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity projectile = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);

		// Aims 1.1 below the target's eye height.
		double targetY = target.field_70163_u + (double) target.func_70047_e() - 1.1;
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;

		// The horizontal distance times 0.2 is added to the vertical aim to make an arc. Example:
		// a target 6 east and 8 south gives a distance of 10, so the y component gets +2 on top of
		// targetY minus the projectile's y.
		projectile.func_70186_c(dx, targetY - projectile.field_70163_u
				+ (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 2, 12.0F);
		projectile.func_174810_b(true);
		projectile.func_70239_b(0);
		projectile.func_70240_a(0);
		projectile.func_70243_d(false);
		entity.field_70170_p.func_217376_c(projectile);

		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;

		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return projectile;
	}

	/**
	 * Client only. Each projectile draws the one-item stack from func_184543_l through
	 * SpriteRenderer.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// the projectile is rendered as its item sprite
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
}
