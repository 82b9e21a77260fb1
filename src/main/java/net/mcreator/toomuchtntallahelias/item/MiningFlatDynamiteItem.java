/*
 * Adds a throwable mining dynamite item and its projectile entity, which carves a flat disc of air
 * where it lands. initElements creates the item and the entity type and adds the item to
 * TNTLists.DYNAMITE_ITEMS, and the client init binds a sprite renderer to the entity. Using the
 * item calls onUsingTick, which on the server spawns a projectile through shoot and takes one
 * dynamite from the player unless they are in creative. The projectile explodes when it hits a
 * non-creative player or any other entity, or once it is stuck in the ground, and then removes
 * itself.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.OreBlock;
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
import net.minecraft.util.Direction;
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
public class MiningFlatDynamiteItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:miningflat_dynamite")
	public static Item block = null;
	@ObjectHolder("luckytntmod:miningflat_dynamite_projectile")
	public static final EntityType arrow = null;
	public MiningFlatDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The client factory uses the packet constructor, so entities spawned on the client get
		// the same registered type as on the server.
		elements.entities
				.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("miningflat_dynamite_projectile")
						.setRegistryName("miningflat_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// The renderer draws the projectile as a flat sprite of the item stack that
		// ArrowCustomEntity returns.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("miningflat_dynamite");
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The long use duration keeps the item in use until onUsingTick ends the use itself.
			return 72000;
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
		public void onUsingTick(ItemStack itemstack, LivingEntity entity, int count) {
			// The first server tick of use throws the projectile and then ends the use, so each
			// hold throws one dynamite.
			World world = entity.field_70170_p;
			if(!world.field_72995_K && entity instanceof ServerPlayerEntity) {
				ServerPlayerEntity player = (ServerPlayerEntity) entity;
				// The ammo lookup searches the player's inventory for a stack of this same item,
				// because a plain comparison against block would be enough but the predicate
				// builds a fresh stack on each check.
				ItemStack stack = ShootableItem.func_220005_a(player, e -> e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// Power 1 becomes a launch velocity of 2 inside shoot, with no damage and no
				// knockback.
				shoot(world, player, field_77697_d, 1f, 0, 0);
				// If no stack is found, the projectile is still thrown but nothing is used up.
				if (!player.func_184812_l_() && !stack.func_190926_b()) stack.func_190918_g(1);
				player.func_184597_cx(); 
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is ignored, and the type comes from the arrow holder.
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

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, 1);
		}

		@Override
		public void func_184549_a(RayTraceResult raytraceresult) {
			// Block hits are not handled here; a projectile that lands on a block explodes from
			// the in-ground check in the tick method.
			super.func_184549_a(raytraceresult);
			RayTraceResult.Type rtype = raytraceresult.func_216346_c();
			if (rtype == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityResult = (EntityRayTraceResult) raytraceresult;
				Entity entity = entityResult.func_216348_a();
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					// A creative player who is hit does not set it off, and the parent class alone
					// deals with the hit.
					if (!player.func_184812_l_()){
						this.explode();
					}
				} else {
					this.explode();
				}
			}
		}


		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			// The in-ground check runs on every tick, so a projectile that lands on a block
			// explodes on the next tick after it sticks.
			if (this.field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// The explosion has size 0 and is used only as the source that block explosion
			// callbacks receive, so it breaks nothing by itself.
			Explosion explosion = new Explosion(field_70170_p, this, field_70165_t, field_70163_u, field_70161_v, (float) 0, false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			
			// Clears a flat disc (radius 15, 5 blocks high) above the impact point, dropping ores and occasionally placing torches
			if (!field_70170_p.field_72995_K && !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
				for (int cnt6 = -15; cnt6 < (int) 16; cnt6++) {
					for (int cnt5 = 0; cnt5 < (int) 5; cnt5++) {
						for (int cnt7 = -15; cnt7 < (int) 16; cnt7++) {
							// Keeps cells inside a radius 15 sphere, cut to the five layers from
							// the impact height upward. For example, the floor layer reaches 15
							// blocks along an axis, but (11, 0, 11) is left because 121 + 121 is
							// more than 225; on the top layer, with dy 4, no cell beyond 14 along
							// an axis is cleared.
							if (Math.sqrt(cnt6 * cnt6 + cnt5 * cnt5 + cnt7 * cnt7) <= 15) {
								// Blocks with an explosion resistance of 100 or more are left in
								// place, and no torch is placed on them.
								if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cnt6, this.field_70163_u + cnt5, this.field_70161_v + cnt7)).func_177230_c()
										.func_149638_a() < 100) {
									if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cnt6, this.field_70163_u + cnt5, this.field_70161_v + cnt7))
											.func_177230_c() instanceof OreBlock) {
										// Ore blocks are destroyed with drops; every other block
										// only gets its explosion callback and is then replaced by
										// air, so it drops nothing.
										field_70170_p.func_175655_b(new BlockPos(this.field_70165_t + cnt6, this.field_70163_u + cnt5, this.field_70161_v + cnt7), true);
									} else {
										field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cnt6, this.field_70163_u + cnt5, this.field_70161_v + cnt7))
												.func_177230_c().func_180652_a(field_70170_p,
														new BlockPos(this.field_70165_t + cnt6, this.field_70163_u + cnt5, this.field_70161_v + cnt7),
														explosion);
										field_70170_p.func_180501_a(
												new BlockPos(this.field_70165_t + cnt6, this.field_70163_u + cnt5, this.field_70161_v + cnt7),
												Blocks.field_150350_a.func_176223_P(), 3);
									}
									// Only the floor layer gets torches, with a 5% chance for each
									// cleared cell, placed into the cell that was just cleared.
									if (cnt5 == 0 && Math.random() < 0.05000000074505806) {
										// A torch needs a solid top face on the block below and a
										// block below that is not of the excluded material, so it
										// is not left floating.
										if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + cnt6, this.field_70163_u + cnt5 - 1, this.field_70161_v + cnt7))
												.func_224755_d(field_70170_p,
														new BlockPos(this.field_70165_t + cnt6, this.field_70163_u + cnt5 - 1, this.field_70161_v + cnt7),
														Direction.UP)
												&& field_70170_p
														.func_180495_p(
																new BlockPos(this.field_70165_t + cnt6, this.field_70163_u + cnt5 - 1, this.field_70161_v + cnt7))
														.func_185904_a() != Material.field_151584_j) {
											field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + cnt6, this.field_70163_u + cnt5, this.field_70161_v + cnt7),
													Blocks.field_150478_aa.func_176223_P(), 3);
										}
									}
								}
							}
						}
					}
				}
			}
			// Removal runs on every path, so each projectile can explode only once.
			this.func_70106_y();
		}
	}

	/**
	 * Spawns the projectile at the shooter's eye height and aims it along the shooter's look
	 * direction with no inaccuracy. The velocity is power times 2.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// The projectile flies silent and is never critical, and only the throw sound below plays,
		// at pitch 0.5.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA,
				SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
