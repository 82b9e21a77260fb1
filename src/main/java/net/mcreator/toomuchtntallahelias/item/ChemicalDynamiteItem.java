/*
 * Defines a thrown chemical dynamite: an item that fires one projectile when the player starts
 * using it, and the projectile entity that clears a jagged sphere of blocks around itself as it
 * moves. initElements builds the item and the entity type, registers both, and adds the item to
 * the shared dynamite list. The client-side init gives the projectile a flat sprite renderer. The
 * static shoot method launches the projectile using the registry-filled arrow field, so it can
 * only run after registration.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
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
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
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
public class ChemicalDynamiteItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:chemical_dynamite")
	public static Item block = null;
	/**
	 * Filled by the registry once the type built in initElements is registered; shoot and the
	 * packet constructor both read it, so it is null before then.
	 */
	@ObjectHolder("luckytntmod:chemical_dynamite_projectile")
	public static final EntityType arrow = null;
	public ChemicalDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 126);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add((Supplier<Item>) () -> block);
		// A 0.5 by 0.5 hitbox, a 64-block tracking range and a sync every tick with velocity
		// updates keep the fast projectile and its particles lined up on clients.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("chemical_dynamite_projectile")
				.setRegistryName("chemical_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("chemical_dynamite");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// This only marks the item as in use; the actual throw happens in onUsingTick during
			// the following ticks.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The long use duration keeps the item in use until onUsingTick ends it itself after
			// the throw.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entity, int count) {
			World world = entity.field_70170_p;
			if (!world.field_72995_K && (entity instanceof ServerPlayerEntity)) {
				ServerPlayerEntity player = (ServerPlayerEntity) entity;
				// Matches any stack whose item is the chemical dynamite; creating a fresh
				// ItemStack here serves only to read its item for the comparison.
				ItemStack stack = ShootableItem.func_220005_a(player, (e) -> e.func_77973_b() == new ItemStack(ChemicalDynamiteItem.block, (int) (1)).func_77973_b());
				// Power 1 becomes a launch speed of 2 in shoot, with zero damage and no knockback.
				shoot(world, player, field_77697_d, 1f, 0, 0);
				if (!player.func_184812_l_() && !stack.func_190926_b())
					stack.func_190918_g(1);
				// Ending use right after the throw limits each press to one projectile; without it
				// a projectile would fire on every tick the button stays held.
				player.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Counts down once per tick; starting at 60, the entity is removed on the 61st tick, when
		 * the counter reads 0.
		 */
		public int fuse = 60;

		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side constructor reached through the custom client factory, so it takes the
			// registered type rather than one passed in.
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
			// The Forge spawn packet lets the client build this entity through the custom client
			// factory registered with the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(ChemicalDynamiteItem.block, (int) (1));
		}

		/**
		 * Both this and the render stack use a single chemical dynamite item.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(ChemicalDynamiteItem.block, (int) (1));
		}

		/**
		 * Left empty, so impacts run none of the superclass hit handling; removal depends only on
		 * the checks in the tick method.
		 */
		@Override
		public void func_184549_a(RayTraceResult raytraceResultIn) {

		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = field_70165_t;
			double y = field_70163_u;
			double z = field_70161_v;
			field_70170_p.func_195594_a(new RedstoneParticleData(0.1f, 1.0f, 0.6f, 1), x, y, z, 0, 0, 0);
			field_70170_p.func_195594_a(new RedstoneParticleData(0.6f, 0.8f, 0.4f, 1), x, y, z, 0, 0, 0);
			field_70170_p.func_195594_a(new RedstoneParticleData(0.8f, 1.0f, 0.8f, 1), x, y, z, 0, 0, 0);
			field_70170_p.func_195594_a(new RedstoneParticleData(0.1f, 1.0f, 0.2f, 1), x, y, z, 0, 0, 0);
			// Removal takes effect after this tick, so explode still runs one last time on the
			// tick the entity lands or the fuse reaches 0.
			if (field_70254_i || fuse == 0) {
				this.func_70106_y();
			}

			// Clears blocks around the projectile on every tick, including in flight
			explode();
			fuse--;
		}

		/**
		 * Runs only on the server and works in a 7 by 7 by 7 cube of offsets from -3 to 3 around
		 * the entity's position.
		 */
		public void explode() {
			if (!field_70170_p.func_201670_d()) {
				double explosionPower = 3;
				for (int ii = (int) -explosionPower; ii <= explosionPower; ii++) {
					for (int jj = (int) -explosionPower; jj <= explosionPower; jj++) {
						for (int kk = (int) -explosionPower; kk <= explosionPower; kk++) {
							// Subtracting a random value in [0,1) roughens the sphere's edge:
							// offset (2,2,2) has length about 3.46, so it is cleared only when the
							// random draw exceeds about 0.46.
							double distance = Math.sqrt(ii * ii + jj * jj + kk * kk) - Math.random();
							if (distance < explosionPower) {
								// Blocks with explosion resistance of 100 or more are left
								// untouched.
								if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + ii, field_70163_u + jj, field_70161_v + kk)).func_177230_c().func_149638_a() < 100) {
									Block blockAt = field_70170_p.func_180495_p(new BlockPos(field_70165_t + ii, field_70163_u + jj, field_70161_v + kk))
											.func_177230_c();
									// A zero-power, non-fiery explosion is passed in so the
									// block's explosion callback runs before the block is
									// replaced.
									blockAt.func_180652_a(field_70170_p, new BlockPos(field_70165_t + ii, field_70163_u + jj, field_70161_v + kk),
											new Explosion(field_70170_p, null, field_70165_t, field_70163_u, field_70161_v, (float) 0f, false, Explosion.Mode.BREAK));

									// Flag 3 sets air with neighbour updates and sends the change
									// to clients.
									field_70170_p.func_180501_a(new BlockPos(field_70165_t + ii, field_70163_u + jj, field_70161_v + kk),
											Blocks.field_150350_a.func_176223_P(), 3);
								}
							}
						}
					}
				}
			}
		}

	}

	/**
	 * The random argument is unused; only the direction, speed, damage and knockback come from the
	 * caller.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		// Aims along the shooter's look vector with no spread; speed is twice the power.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// The entity is made silent, and the launch sound below plays once at the shooter's
		// position instead.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1,
				0.5f);
		return entityarrow;
	}
}
