/*
 * Defines a dynamite item and the projectile it fires. While right-click is held, the server
 * spawns one projectile along the player's look direction and takes one dynamite from the held
 * stack unless the player is in creative mode. The projectile flies as an arrow-type entity drawn
 * with the dynamite item's sprite. It explodes when it lands in a block, or when it hits an entity
 * other than a creative-mode player. The blast has power 10 and runs with the doTileDrops game
 * rule switched off and then restored. The static item and entity-type fields are shared by the
 * item class, the projectile and shoot.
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
public class DynamiteX20Item extends LuckytntmodModElements.ModElement {
	/**
	 * Holds the dynamite item. initElements assigns it, the ammo check compares held stacks
	 * against it, and the projectile uses it for its sprite and pickup stack.
	 */
	@ObjectHolder("luckytntmod:dynamite_x20")
	public static Item block = null;
	/**
	 * Entity type of the projectile, filled by Forge's object holder from the registry name set in
	 * initElements; shoot and the packet constructor both build projectiles from it.
	 */
	@ObjectHolder("luckytntmod:dynamite_x20_projectile")
	public static final EntityType arrow = null;
	public DynamiteX20Item(LuckytntmodModElements instance) {
		super(instance, 102);
	}

	@Override
	public void initElements() {
		// Registers suppliers for the item and the projectile type with the shared element lists,
		// then records the same item instance in the dynamite list.
		block = new ItemRanged();
		elements.items
				.add(() -> block);
		// The projectile is tracked within 64 blocks, gets a velocity update every tick, has a 0.5
		// by 0.5 hitbox, and is built on the client by the packet constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("dynamite_x20_projectile")
				.setRegistryName("dynamite_x20_projectile"));
		
		TNTLists.DYNAMITE_ITEMS.add(block);
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: draws the projectile as a flat sprite with the game's item renderer, using
		// the stack returned by the entity's getItem override.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	/**
	 * Bow-style item that fires on a tick of use rather than on release.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Placed in the dynamites creative tab, stacking up to 64.
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("dynamite_x20");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Gives the bow-drawing pose while the item is in use.
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Maximum use length in ticks; onUsingTick ends the use well before this runs out.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Right-click only starts using the item and reports success; the throw happens in
			// onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Runs on each tick of use but acts only on the server for a player. It fires one
			// projectile, takes one dynamite unless the player is in creative mode, then ends the
			// use so the next tick does not fire again.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Picks the held stack whose item is this dynamite; if neither hand holds one, the
				// result is empty and nothing is taken.
				ItemStack stack = ShootableItem.func_220005_a(entity, i -> i.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
			// Power 1 becomes speed 2 in shoot; damage and knockback are zero, so harm comes only
			// from the explosion.
			shoot(world, entity, field_77697_d, 1, 0.0D, 0);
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
		 * Called by the client factory when the spawn packet arrives; the packet's contents are
		 * not read, and the type comes from the static field.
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
			// Forge's spawn packet makes the client build this custom class through the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// Stack handed back if the projectile is picked up.
			return new ItemStack(block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// After the normal arrow hit handling, an entity hit detonates at once unless the
			// entity is a creative-mode player. Block hits are left to the in-ground check in the
			// tick method.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = entityRay.func_216348_a();
				if(localEntity instanceof PlayerEntity) {
					if(!((PlayerEntity) localEntity).func_184812_l_()) 
						explode();
				} else {
					explode();
				}
			}
		}

		
		@Override
		public void func_70071_h_() {
			// After normal arrow movement, emits one particle at the current position each tick
			// and detonates as soon as the projectile is stuck in the ground.
			super.func_70071_h_();
			
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L,  this.field_70165_t, this.field_70163_u,this.field_70161_v, 0, 0, 0);
			if (this.field_70254_i) {
				this.explode();
			}
		}
		public void explode() {
			// On the client this does nothing but remove the entity. On the server it saves
			// doTileDrops, switches the rule off by a command run at the projectile's position
			// with permission level 4, detonates, and puts the saved value back.
			if (field_70170_p.func_201670_d())
			;
			else 
			{
				// Saved so the closing command restores the earlier setting, e.g. it becomes
				// gamerule doTileDrops true when drops were on.
				boolean tileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// Block drops are switched off while the explosion runs
				if(!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null)
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(((CommandSource)new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t,this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,(ServerWorld)this.field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a()), "gamerule doTileDrops false");
				// Power 10 (10 * 1), no fire, no exploding entity.
				// The gamerule commands must bracket this call so that no blocks drop from
				// this blast.
				this.field_70170_p.func_217385_a((Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) (10 * 1), Explosion.Mode.BREAK);
		      
		      // The rule is set back to its earlier value afterwards.
		      if(!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null)
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(((CommandSource)new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t,this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,(ServerWorld)this.field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a()), "gamerule doTileDrops " + tileDrops);
				
			}
			// Reached on both sides, so the projectile is always removed after explode.
			this.func_70106_y();
	}
	}
	
	/**
	 * Spawns a projectile at the shooter's eye height, sets the shooter as its owner, and launches
	 * it along the look vector at speed power times 2 with no spread. It is silent and not
	 * critical, and carries the given damage and knockback. A sound then plays at the shooter's
	 * feet with volume 1 and pitch 0.5.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t,
				entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1.0F, 0.5F);
		return entityarrow;
	}
}
