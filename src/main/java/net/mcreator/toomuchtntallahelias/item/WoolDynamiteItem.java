/*
 * Adds a throwable wool dynamite: an item that fires a projectile, and a projectile that turns the
 * terrain around where it stops into wool. initElements builds the item, stores it in the static
 * field, and queues both the item and the projectile's entity type for registration. The
 * client-side init attaches a sprite renderer to the projectile. On the server, using the item
 * calls shoot on the first using tick, charges one item and ends the use. The projectile calls
 * explode when it hits a non-player entity or a non-creative player, or when it lies in a block,
 * and explode reshapes a sphere of radius 10 before removing the projectile.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.BubbleColumnBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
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
public class WoolDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Injected from the registry under this id; initElements also assigns it directly, so the
	 * dynamite list, the item supplier and the projectile's stacks all use that instance.
	 */
	@ObjectHolder("luckytntmod:wool_dynamite")
	public static Item block = null;
	/**
	 * Projectile type, injected by id; shoot and the packet constructor pass it straight to the
	 * entity constructor.
	 */
	@ObjectHolder("luckytntmod:wool_dynamite_projectile")
	public static final EntityType arrow = null;
	public WoolDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 133);
	}

	@Override
	public void initElements() {
		// TNTLists.add below reads this field at once, so the assignment must come first; the item
		// supplier reads the field later, when registration calls it.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// Projectile is a 0.5 by 0.5 misc entity with tracking range 64, updated every tick with
		// velocity sent to clients; the custom client factory builds it on clients through the
		// packet constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("wool_dynamite_projectile")
				.setRegistryName("wool_dynamite_projectile"));

		// Adds the same instance that was just queued for registration.
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@SuppressWarnings("unchecked")
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Draws the projectile as a flat sprite of the stack that its getItem override returns.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Listed in the dynamites tab, in stacks of up to 64.
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("wool_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// No use animation plays while the item is being used.
			return UseAction.NONE;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting use makes the game call onUsingTick every tick; firing happens there, and
			// this method only reports success with the held stack.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at 20 ticks per second, so the use never times out by itself;
			// onUsingTick ends it after the first shot.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only the server side and only server players fire; other living entities using the
			// item do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Looks up the player's stack whose item matches this dynamite; the new one-item
				// stack only supplies the item to compare with.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// shoot arrow
				shoot(world, entity, field_77697_d, 1, 0, 0);
				// Creative players are not charged, and an empty match is not shrunk; otherwise
				// each shot removes one dynamite.
				if (!entity.func_184812_l_() && !stack.func_190926_b()) {
					stack.func_190918_g(1);
				}
				// Ending the use here makes each press fire once, on the first using tick.
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor reached through the custom client factory; it ignores the packet
		 * and takes the type from the static field.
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
			// Forge's spawn packet lets clients create this modded entity through the client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Sprite shown by the renderer registered in init.
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// Stack given back when the projectile is picked up.
			return new ItemStack(block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// Base hit handling runs first; only entity hits can detonate here, while landing in a
			// block is caught by the in-ground check in the tick method.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = entityRay.func_216348_a();
				// A creative player hit leaves the projectile intact; a non-creative player or any
				// other entity sets it off.
				if (localEntity instanceof PlayerEntity) {
					if (!(((PlayerEntity) localEntity).func_184812_l_())) {
						((ArrowCustomEntity) this).explode();
					}
				} else {
					((ArrowCustomEntity) this).explode();
				}
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Leaves a particle at the projectile's position every tick, as a trail.
			field_70170_p.func_195594_a(new RedstoneParticleData(20, 20, 20, 1), this.field_70165_t, this.field_70163_u, this.field_70161_v,
					0.0, 0.0, 0.0);
			// Lying in a block detonates it; explode removes the entity, so later ticks do not run
			// this check again.
			if (this.field_70254_i) {
				((ArrowCustomEntity) this).explode();
			}
		}

		// Within a radius of 10, clears soft blocks and replaces other blocks with wool matching their map colour
		public void explode() {
			// Zero-strength, fireless explosion in break mode; after running its two phases, the
			// object is also handed to each block's explosion callback below.
			Explosion explosion = new Explosion(field_70170_p, this, field_70165_t, field_70163_u,
					field_70161_v, (float) 0, (boolean) false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			// false turns off the explosion's particles.
			explosion.func_77279_a(false);
			// Scans a 21 by 21 by 21 cube around the projectile, 9261 offsets, with X and Z rising
			// from -10 to 10 and Y falling from 10 to -10.
			for (int offX = (int) (-10); offX < (int) (11); offX++) {
				for (int offY = (int) (10); offY > (int) (-11); offY--) {
					for (int offZ = (int) (-10); offZ < (int) (11); offZ++) {
						// Keeps only offsets inside a sphere of radius 10: (6, 8, 0) has distance
						// exactly 10 and is kept, while (10, 1, 0) has about 10.05 and is skipped.
						double distance = (double) Math.sqrt(offX * offX + offY * offY + offZ * offZ);
						if (distance <= 10) {
							// First pass: a block of any of these eight materials with explosion
							// resistance under 100 is set to air with flag 3, which updates
							// neighbours and clients. Every test rereads the state at a position
							// built from the fractional coordinates plus the offset, which
							// BlockPos rounds down.
							if (((field_70170_p.func_180495_p(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ)).func_185904_a()) == Material.field_151585_k
									|| (field_70170_p
											.func_180495_p(
													new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a()) == Material.field_151582_l
									|| (field_70170_p
											.func_180495_p(
													new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a()) == Material.field_151597_y
									|| (field_70170_p
											.func_180495_p(
													new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a()) == Material.field_151581_o
									|| (field_70170_p
											.func_180495_p(
													new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a()) == Material.field_203243_f
									|| (field_70170_p
											.func_180495_p(
													new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a()) == Material.field_204868_h
									|| (field_70170_p
											.func_180495_p(
													new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a()) == Material.field_215713_z
									|| (field_70170_p
											.func_180495_p(
													new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a()) == Material.field_215712_y)
									&& (field_70170_p
											.func_180495_p(
													new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_177230_c().func_149638_a()) < 100) {
								field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
										field_70161_v + (double) offZ), Blocks.field_150350_a.func_176223_P(), 3);
							}
							// Second pass rereads the state, so a block cleared just above is now
							// air and is skipped. Only blocks that are not air, not of the cleared
							// materials, not wool, under 100 resistance and not a bubble column go
							// on to be recoloured.
							if (field_70170_p
									.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
									.func_185904_a() != Material.field_151579_a
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a() != Material.field_151585_k
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a() != Material.field_151582_l
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a() != Material.field_151597_y
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a() != Material.field_151581_o
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a() != Material.field_151580_n
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a() != Material.field_203243_f
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a() != Material.field_204868_h
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a() != Material.field_215713_z
									&& field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185904_a() != Material.field_215712_y
									&& (field_70170_p
											.func_180495_p(
													new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_177230_c().func_149638_a()) < 100
									&& !(field_70170_p.func_180495_p(
											new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_177230_c() instanceof BubbleColumnBlock)) {
								// The block's explosion callback runs with the zero-strength
								// explosion before its colour is read, so the colour comes from
								// whatever state the callback leaves.
								Block blockAt = field_70170_p
										.func_180495_p(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
										.func_177230_c();
								blockAt.func_180652_a(field_70170_p, new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ),
										explosion);
								// A null map colour means no wool is placed, and the block stays
								// as the callback left it.
								if ((field_70170_p
										.func_180495_p(
												new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
										.func_185909_g(field_70170_p,
												new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))) != null) {
									// Colour is read once and then compared against sixteen
									// groups, each mapped to its own wool block; no colour appears
									// in two groups, so at most one replacement happens, and a
									// colour in no group gets none.
									MaterialColor color = (field_70170_p
											.func_180495_p(
													new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY, field_70161_v + (double) offZ))
											.func_185909_g(field_70170_p, new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
													field_70161_v + (double) offZ)));
									// Later checks compare this cached colour, not the wool just
									// placed, so a replacement here cannot trigger another group.
									if (color == MaterialColor.field_151666_j || color == MaterialColor.field_151677_p
											|| color == MaterialColor.field_193561_M) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196556_aL.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151665_m || color == MaterialColor.field_151670_w
											|| color == MaterialColor.field_193570_V) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196563_aS.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151659_e || color == MaterialColor.field_151668_h
											|| color == MaterialColor.field_151667_k || color == MaterialColor.field_197656_x
											|| color == MaterialColor.field_197655_T) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196564_aT.func_176223_P(), 3);
									}
									// One-colour group; the group at 337 is the only other one.
									if (color == MaterialColor.field_151646_E) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196602_ba.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151661_c || color == MaterialColor.field_151672_u
											|| color == MaterialColor.field_151653_I) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196561_aQ.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151669_i || color == MaterialColor.field_151651_C
											|| color == MaterialColor.field_193566_R || color == MaterialColor.field_193574_Z) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196569_aY.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151658_d || color == MaterialColor.field_151673_t
											|| color == MaterialColor.field_151647_F || color == MaterialColor.field_193565_Q) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196560_aP.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151676_q || color == MaterialColor.field_193562_N) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196557_aM.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151656_f || color == MaterialColor.field_151645_D
											|| color == MaterialColor.field_151655_K || color == MaterialColor.field_193559_aa) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196570_aZ.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151671_v || color == MaterialColor.field_193567_S) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196562_aR.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151675_r || color == MaterialColor.field_193563_O) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196558_aN.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151678_z || color == MaterialColor.field_193571_W) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196566_aV.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151657_g || color == MaterialColor.field_151674_s
											|| color == MaterialColor.field_151648_G || color == MaterialColor.field_193564_P) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196559_aO.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151679_y) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196565_aU.func_176223_P(), 3);
									}
									if (color == MaterialColor.field_151662_n || color == MaterialColor.field_151649_A
											|| color == MaterialColor.field_151652_H || color == MaterialColor.field_193572_X) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196567_aW.func_176223_P(), 3);
									}
									// Largest group, seven colours, all mapped to the same wool
									// block.
									if (color == MaterialColor.field_151664_l || color == MaterialColor.field_151663_o
											|| color == MaterialColor.field_151650_B || color == MaterialColor.field_193568_T
											|| color == MaterialColor.field_193573_Y || color == MaterialColor.field_193560_ab
											|| color == MaterialColor.field_151654_J) {
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + (double) offX, field_70163_u + (double) offY,
												field_70161_v + (double) offZ), Blocks.field_196568_aX.func_176223_P(), 3);
									}
								}
							}
						}
					}
				}
			}
			// Removal after the scan means the projectile detonates only once, even if it lies in
			// a block for more ticks.
			this.func_70106_y();
		}
	}

	/**
	 * Launches one projectile from the shooter toward where it is looking and returns it;
	 * onUsingTick calls it with power 1, damage 0 and knockback 0.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// Spawn point is the shooter's position raised by its eye height.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + (double) entity.func_70047_e(), entity.field_70161_v, world);
		// Records the shooter as the projectile's owner.
		entityarrow.func_212361_a(entity);
		// Launch speed is power times two, so 2 for power 1, with an inaccuracy of 0 and therefore
		// no spread.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// Projectile is silent and never critical; damage and knockback are copied from the
		// arguments.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// Added to the world before the sound plays.
		world.func_217376_c(entityarrow);
		// A null player plays the sound to everyone nearby, at volume 1 and pitch 0.5.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u,
				entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1.0F, 0.5F);
		// onUsingTick ignores the returned projectile.
		return entityarrow;
	}

}
