/*
 * Registers a throwable item and the projectile entity it fires, and defines the projectile's
 * blast. Using the item fires one projectile through shoot and takes one matching item from the
 * player unless they are in creative mode. The projectile gives off particles every tick and calls
 * explode when it sticks in the ground or hits an entity. explode damages and pushes entities
 * nearby, carves a crater, clears one material within 50 blocks and scatters nuclear waste blocks,
 * and then removes the projectile.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.block.NuclearWasteBlock;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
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
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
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
public class NuclearDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Forge fills both holders from the registry once registration has run, so they are null
	 * before that even though arrow is declared final.
	 */
	@ObjectHolder("luckytntmod:nuclear_dynamite")
	public static Item block = null;
	@ObjectHolder("luckytntmod:nuclear_dynamite_projectile")
	public static final EntityType arrow = null;

	public NuclearDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 108);

	}

	@Override
	public void initElements() {
		// The same instance goes to the item registry and to the dynamite list, so both refer to
		// one object.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The custom client factory lets the client build the entity from the spawn packet made in
		// the packet method below; the entity is a 0.5 by 0.5 box.
		elements.entities.add(() -> (EntityType<?>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
		 .setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("nuclear_dynamite_projectile").setRegistryName("nuclear_dynamite_projectile"));
		
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Draws the projectile as a flat sprite of the item stack its item getter returns.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("nuclear_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts a bow-style use; with a 72000-tick duration, the use runs until onUsingTick
			// ends it.
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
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
				// Searches the player's inventory for a stack whose item equals this item;
				// comparing through a new ItemStack still comes down to an item identity check.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// Power 1 becomes speed 2 inside shoot, and damage and knockback are 0, so all
				// harm comes from explode.
				shoot(world, entity, field_77697_d, 1, 0, 0);
				// The projectile fires even when no matching stack is found; the count drops by
				// one only if a stack exists and the player is not in creative mode.
				if (!entity.func_184812_l_() && !stack.func_190926_b())
					stack.func_190918_g(1);
				// Ends the use on the first server tick, so each press fires one projectile.
				entity.func_184597_cx();

			}
		}


	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Base value for explosion damage, which falls off with distance in explode.
		 */
		public float baseDamage = 150;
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

		/**
		 * Uses Forge's spawn packet, so the client side runs the packet constructor above.
		 */
		public IPacket<?> func_213297_N() {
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
			// Explodes only on entity hits; a creative-mode player is hit without a blast, and
			// ground hits are handled in the tick method.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = entityRay.func_216348_a();
				if(localEntity instanceof PlayerEntity) {
					if(!((PlayerEntity)localEntity).func_184812_l_()) explode();
				}
				else explode();
			}
		}
		
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Spawns one particle at the projectile's position every tick.
			this.field_70170_p.func_195594_a(new RedstoneParticleData(0.9f, 1, 0, 1f), this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			// Once stuck in a block the projectile explodes and removes itself on that same tick.
			if(this.field_70254_i) explode();
		}
		
		public void explode() {
			// A zero-strength explosion that breaks blocks serves as the damage source and as the
			// argument for block destroy callbacks below.
			Explosion explosion = new Explosion(this.field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) (0), false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// Entities inside a box 50 wide and 30 tall around the projectile.
			List<Entity> entityList = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 25, this.field_70163_u - 15, this.field_70161_v - 25, this.field_70165_t + 25, this.field_70163_u + 15, this.field_70161_v + 25));
			for(int i = 0; i < entityList.size(); i++) {
				Entity localEntity = entityList.get(i);
				double x = localEntity.field_70165_t - this.field_70165_t;
				// The target point sits two blocks above the entity's feet relative to the
				// projectile, so the push has an upward part.
				double y = (localEntity.field_70163_u + 1) - this.field_70163_u + 1;
				double z = localEntity.field_70161_v - this.field_70161_v;
				double magnitude = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2)) + 0.1f;
				double distance = Math.sqrt(Math.abs((this.field_70165_t - localEntity.field_70165_t) * (this.field_70165_t - localEntity.field_70165_t) + 
														(this.field_70163_u - localEntity.field_70163_u) * (this.field_70163_u - localEntity.field_70163_u) + 
														(this.field_70161_v - localEntity.field_70161_v) * (this.field_70161_v - localEntity.field_70161_v))) + 0.1f;
				// Example: at distance 8.1 the result is 150 / (8.1 / 4 + 1) = 150 / 3.025 ≈ 49.6,
				// rounded to 50.
				double damageToDeal = Math.round(baseDamage  / (distance / 4 + 1));
				double reducer = 1;
				// every non-air block along the line to the entity weakens damage and knockback
				for(int j = 1; j < magnitude; j++) {
					// Samples points about one block apart along the line; two solid blocks make
					// reducer 5, cutting 50 damage to 10 and knockback to a fifth.
					if(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x * j/magnitude, this.field_70163_u + y * j/magnitude, this.field_70161_v + z * j/magnitude)).func_185904_a() != Material.field_151579_a) reducer += 2;
				}
				localEntity.func_70097_a((DamageSource.func_94539_a(explosion)), (float) Math.abs(damageToDeal / reducer));
				if(localEntity instanceof PlayerEntity) {
					// By precedence this reads (not creative and not spectator) or not flying, so
					// only a creative or spectator player who is flying skips knockback.
					if(!((PlayerEntity)localEntity).func_184812_l_() && !((PlayerEntity)localEntity).func_175149_v() || !((PlayerEntity)localEntity).field_71075_bZ.field_75100_b) localEntity.func_213317_d(new Vec3d(x / magnitude * 3/ reducer, y / magnitude * 3/ reducer, z / magnitude * 3/ reducer));
				} else {
					// Knockback has length about 3 / reducer, pointing away from the blast.
					localEntity.func_213317_d(new Vec3d(x / magnitude * 3/ reducer, y / magnitude * 3/ reducer, z / magnitude * 3/ reducer));
				}
			}
			// A projectile inside a fluid block damages entities but leaves the terrain intact;
			// block changes also run only on the server.
			if (!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
				if (!this.field_70170_p.func_201670_d()) {
					
					// blast a crater whose depth shrinks with horizontal distance from the center
					for(int offsetX = -14; offsetX < 15; offsetX++) {
						for(int offsetY = -8; offsetY < 9; offsetY++) {
							for(int offsetZ = -14; offsetZ < 15; offsetZ++) {
								{
									// At the center this is 1000 / 150 − 1.5 − [0, 2) ≈ 3.2 to
									// 5.2, so the pit is up to 5 blocks deep above and below. At
									// offsetX 10 it is 0.5 to 2.5. At the corners (14, 14) it is
									// positive only when the random part is below about 0.35,
									// which gives a ragged edge.
									double functionResult = 1000 * ( 1 / (Math.pow(offsetX, 2) + (Math.pow(offsetZ, 2)) + 150)) - 1.5 - Math.random() * 2;
									if(Math.abs(offsetY) <= Math.round(Math.abs(functionResult)))
										if(functionResult > 0)
											if(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ)).func_177230_c().func_149638_a() < 100) {
												Block blockAt = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ)).func_177230_c();
												// The block's explosion callback runs before it is
												// replaced with air.
												blockAt.func_180652_a(this.field_70170_p, new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ), explosion);
												this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ), Blocks.field_150350_a.func_176223_P(), 3);
										}
								}
							}
						}
					}
					
					// strip nearby blocks of that material and scatter nuclear waste on exposed solid tops
					for(int offsetX = -50; offsetX < 51; offsetX++) {
						for(int offsetY = -20; offsetY < 21; offsetY++) {
							for(int offsetZ = -50; offsetZ < 51; offsetZ++) {
								double distance = Math.sqrt(offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ);
								// A sphere of radius 50 clipped to 20 blocks up and down.
								if(distance < 50) {
									if(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ)).func_185904_a() == Material.field_151584_j) {
										this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ), Blocks.field_150350_a.func_176223_P(), 3);
									}
								// Within radius 30, with a 20 percent chance per spot, waste goes
								// on a block whose top face is solid when the space above is not
								// solid on top and has resistance below 100.
								if(Math.random() < 0.2f && distance < 30 && (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY + 1, this.field_70161_v + offsetZ)).func_177230_c().func_149638_a() < 100 && !this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY + 1, this.field_70161_v + offsetZ)).func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY + 1, this.field_70161_v + offsetZ), Direction.UP)) && (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ)).func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ), Direction.UP)))
									this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + offsetY + 1, this.field_70161_v + offsetZ), NuclearWasteBlock.block.func_176223_P(), 3);
								}
							}
						}
					}
				}
			}
				
			// Runs on every path, so each projectile explodes once at most.
			this.func_70106_y();
		}
		
	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// Spawns at the shooter's eye height.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		// Aims along the shooter's look vector with speed power × 2 and no spread.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// The null player makes the sound audible to everyone nearby, the shooter included.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
