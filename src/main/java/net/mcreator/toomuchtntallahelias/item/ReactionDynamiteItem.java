/*
 * Registers a bow-style dynamite item and the projectile entity it fires, and on the client draws
 * that projectile as a flat sprite. While the item is in use, each server-side using tick fires
 * one projectile through the static shoot method and takes one matching item from the player
 * unless func_184812_l_ is true. When a projectile hits a block it sets the flag its tick method
 * reads, which starts a chain of random block-clearing blasts around it every two or three ticks
 * until its 60-tick fuse runs out. The static holder fields block and arrow tie the item, the
 * entity and the renderer together.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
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
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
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
public class ReactionDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Filled by the registry holder, and also assigned in initElements before the item supplier
	 * and the dynamite list read it.
	 */
	@ObjectHolder("luckytntmod:reaction_dynamite")
	public static Item block = null;
	/**
	 * Final and null here, so it depends on Forge's ObjectHolder injection; the packet constructor
	 * and shoot both read it.
	 */
	@ObjectHolder("luckytntmod:reaction_dynamite_projectile")
	public static final EntityType arrow = null;
	public ReactionDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 127);
	}

	@Override
	public void initElements() {
		block = new ItemRanged();
		elements.items.add(() -> block);
		// Tracking range 64, update interval 1, size 0.5 by 0.5; the custom client factory sends
		// client-side spawns through the packet constructor, which takes its type from the arrow
		// holder.
		elements.entities.add(() -> (EntityType<?>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("reaction_dynamite_projectile").setRegistryName("reaction_dynamite_projectile"));
// Adds the instance created just above, so the list holds the same object that is registered.
TNTLists.DYNAMITE_ITEMS.add(block);
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The sprite renderer takes its image from func_184543_l, which IRendersAsItem supplies.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("reaction_dynamite");
		}

		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * 72000 keeps one use going long enough that onUsingTick goes on firing for as long as the
		 * item is held in use.
		 */
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack bowStack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only server players act; on the client, or for any other living entity, nothing is
			// fired.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate compares each stack's item with the item of a fresh one-item
				// stack, so it matches stacks of this dynamite.
				ItemStack stack = ShootableItem.func_220005_a(entity, s -> s.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// Fires once per call with power 1.0 (speed 2.0 in shoot) and zero damage and
				// knockback, even when the search found only an empty stack.
				shoot(world, entity, field_77697_d, 1.0F, 0.0D, 0);
				// Nothing is taken when func_184812_l_ is true or no matching stack was found.
				if (!entity.func_184812_l_() && !stack.func_190926_b())
					stack.func_190918_g(1);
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

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity living, World world) {
			super(type, living, world);
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}

		/**
		 * Counts ticks once explosions start; 60 means explode runs 60 times before func_70106_y.
		 */
		public int fuse = 60;
		/**
		 * Starts at 0, so the first explode call blasts at once.
		 */
		public int nextTNT;
		/**
		 * Latches true and is never reset.
		 */
		public boolean startExplosions;

		@Override
		public void func_184549_a(RayTraceResult raytraceResult) {
			RayTraceResult.Type raytraceresult$type = raytraceResult.func_216346_c();
			// Entity hits deal 0 damage and pass zeros to func_213293_j; they don't set
			// field_70254_i, so only block hits start explosions.
			if (raytraceresult$type == RayTraceResult.Type.ENTITY) {
				Entity ent = ((EntityRayTraceResult)raytraceResult).func_216348_a();
				ent.func_70097_a(DamageSource.func_76353_a(this, this.func_212360_k()), (float) (0));
				this.func_213293_j((double) 0, (double) 0, (double) 0);
			} else if (raytraceresult$type == RayTraceResult.Type.BLOCK) {
				BlockRayTraceResult blockHit = (BlockRayTraceResult)raytraceResult;
				BlockState blockState = this.field_70170_p.func_180495_p(blockHit.func_216350_a());
				// Vector from the current position to the hit point; after func_213317_d, the
				// position steps back 0.05 along its unit direction. Example: a hit one block
				// ahead on x gives offset (0.05, 0, 0), so x drops by 0.05.
				Vec3d hitVec = blockHit.func_216347_e().func_178786_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.func_213317_d(hitVec);
        Vec3d offset = hitVec.func_72432_b().func_186678_a((double)0.05F);
        this.field_70165_t -= offset.field_72450_a;
        this.field_70163_u -= offset.field_72448_b;
        this.field_70161_v -= offset.field_72449_c;
	   this.func_184185_a(this.func_203050_i(), 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
	   // The flag that func_70071_h_ reads to latch startExplosions.
	   this.field_70254_i = true;
	   this.field_70249_b = 7;
	   this.func_70243_d(false);
	   this.func_213872_b((byte)0);
	   this.func_213869_a(SoundEvents.field_187731_t);
	   this.func_213865_o(false);
			blockState.func_215690_a(field_70170_p,blockState, blockHit, this);
		}
	}
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Four independent 0.15 rolls per tick; each offset is the difference of two randoms, so
		// it stays within ±0.5 horizontally and ±0.35 vertically and clusters near the centre.
		if(Math.random()<0.15){field_70170_p.func_195594_a(new RedstoneParticleData(0.37f,1f,1f,1), field_70165_t + Math.random() * 0.5 - Math.random() * 0.5, field_70163_u + Math.random() * 0.35 - Math.random() * 0.35, field_70161_v + Math.random() * 0.5 - Math.random() * 0.5, 0, 0, 0);}
		if(Math.random()<0.15){field_70170_p.func_195594_a(new RedstoneParticleData(0.59f,1f,0f,1), field_70165_t + Math.random() * 0.5 - Math.random() * 0.5, field_70163_u + Math.random() * 0.35 - Math.random() * 0.35, field_70161_v + Math.random() * 0.5 - Math.random() * 0.5, 0, 0, 0);}
		if(Math.random()<0.15){field_70170_p.func_195594_a(new RedstoneParticleData(0.11f,0.26f,0.11f,1f), field_70165_t + Math.random() * 0.5 - Math.random() * 0.5, field_70163_u + Math.random() * 0.35 - Math.random() * 0.35, field_70161_v + Math.random() * 0.5 - Math.random() * 0.5, 0, 0, 0);}
		if(Math.random()<0.15){field_70170_p.func_195594_a(new RedstoneParticleData(0.16f,0.42f,0.15f,1f), field_70165_t + Math.random() * 0.5 - Math.random() * 0.5, field_70163_u + Math.random() * 0.35 - Math.random() * 0.35, field_70161_v + Math.random() * 0.5 - Math.random() * 0.5, 0, 0, 0);}
		if(field_70254_i == true){
			startExplosions = true;
		}

		// Once latched, fuse drops every tick even when explode skips its work in fluid or on the
		// client.
		if(startExplosions){
			explode();
			fuse--;
		}

		// fuse only drops while explosions run and starts at 60, so it hits exactly 0 once, 60
		// ticks after the hit.
		if(fuse == 0){
			func_70106_y();
		}
	}

	/**
	 * nextTNT is set to 2 or 3 and decremented in the same call, so bursts come every 2 or 3
	 * calls, about 20 to 30 over the 60-tick fuse; in fluid or on the client nextTNT stays frozen.
	 */
	public void explode(){

		//If the dynamite isn't in a fluid and this runs on the server, then:
		if(!(field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() instanceof FlowingFluidBlock) && !field_70170_p.func_201670_d()){

			//If it's time to create a new explosion:
			if(nextTNT == 0){

				//Create a pseudo random location of the next explosion:
				double x = Math.random() * 15 - Math.random() * 15;
				// The vertical spread is ±5 against ±15 horizontally, so bursts scatter through a
				// flat slab around the dynamite.
				double y = Math.random() * 5 - Math.random() * 5;
				double z = Math.random() * 15 - Math.random() * 15;

				//Create a pseudo random size:
				double size = 3 + Math.random() * 4;

				//Destroy blocks:
				for(double x1 = -size; x1 < size; x1++){
					// Steps in whole blocks from -size while below size; size 4.3 gives -4.3 to
					// 3.7, nine values per axis and 729 cells.
					for(double y1 = -size; y1 < size; y1++){
						for(double z1 = -size; z1 < size; z1++){

							//Destroy non-blastproof blocks:
							if(Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1) - Math.random() * 2 < size && field_70170_p.func_180495_p(new BlockPos(field_70165_t + x + x1, field_70163_u + y + y1, field_70161_v + z + z1)).func_177230_c().func_149638_a() < 100){
								Block blockAt = field_70170_p.func_180495_p(new BlockPos(field_70165_t + x + x1, field_70163_u + y + y1, field_70161_v + z + z1)).func_177230_c();
								// Each block gets func_180652_a with a power-0 Explosion at the
								// burst centre before it is replaced.
								blockAt.func_180652_a(field_70170_p, new BlockPos(field_70165_t + x + x1, field_70163_u + y + y1, field_70161_v + z + z1), new Explosion(field_70170_p, this, field_70165_t + x, field_70163_u + y, field_70161_v + z, (float)0, false, Explosion.Mode.BREAK));
								// Replaced by the default state of Blocks.field_150350_a with flag
								// 3.
								field_70170_p.func_180501_a(new BlockPos(field_70165_t + x + x1, field_70163_u + y + y1, field_70161_v + z + z1), Blocks.field_150350_a.func_176223_P(), 3);
							}
						}
					}
				}

				//Explosion and sound:
				final Explosion explosion = field_70170_p.func_217385_a(this, field_70165_t + x, field_70163_u + y, field_70161_v + z, (float)0, Explosion.Mode.BREAK);

				//Determine the time the next TNT is going to explode
				nextTNT = 2 + (int)Math.round(Math.random());
			}

			//Count the time for the next explosion:
			nextTNT--;
		}
	}
	}

	/**
	 * Spawns at the shooter's position raised by func_70047_e, aims along func_70040_Z at speed
	 * power × 2 with no spread, sets owner, damage and knockback, adds the projectile to the world
	 * and plays a sound at the shooter with pitch 0.5.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity arrow = new ArrowCustomEntity(ReactionDynamiteItem.arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v,
				world);
		arrow.func_212361_a(entity);
		arrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		arrow.func_174810_b(true);
		arrow.func_70243_d(false);
		arrow.func_70239_b(damage);
		arrow.func_70240_a(knockback);

		world.func_217376_c(arrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1,
				0.5f);
		return arrow;
	}

}
