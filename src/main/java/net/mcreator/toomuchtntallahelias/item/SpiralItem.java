/*
 * Registers the spiral item and the spiral_projectile entity type; shoot spawns these entities,
 * and each one blows up once. A hit on an entity calls explode from func_184549_a, and
 * func_70071_h_ calls it once field_70254_i is set. explode makes the blast only when
 * func_201670_d() is false, and in every case it then calls func_70106_y. Around the radius-2
 * blast it sets doTileDrops false through a server command and sets it back to true afterwards
 * only if the GameRules.field_223603_f value read beforehand was true. The ObjectHolder fields,
 * filled after registration, supply the entity type and the item that is drawn.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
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
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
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

/**
 * The shots that the spiral dynamite and the spiral TNT fan out. Each shot goes off like a plain
 * dynamite where it lands.
 */
@LuckytntmodModElements.ModElement.Tag
public class SpiralItem extends LuckytntmodModElements.ModElement {
	/**
	 * Null until an item registered as spiral is injected; the stack methods and the renderer need
	 * it filled.
	 */
	@ObjectHolder("luckytntmod:spiral")
	public static final Item block = null;
	@ObjectHolder("luckytntmod:spiral_projectile")
	public static final EntityType arrow = null;
	public SpiralItem(LuckytntmodModElements instance) {
		super(instance, 150);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The main factory and setCustomClientFactory both use ArrowCustomEntity::new, which
		// resolves to the (type, world) and the (packet, world) constructors.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("spiral_projectile")
				.setRegistryName("spiral_projectile"));
	}

	/**
	 * Only there to draw the projectile, so it sits in no creative tab.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200917_a(64));
			setRegistryName("spiral");
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Builds with the type from the arrow holder rather than from the packet's data.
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
			// Forge's spawning packet makes the client use the custom client factory for this
			// entity.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Both stack methods return a new single spiral stack built from the holder.
			return new ItemStack(SpiralItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(SpiralItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// super runs first, so the parent's own hit handling happens before any blast this
			// method starts.
			super.func_184549_a(result);

			RayTraceResult.Type type = result.func_216346_c();
			// Entity hits go off at once, except on a PlayerEntity for which func_184812_l_ holds.
			// Block hits wait for the field_70254_i check in the tick.
			if (type == RayTraceResult.Type.ENTITY) {
				// The cast holds because type ENTITY is reported through an EntityRayTraceResult.
				Entity localEntity = ((EntityRayTraceResult) result).func_216348_a();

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

			// One particle each tick at the shot's position with zero speed, on whichever side
			// runs the tick; explode's server-only check does not cover this.
			field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);

			// Checked after super, so the flag is read as the parent's tick has just left it.
			if (this.field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// On the client no blast happens, but func_70106_y below still runs there.
			if (!this.field_70170_p.func_201670_d()) {
				// Radius 2 with tile drops switched off around the blast, as for the plain dynamite.
				boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// The command runs from a CommandSource at the shot's position with level 4; if
				// func_73046_m() gives no server it is skipped and the blast goes ahead under the
				// current rule.
				if (!this.field_70170_p.func_201672_e().field_72995_K
						&& this.field_70170_p.func_201672_e().func_73046_m() != null)
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									Vec2f.field_189974_a, ((ServerWorld) this.field_70170_p), 4, "", new StringTextComponent(""),
									this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
							"gamerule doTileDrops false");

				// No exploder (null), radius 2 and Explosion.Mode.BREAK, at the shot's own
				// coordinates.
				this.field_70170_p.func_217385_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2,
						Explosion.Mode.BREAK);

				// Restores the rule only when tileDrops was true: a world that had it off keeps it
				// off, and a world that had it on gets it back after the blast has run with it
				// off.
				if (tileDrops && !this.field_70170_p.func_201672_e().field_72995_K
						&& this.field_70170_p.func_201672_e().func_73046_m() != null)
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									Vec2f.field_189974_a, ((ServerWorld) this.field_70170_p), 4, "", new StringTextComponent(""),
									this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
							"gamerule doTileDrops true");
			}

			// Outside the server check, so every call of explode ends here on both sides.
			this.func_70106_y();
		}
	}

	/**
	 * The spiral dynamite's form. It passes no Random, and none is needed.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, float power, double damage, int knockback) {
		// A new Random is created for each call and passed to the six-argument form.
		return shoot(world, entity, new Random(), power, damage, knockback);
	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// The shooter's pitch and yaw are set just before each call, so the shot flies along its
		// look vector at power * 2.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		// Spawns at eye height (y plus func_70047_e()) with the shooter given to func_212361_a;
		// for example, a power of 1 reaches func_70186_c as 2.
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The shot joins the world argument, while the sound plays at the shooter's feet in its
		// own field_70170_p; the two agree only when these are the same world.
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA,
				SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only; every spiral shot is drawn as the sprite of its one-item stack.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
}
