/*
 * Adds a throwable dynamite: using the item makes onUsingTick call shoot, which launches an
 * ArrowCustomEntity from the shooter's eyes along its look direction. The projectile calls explode
 * when it hits a non-creative entity, or once its field_70254_i flag is true during the tick
 * method. On the server, explode turns off block drops with a gamerule command and runs a
 * strength-10 explosion. It then restores the rule, spawns a ghast, plays a sound and reshapes a
 * ball of radius 15 around the impact. The item, the entity and shoot all read the static block
 * and arrow fields: block is assigned in initElements, and arrow is filled by the ObjectHolder.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.GhastEntity;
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
public class HellfireDynamiteItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:hellfire_dynamite")
	public static Item block = null;
	/**
	 * Final and null in source; Forge's ObjectHolder sets it to the registered projectile type,
	 * and both the packet constructor and shoot build entities of that type.
	 */
	@ObjectHolder("luckytntmod:hellfire_dynamite_projectile")
	public static final EntityType arrow = null;

	public HellfireDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 128);
	}

	@Override
	public void initElements() {
		// Assigned before the supplier and the TNTLists entry use it; swapping these lines would
		// put null into DYNAMITE_ITEMS.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// Servers build the entity with the (EntityType, World) constructor, and clients use the
		// packet constructor through setCustomClientFactory; updates every tick within range 64
		// keep the fast projectile in sync.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("hellfire_dynamite_projectile").setRegistryName("hellfire_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: the projectile is drawn as a flat sprite of the stack returned by
		// func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("hellfire_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// BOW gives the held item the bow-drawing use animation.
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

		/**
		 * Only the server-side player path throws, so clients and non-player holders do nothing
		 * here.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate compares item types against a fresh one-item stack of block, so
				// any stack of this dynamite matches, whatever its count.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						stk -> stk.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// Power 1 gives a launch speed of 2, with damage 0 and knockback 0.
				HellfireDynamiteItem.shoot(world, entity, field_77697_d, 1, 0, 0);
				// One item is used up only outside creative mode (func_184812_l_) and only when
				// the found stack is non-empty.
				if (!entity.func_184812_l_() && !stack.func_190926_b()) {
					stack.func_190918_g(1);
				}
				// Ends the use right after this throw, so one use throws one dynamite instead of
				// one per tick.
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public
	static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor; the packet is not read, and the type comes from the arrow
		 * field.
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
			// Forge's spawn packet makes clients build the entity through the custom client
			// factory registered in initElements.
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

		/**
		 * The base hit handling runs first. Only entity hits explode here, and a player whose
		 * func_184812_l_ is true is spared. Block hits are left to the field_70254_i check in the
		 * tick method.
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public void func_184549_a(RayTraceResult result) {
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = ((EntityRayTraceResult) entityRay).func_216348_a();
				if (localEntity instanceof PlayerEntity) {
					if (((PlayerEntity) localEntity).func_184812_l_() == false) {
						explode();
					}
				} else {
					explode();
				}
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x,
					this.field_70165_t,this.field_70163_u,this.field_70161_v, 0, 0, 0);
			if (this.field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// Commands, explosion, ghast, sound and block changes run only when func_201670_d() is
			// false, while the removal at the end runs on every side.
			if (!field_70170_p.func_201670_d()) {
				// The current drop rule is saved so the second command can restore it; if it was
				// true, the restore runs "gamerule doTileDrops true".
				boolean tileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// block drops are switched off while the explosion runs
				if (!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null)
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
							new Vec3d(this.field_70165_t,this.field_70163_u,this.field_70161_v), Vec2f.field_189974_a,
							(ServerWorld) field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null)
							.func_197031_a(), "gamerule doTileDrops false");
				// Strength 10 in BREAK mode with no causing entity; it runs while drops are off,
				// and the returned Explosion is later passed to each block the ball loop replaces.
				Explosion explosion = field_70170_p.func_217385_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 10,
						Explosion.Mode.BREAK);
				// Both commands need a server instance and use a source at the impact point with
				// permission level 4; without a server, both are skipped.
				if (!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null)
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
							new Vec3d(this.field_70165_t,this.field_70163_u,this.field_70161_v), Vec2f.field_189974_a,
							(ServerWorld) field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null)
							.func_197031_a(), "gamerule doTileDrops " + tileDrops);
				{
					// The ghast appears 30 blocks above the impact point.
					Entity _ent = new GhastEntity(EntityType.field_200811_y, field_70170_p);
					_ent.func_70107_b(this.field_70165_t,this.field_70163_u + 30,this.field_70161_v);
					field_70170_p.func_217376_c(_ent);
				}
				// Sound at the impact block, HOSTILE category, volume 3, pitch 1, with no player
				// excluded.
				field_70170_p.func_184133_a((PlayerEntity) null, new BlockPos(this.field_70165_t,this.field_70163_u,this.field_70161_v), SoundEvents.field_187555_bJ, SoundCategory.HOSTILE, (float) 3, 1);
				// The whole ball is skipped when the block at the dynamite's own position is a
				// FlowingFluidBlock.
				if(!(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t,this.field_70163_u,this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
					// turn a sphere of radius 15 into netherrack, fire and lava
					for (int offX = -15; offX < 16; offX++)
						for (int offY = 15; offY > -16; offY--)
							for (int offZ = -15; offZ < 16; offZ++) {
								// 31 steps per axis give 29791 positions; distance <= 15 keeps a
								// ball, e.g. (15,0,0) at 15.0 is in while (11,11,0) at about 15.56
								// is out.
								double distance = Math.sqrt((double) (offX * offX + offY * offY + offZ * offZ));
								// A position counts only if its material is not
								// Material.field_151579_a, its block is not a FlowingFluidBlock
								// and its func_149638_a() is below 100; each check reads the block
								// state again.
								if (distance <= 15.0D && field_70170_p.func_180495_p(new BlockPos( 
										this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_185904_a()!=Material.field_151579_a
										&& !(field_70170_p.func_180495_p(new BlockPos( 
												this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c() instanceof FlowingFluidBlock)
												&& field_70170_p.func_180495_p(new BlockPos( 
														this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c().func_149638_a() < 100f) {
									Block why = field_70170_p.func_180495_p(new BlockPos(
											this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c();
									// The old block gets func_180652_a with the explosion before
									// it is overwritten.
									why.func_180652_a(field_70170_p, new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), explosion);
									// Each roll is a separate draw: 90% get the first block, and
									// 10% of those get fire above (9% overall). Of the remaining
									// 10%, 30% get the third block (3% overall), so about 7% are
									// not replaced.
									if(field_70170_p.func_201674_k().nextFloat()<0.9f) {	
										field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), Blocks.field_150424_aL.func_176223_P());
										if (field_70170_p.func_201674_k().nextFloat() < 0.1f) {
											// Fire goes only where the block above has material
											// Material.field_151579_a; Y runs downward, so that
											// position was already handled and the loop does not
											// revisit it.
											if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY + 1, this.field_70161_v + offZ))
													.func_185904_a() == Material.field_151579_a) {
												field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY + 1, this.field_70161_v + offZ),
														Blocks.field_150480_ab.func_176223_P());
											}
										}

									} else if (field_70170_p.func_201674_k().nextFloat() < 0.3f) {
										field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ),
												Blocks.field_150353_l.func_176223_P());
									}
								}
							}
				}
			}
			// Runs on both sides, after the server-only work.
			this.func_70106_y();
		}
	}

	/**
	 * Spawns the projectile at the shooter's eye height and owned by the shooter, then aims it
	 * along the look vector at speed power * 2 with no spread. It plays a sound at the shooter
	 * (PLAYERS, volume 1, pitch 0.5) and returns the spawned entity.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t,entity.field_70163_u + entity.func_70047_e(),entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2,0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1,0.5f);
		return entityarrow;
	}
}
