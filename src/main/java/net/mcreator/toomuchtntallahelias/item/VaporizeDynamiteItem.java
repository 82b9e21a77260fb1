/*
 * Registers a vaporizing dynamite item and its projectile, which clears fluids around where it
 * detonates. While the item is held in use, onUsingTick on the server calls shoot to spawn an
 * ArrowCustomEntity and takes one item from the ammo stack. The projectile detonates when it hits
 * an entity, except a player for whom func_184812_l_() is true, or on any tick where field_70254_i
 * is set. explode then runs a power-0 explosion, replaces fluid and bubble-column blocks within
 * radius 5 and calls func_70106_y. The static block and arrow fields, injected via @ObjectHolder,
 * are shared by the item, the projectile and shoot.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.block.BubbleColumnBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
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
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class VaporizeDynamiteItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:vaporize_dynamite")
	public static Item block = null;
	@ObjectHolder("luckytntmod:vaporize_dynamite_projectile")
	public static final EntityType arrow = null;

	public VaporizeDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		// The item is created once and supplied to the shared element lists. The entity type is
		// built lazily in its supplier with tracking range 64, an update every tick and client
		// creation through the packet constructor. The item is also added to
		// TNTLists.DYNAMITE_ITEMS.
		block = new ItemRanged();
		elements.items.add(() -> block);
		elements.entities.add(() -> (EntityType<?>) (Object) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("vaporize_dynamite_projectile").setRegistryName("vaporize_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: the projectile is drawn as a flat sprite of its item stack.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("vaporize_dynamite");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts using the item; the throw itself happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
		  World world = player.field_70170_p;
			// Called by Forge each tick of use; only a ServerPlayerEntity on the server side
			// throws, so the client never spawns a duplicate projectile.
			if (!world.field_72995_K && (player instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) player;
				ItemStack itemstack = ShootableItem.func_220005_a(entity, s -> s.func_77973_b() == (new ItemStack(block, (int) (1))).func_77973_b());
				shoot(world, entity, field_77697_d, 1f, 0, 0);
				// One item is consumed unless func_184812_l_() is true for the player or no
				// matching stack was found.
				if (!entity.func_184812_l_() && !itemstack.func_190926_b())
					itemstack.func_190918_g(1);
				entity.func_184597_cx();
			}
		}
	}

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
			// Forge's spawn packet lets the client build the entity with the packet constructor
			// registered in initElements.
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
			// The superclass handles the hit first. An entity hit then detonates unless the target
			// is a player for whom func_184812_l_() is true; block hits are left to the tick check
			// on field_70254_i.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = entityRay.func_216348_a();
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
			// A particle is spawned every tick after the superclass tick. When field_70254_i is
			// set, detonation happens that same tick, and explode ends with func_70106_y.
			super.func_70071_h_();
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, (double) 0, (double) 0, (double) 0);
			if (field_70254_i == true) {
				explode();
			}
		}

		public void explode() {
			{
				// Builds a power-0 explosion with fire off and BREAK mode, then calls func_77278_a
				// and func_77279_a(false) on it directly.
				Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 0, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// Removes fluid blocks within a sphere of radius 5 around the projectile
				for (int offX = -5; offX < 6; offX++) {
					// Offsets -5 through 5 on each axis form an 11x11x11 cube, and the distance
					// test trims it to a sphere. For example, offset (3, 4, 0) has distance 5 and
					// is checked, while (4, 4, 0) has distance about 5.66 and is skipped.
					for (int offY = -5; offY < 6; offY++) {
						for (int offZ = -5; offZ < 6; offZ++) {
							double distance = Math.sqrt(offX * offX + offY * offY + offZ * offZ);
							// A block is cleared when it is a FlowingFluidBlock or
							// BubbleColumnBlock, or its material equals one of the two Material
							// constants. BlockPos built from doubles floors each coordinate, so
							// the offsets count from the block containing the projectile.
							if (distance <= 5.0 && (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c() instanceof FlowingFluidBlock
									|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_185904_a() == Material.field_203243_f
									|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_185904_a() == Material.field_204868_h
									|| this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c() instanceof BubbleColumnBlock)) {
								// Replaced with the default state of Blocks.field_150350_a using
								// flag 3, which both notifies neighbours and sends the change to
								// clients.
								this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), Blocks.field_150350_a.func_176223_P(), 3);
							}
						}
					}
				}
				// Called only once, after the whole sphere has been processed.
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// Spawns the projectile at the shooter's position raised by func_70047_e(), aimed along
		// func_70040_Z() with speed power * 2 and no spread; power 1 from onUsingTick gives speed
		// 2. Damage and knockback come from the arguments, both 0 from that caller. A sound is
		// played at the shooter with volume 1 and pitch 0.5.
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
