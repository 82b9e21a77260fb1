/*
 * Adds a throwable "withering dynamite": an item that fires a projectile while it is in use, and
 * the projectile entity that blasts and reshapes the ground where it lands. initElements creates
 * the item and queues it and the projectile's entity type for registration; the two @ObjectHolder
 * fields are then how the item, the entity and shoot() reach the registered objects. Using the
 * item on the server calls shoot(), which spawns an ArrowCustomEntity. That entity calls explode()
 * when it hits an entity or when its inherited flag field_70254_i is set, and explode() runs an
 * explosion, then sweeps a sphere of blocks that may spawn wither skeletons.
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
import net.minecraft.entity.monster.WitherSkeletonEntity;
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
public class WitheringDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Set to the new ItemRanged in initElements and filled again by the holder for the same
	 * registry name; the projectile's item stacks and the ammo test in onUsingTick both read it.
	 */
	@ObjectHolder("luckytntmod:withering_dynamite")
	public static Item block = null;
	/**
	 * Declared final and null, so it depends on the holder injection for the name registered in
	 * initElements; the packet constructor and shoot() both pass it as the entity type.
	 */
	@ObjectHolder("luckytntmod:withering_dynamite_projectile")
	public static final EntityType arrow = null;
	public WitheringDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 138);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The custom client factory uses the packet constructor, so client copies get their type
		// from the arrow field and not from this builder. Tracking range 64 and update interval 1
		// come with velocity updates turned on.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
		.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
		.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("withering_dynamite_projectile")
		.setRegistryName("withering_dynamite_projectile"));
// Runs after block is assigned, so the shared dynamite list gets this exact instance and not null.
TNTLists.DYNAMITE_ITEMS.add(block);
	}	// Item
//this is the dynamite
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("withering_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Declaring BOW as the use action makes holding the item behave like drawing a bow,
			// which is what lets onUsingTick run.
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

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// The branch needs a ServerPlayerEntity, so other living entities that use the item
			// never throw anything.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate matches any stack whose item equals this dynamite; the throwaway
				// ItemStack built on each test only supplies that item for the comparison.
				ItemStack stack = ShootableItem.func_220005_a(entity, (e) -> {
					return e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b();
				});
				// Power 1, damage 0 and knockback 0 are passed, so the projectile does harm only
				// through explode() and not through arrow damage.
				shoot(world, entity, field_77697_d, 1, 0, 0);
				// One item is taken from the found stack unless func_184812_l_() is true for the
				// player or func_190926_b() is true for the stack.
				if (!(entity.func_184812_l_() || stack.func_190926_b())) {
					stack.func_190918_g(1);
				}
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		@Override
		public void func_70071_h_() {
			// The parent tick runs first, so movement and the parent's state changes for this tick
			// are already applied before the flag below is read.
			super.func_70071_h_();
			// A redstone-dust particle coloured (0.4, 0.2, 0) with full alpha is placed at the
			// current position each tick, with zero motion.
			field_70170_p.func_195594_a(new RedstoneParticleData(0.4f, 0.2f, 0f, 1f), this.field_70165_t, this.field_70163_u, this.field_70161_v,
		        0, 0, 0);
			if (this.field_70254_i) {
				explode();
			}
		}
		
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * The spawn packet's contents are not read; the entity is built from the arrow holder
		 * field alone.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what the custom client factory registered in
			// initElements responds to.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Client-only stack of one dynamite; init registers a SpriteRenderer for this class,
			// which draws an item for the entity.
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// Only entity hits are handled here. Block hits leave it to the tick check on
			// field_70254_i to set off the blast.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
	
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity  = entityRay.func_216348_a();
				// A player target sets off the blast only when func_184812_l_() is false for that
				// player; any other entity always does.
				if (localEntity instanceof PlayerEntity){	
					if (!((PlayerEntity) localEntity).func_184812_l_()) {
						explode();
					}
				}else{
					
						explode();
				}
			}
		}

		// Blasts the area with tile drops disabled, then turns the surroundings into soul sand and may spawn wither skeletons
		public void explode() {
			if (!field_70170_p.func_201670_d()) {
				// doTileDrops is switched off before the blast and restored after it, so blocks
				// broken by this explosion drop nothing. The rule is set back to the value it
				// had before.
				boolean tileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				if (!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null)
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
							(ServerWorld) field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
						("gamerule doTileDrops false"));
				// Strength 8 with Explosion.Mode.BREAK. The world runs it and tells nearby
				// players, and the sweep below reuses this explosion object.
				Explosion explosion = field_70170_p.func_217385_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 8,
						Explosion.Mode.BREAK);
				if (!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null)
					field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
									(ServerWorld) field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
							("gamerule doTileDrops " + tileDrops));
				// Plays at volume 3, pitch 1, in the HOSTILE category, centred on the blast
				// position.
				field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v), SoundEvents.field_190038_hc, SoundCategory.HOSTILE,
						(float) 3, 1);
		        	// If the projectile's own block is a FlowingFluidBlock, the whole block sweep
		        	// is skipped and only the explosion above takes effect.
		        	if(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock==false){
		              // k is the x offset, i the y offset from top to bottom, and j the z offset,
		              // each running from -12 to 12, which gives a 25 by 25 by 25 cube of 15625
		              // positions.
		              for(int k=-12;k<13;k++) { 
		                for(int i=12;i>-13;i--) {
		                  for(int j=-12;j<13;j++) {
		                    // The limit of 13 is larger than any single-axis offset, so it only
		                    // trims corners. For example, (12, 0, 5) gives sqrt(144 + 25) = 13 and
		                    // is kept, while (12, 12, 12) gives about 20.8 and is skipped.
		                    if(Math.sqrt(k * k + j * j + i * i)<=13) {
		                    	if(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t  + k, this.field_70163_u + i, this.field_70161_v + j))
		                                .func_185904_a() != Material.field_151579_a) {
		                           if(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t  + k, this.field_70163_u + i, this.field_70161_v + j)).func_177230_c() instanceof FlowingFluidBlock==false){
		                              // Only blocks whose func_149638_a() value is below 100 are
		                              // changed; blocks at or above it are left standing.
		                              if(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t  + k, this.field_70163_u  + i, this.field_70161_v + j)).func_177230_c().func_149638_a()<100) {
		                                Block blockAt = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t  + k, this.field_70163_u+ i, this.field_70161_v + j)).func_177230_c();
		                                    // The block's func_180652_a hook is given the
		                                    // explosion object created above before the position
		                                    // is overwritten.
		                                    blockAt.func_180652_a(field_70170_p, new BlockPos(this.field_70165_t  + k, this.field_70163_u + i, this.field_70161_v + j), explosion);
		                                      // Each position rolls on its own, so about 9 in 10
		                                      // eligible blocks are replaced with the default
		                                      // state of Blocks.field_150425_aM and the rest keep
		                                      // their current state.
		                                      if(Math.random()<0.9f) {
		                                		  field_70170_p.func_175656_a(new BlockPos(this.field_70165_t  + k, this.field_70163_u + i, this.field_70161_v + j), Blocks.field_150425_aM.func_176223_P());
		                                		  }
		                                      // This roll is separate from the one above, at
		                                      // 1.25%, so 80 eligible blocks give about one
		                                      // success. A skeleton appears only if the three
		                                      // blocks directly above are also air.
		                                      if(Math.random()<0.0125f&&field_70170_p.func_180495_p(new BlockPos(this.field_70165_t  + k, this.field_70163_u + i+1d, this.field_70161_v + j)).func_185904_a()==Material.field_151579_a&&field_70170_p.func_180495_p(new BlockPos(this.field_70165_t  + k, this.field_70163_u + i+2d, this.field_70161_v + j)).func_185904_a()==Material.field_151579_a&&field_70170_p.func_180495_p(new BlockPos(this.field_70165_t  + k, this.field_70163_u + i+3d, this.field_70161_v + j)).func_185904_a()==Material.field_151579_a) {
		                                          Entity entityToSpawn = new WitherSkeletonEntity(EntityType.field_200722_aA, this.field_70170_p);
		                                          // Placed one block above the swept position, in the
		                                          // first of the three air blocks that were checked.
		                                          entityToSpawn.func_70107_b( this.field_70165_t  + k, this.field_70163_u + i + 1 , this.field_70161_v + j);
		                                          field_70170_p.func_217376_c(entityToSpawn);
		                                      }
		                                      }
		                                       
		                               }
		                           }
		                         }
		                      
		                    }
		                  }
		                }
		              }
			}
		         // This sits outside the side check, so the projectile is removed on both the
		         // client and the server once explode() is called.
		         this.func_70106_y();
		}

	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// Created at the shooter's coordinates, with y raised by func_70047_e(), and in the given
		// world.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		// The direction comes from the shooter's func_70040_Z() vector and the fourth argument is
		// power * 2, so the call from onUsingTick with power 1 passes 2.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// Played at the shooter's position in the PLAYERS category, with volume 1 and pitch 0.5.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvents.field_187797_fA,
				SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only; each ArrowCustomEntity is drawn as a flat sprite with the game's item
		// renderer.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
}
