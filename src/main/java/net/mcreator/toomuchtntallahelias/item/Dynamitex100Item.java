/*
 * Defines a heavier dynamite item. It is fired the same way as the smaller one, one projectile per
 * use on the server, but the projectile detonates with its own code. Each other entity in a box
 * reaching 30 blocks sideways and 20 vertically is damaged and flung. Both effects shrink with
 * distance and with the number of solid blocks in between. On the server the detonation then
 * carves a randomised crater, up to 25 blocks out, from blocks with explosion resistance below
 * 100. A zero-power vanilla explosion object serves as the damage source and is handed to each
 * removed block.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.List;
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
import net.minecraft.util.DamageSource;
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
public class Dynamitex100Item extends LuckytntmodModElements.ModElement {
	/**
	 * Dynamite item; assigned in initElements, compared against when picking the ammo stack, and
	 * used for the projectile's sprite and pickup stack.
	 */
	@ObjectHolder("luckytntmod:dynamite_x100")
	public static Item block = null;
	/**
	 * Projectile entity type, filled by Forge's object holder from the registry name below.
	 */
	@ObjectHolder("luckytntmod:dynamite_x100_projectile")
	public static final EntityType arrow = null;
	public Dynamitex100Item(LuckytntmodModElements instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items
				.add(() -> block);
		// Tracked within 64 blocks with a velocity update every tick and a 0.5 by 0.5 hitbox; the
		// client builds it with the packet constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("dynamite_x100_projectile")
				.setRegistryName("dynamite_x100_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: renders the projectile as a flat sprite of the stack its getItem override
		// returns.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Dynamites creative tab, stacks of up to 64.
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("dynamite_x100");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Use length in ticks; onUsingTick ends the use on its first server tick.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts the use and reports success; nothing is thrown here.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
		
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Server side only, for players: fires one projectile, takes one dynamite unless the
			// player is in creative mode, and ends the use so only one fires.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Empty when neither hand holds this dynamite, in which case nothing is consumed.
				ItemStack stack = ShootableItem.func_220005_a(entity, i -> i.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// Speed 2, no arrow damage and no knockback; all harm comes from explode.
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
		 * Damage at the blast centre before falloff; explode divides it by distance / 5 + 1 and
		 * then by the cover reducer.
		 */
		public float baseDamage = 150;
		
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side constructor for the spawn packet; the packet is not read.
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
			// Forge spawn packet, so the client creates this class rather than a vanilla arrow.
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
			// An entity hit detonates unless the entity is a creative-mode player; landing in a
			// block is caught by the tick method instead.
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
			super.func_70071_h_();
			// One particle per tick at the current position, then detonation once the projectile
			// is in the ground.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L,  this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			if (this.field_70254_i)
				this.explode();
		}
		
		/**
		 * Damages and pushes nearby entities first, then carves the crater on the server, and
		 * finally removes the projectile on both sides.
		 */
		public void explode() {
			// Power 0 and no fire; the object mainly supplies the damage source and the explosion
			// passed to removed blocks.
			Explosion explosion = new Explosion(this.field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) (0), false, Explosion.Mode.BREAK);
		      explosion.func_77278_a();
		      explosion.func_77279_a(false);
			// Each other entity in a box 60 wide, 40 tall and 60 deep centred on the projectile.
			List<Entity> entityList = field_70170_p.func_72839_b(this, new AxisAlignedBB(field_70165_t - 30, field_70163_u - 20, field_70161_v - 30, field_70165_t + 30, field_70163_u + 20, field_70161_v + 30));
			for (int i = 0; i < entityList.size(); i++) {
				    Entity localEntity = entityList.get(i);

		            double x = localEntity.field_70165_t - this.field_70165_t;
		            // Equals the vertical difference, so an entity at the same height gets
		            // y = 0.
		            double y = localEntity.field_70163_u + 1 - (this.field_70163_u + 1);
		            double z = localEntity.field_70161_v - this.field_70161_v;
		            // Offset length plus 0.1, which keeps later divisions away from zero; it also
		            // sets how many points are sampled along the line.
		            double magnitude = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2)) + 0.1f;

		            // Numerically the same value as magnitude; it drives the damage falloff and
		            // normalises the push.
		            double distance = Math.sqrt(Math.abs(this.field_70165_t - localEntity.field_70165_t)*Math.abs(this.field_70165_t - localEntity.field_70165_t) + Math.abs(this.field_70163_u - localEntity.field_70163_u)*Math.abs(this.field_70163_u - localEntity.field_70163_u) + Math.abs(this.field_70161_v - localEntity.field_70161_v)*Math.abs(this.field_70161_v - localEntity.field_70161_v)) + 0.1f;
		            
		            // E.g. an entity 10 blocks away: 150 / (10.1 / 5 + 1) ≈ 49.7, rounded to 50;
		            // at the centre 150 / 1.02 ≈ 147.
		            double damageToDeal = Math.round(baseDamage / ((distance / 5) + 1));

		            // Every non-air block between the blast and the entity weakens damage and knockback
		            double reducer = 1;
		            // Samples the line at steps of one block from j = 1 while j < magnitude, so
		            // the centre point is not tested. Each solid sample adds 2, e.g. two give
		            // reducer 5 and cut 50 damage to 10.
		            for (int j = 1; j < magnitude; j++) {
		            	if(!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x * j / magnitude, this.field_70163_u + y * j / magnitude, this.field_70161_v + z * j / magnitude)).func_185904_a() == Material.field_151579_a))
		            		reducer += 2;
		            }

		            // Applied as explosion damage from the zero-power explosion.
		            localEntity.func_70097_a(DamageSource.func_94539_a(explosion), (float)Math.abs(damageToDeal / reducer));

		            // The push is the unit vector away from the blast times 2, divided by reducer,
		            // e.g. (1.98, 0, 0) for an entity 10 blocks east with no cover. It replaces
		            // the entity's motion rather than adding to it.
		            if (localEntity instanceof PlayerEntity) {
		                // && binds tighter than ||, so a player is pushed when in neither creative
		                // nor spectator mode, or whenever not flying. Only a flying creative or
		                // spectator player is left unpushed.
		                if (!((PlayerEntity) localEntity).func_184812_l_() && !((PlayerEntity) localEntity).func_175149_v() || !((PlayerEntity) localEntity).field_71075_bZ.field_75100_b)
		                    localEntity.func_213317_d(new Vec3d(2 * (x / distance) / reducer, 2 * (y / distance) / reducer, 2 * (z / distance) / reducer));
		            }
		            else {
			            // Non-player entities are always pushed.
			            localEntity.func_213317_d(new Vec3d(2 * (x / distance) / reducer, 2 * (y / distance) / reducer, 2 * (z / distance) / reducer));
		            }
		        }
			
			// The crater is carved on the server only, and not at all while the projectile's block
			// is a fluid block.
			if (!field_70170_p.func_201670_d()) {
				 if(!(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
					 double middleX = this.field_70165_t;
					 double middleY = this.field_70163_u;
					 double middleZ = this.field_70161_v;
					 // Carve a crater whose depth shrinks with horizontal distance from the centre
					 for(int x = -25; x < 26; x++) {
						 // Scans a 51 by 35 by 51 box around the projectile's position.
						 for(int y = -17; y < 18; y++) {
							 for(int z = -25; z < 26; z++) {
								 // Half-height of the crater at (x, z) is 2000 / (x² + z² + 150) −
								 // 1.5, minus a random 0 to 2. At the centre that is 9.8 to 11.8,
								 // and 20 blocks out it is 0.1 to 2.1. At the corner (25, 25) it
								 // is below zero, so nothing there is removed.
								 double heightFunction = (2000 * (1/(Math.pow(x, 2) + Math.pow(z, 2) + 150)) - 1.5) - Math.random()*2 ;

						 		  // Cleared when the vertical offset lies within the rounded
						 		  // half-height above or below and the value is positive; since
						 		  // the half-height stays under 12, the ±17 range is never
						 		  // reached.
						 		  if (Math.abs(y) <= (Math.round(Math.abs(heightFunction))) && heightFunction > 0) { 
						 			// Blocks with explosion resistance of 100 or more survive.
						 			if (field_70170_p.func_180495_p(new BlockPos(middleX + x, middleY + y, middleZ + z)).func_177230_c().func_149638_a() < 100) {
						 					Block resistanceBlock = field_70170_p.func_180495_p(new BlockPos(middleX + x, middleY + y, middleZ + z)).func_177230_c();
						 					// Lets the block react to the explosion before air
						 					// replaces it; flag 3 updates neighbours and sends the
						 					// change to clients.
						 					resistanceBlock.func_180652_a(field_70170_p, new BlockPos(middleX + x, middleY + y, middleZ + z), explosion);
							 				field_70170_p.func_180501_a(new BlockPos(middleX + x, middleY + y, middleZ + z), Blocks.field_150350_a.func_176223_P(), 3);
						 			}
						 		  }
							 }
						 }
					 }	
				 }
			}
		this.func_70106_y();
		}
	
	}
		/**
		 * Spawns the projectile at the shooter's eye height, owned by the shooter, and launches it
		 * along the look vector at speed power times 2 with no spread. It is silent and not
		 * critical, and a sound at volume 1 and pitch 0.5 plays at the shooter's feet.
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
