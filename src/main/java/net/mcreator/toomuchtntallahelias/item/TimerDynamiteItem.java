/*
 * Registers a throwable timed dynamite item and its projectile entity, and makes the projectile
 * explode a fixed time after it lodges in a block. While the item is held in use, onUsingTick on
 * the server calls shoot to spawn an ArrowCustomEntity and takes one item from the matching stack.
 * The projectile's block-hit branch sets field_70254_i. From then on, each tick counts fuse down
 * and shifts the trail particle from green to red. At zero, explode turns doTileDrops off around a
 * power-2 explosion. The static block and arrow fields are filled through @ObjectHolder and are
 * shared by the item, the projectile and shoot.
 */
package net.mcreator.toomuchtntallahelias.item;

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
public class TimerDynamiteItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:timer_dynamite")
	public static Item block = null;
	@ObjectHolder("luckytntmod:timer_dynamite_projectile")
	public static final EntityType arrow = null;

	public TimerDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 136);
	}

	@Override
	public void initElements() {
		// The item is created once and handed to the shared element lists as a supplier, and the
		// entity type is built lazily inside its own supplier. The type has client creation
		// through the packet constructor, tracking range 64 and an update every tick. The item is
		// also appended to TNTLists.DYNAMITE_ITEMS.
		block = new ItemRanged();
		elements.items.add(() -> block);
		elements.entities.add(() -> (EntityType<?>) (Object) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("timer_dynamite_projectile").setRegistryName("timer_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: the projectile is drawn as a flat sprite of the stack returned by
		// func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("timer_dynamite");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Fixed use length of 72000 ticks, the same for every stack.
			return 72000;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts using the item in this hand and reports success with the held stack; the
			// actual throw happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
		  World world = player.field_70170_p;
			// Forge calls onUsingTick each tick the item is in use; only the server side with a
			// ServerPlayerEntity throws, so the client never spawns its own copy.
			if (!world.field_72995_K && (player instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) player;
				// Finds the ammo stack with a predicate that matches only this item, compared
				// against a fresh one-item stack of block.
				ItemStack itemstack = ShootableItem.func_220005_a(entity, s -> s.func_77973_b() == (new ItemStack(block, (int) (1))).func_77973_b());
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 0, 0);
				// A landed dynamite cannot be picked back up.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				// One item is consumed unless func_184812_l_() is true for the player or the
				// lookup returned an empty stack.
				if (!entity.func_184812_l_() && !itemstack.func_190926_b())
					itemstack.func_190918_g(1);
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ticks left once lodged; it starts at 400 and explode runs when the countdown reaches 0.
		 */
		public int fuse = 400;
		/**
		 * Red and green channels of the trail particle: r climbs during the first half of the fuse
		 * and g falls during the second.
		 */
		public float r = 0;
		public float g = 1;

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
			// Forge's spawn packet makes the client build the entity through the packet
			// constructor registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// The superclass is not called here. An entity hit deals 0 damage and stops the
			// projectile, but only a block hit sets field_70254_i and so starts the fuse.
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				Entity ent = ((EntityRayTraceResult) result).func_216348_a();
				ent.func_70097_a(DamageSource.func_76353_a(this, this.func_212360_k()), 0);
				this.func_213293_j(0, 0, 0);
			} else if (type == RayTraceResult.Type.BLOCK) {
				BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult) result;
				BlockState blockstate = this.field_70170_p.func_180495_p(blockraytraceresult.func_216350_a());
				// Vector from the projectile to the exact hit point, passed to func_213317_d. Its
				// unit vector scaled by 0.05 is then subtracted from the position, so the
				// projectile rests just short of the surface. For example, a hit 2 blocks ahead
				// along x gives (2, 0, 0), and x moves back by 0.05.
				Vec3d vec3d = blockraytraceresult.func_216347_e().func_178786_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				this.func_213317_d(vec3d);
				Vec3d vec3d1 = vec3d.func_72432_b().func_186678_a((double) 0.05F);
				this.field_70165_t -= vec3d1.field_72450_a;
				this.field_70163_u -= vec3d1.field_72448_b;
				this.field_70161_v -= vec3d1.field_72449_c;
				this.field_70254_i = true;
				this.field_70249_b = 7;
				this.func_70243_d(false);
				this.func_213872_b((byte) 0);
				this.func_213865_o(false);
				// The struck block reacts to the projectile last, after the projectile has been
				// repositioned.
				blockstate.func_215690_a(this.field_70170_p, blockstate, blockraytraceresult, this);
			}
		}

		@Override
		public void func_70071_h_() {
			// The superclass tick runs first, then a dust particle of colour (r, g, 0) is spawned.
			// Trace once lodged: fuse 400 down to 201 adds 0.005 to r 200 times, taking it from 0
			// to 1. Then fuse 200 down to 0 removes 0.005 from g 201 times, so the particle turns
			// from green through yellow to red.
			super.func_70071_h_();
			this.field_70170_p.func_195594_a(new RedstoneParticleData(r, g, 0, 1), this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			if (field_70254_i == true) {
				if (fuse > 200)
					r += 0.005f;
				if (fuse <= 200) {
					g -= 0.005f;
				}
				// At fuse 0, explode runs and then func_70106_y() is called.
				if (fuse == 0) {
					explode();
					func_70106_y();
				}
				fuse--;
			}
		}

		public void explode() {
			{
				if (!this.field_70170_p.func_201670_d()) {
					// tileDrops holds the doTileDrops value from before the change, so the second
					// command can restore it whatever it was. Both commands go through the
					// server's command manager, with a source at the projectile's position and
					// permission level 4. Each command is skipped when the server reference is
					// null.
					boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
					if (!this.field_70170_p.func_201672_e().field_72995_K) {
						if (this.field_70170_p.func_201672_e().func_73046_m() != null)
							this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""),
									this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops false");
					}
					// The rule is turned off first so blocks broken by this power-2 explosion drop
					// nothing. It is then set back to its earlier value afterwards.
					this.field_70170_p.func_217385_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 2, Explosion.Mode.BREAK);
					if (!this.field_70170_p.func_201672_e().field_72995_K) {
						if (this.field_70170_p.func_201672_e().func_73046_m() != null)
							this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""),
									this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops " + tileDrops);
					}
				}
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// Spawns the projectile at the shooter's position raised by func_70047_e(), aimed along
		// func_70040_Z() with speed power * 2 and no spread; the caller in this file passes power
		// 1, giving speed 2. Damage and knockback come from the arguments, both 0 from that
		// caller. A sound is played at the shooter with volume 1 and pitch 0.5.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
