/*
 * Defines a throwable dynamite item and the projectile it fires, and registers both with the mod's
 * element lists and the dynamite list. Holding the item starts a bow-style use. On the server the
 * using-tick callback calls shoot, which spawns an ArrowCustomEntity at the player's eye height
 * along the look vector and consumes one item unless func_184812_l_ is true. The projectile gains
 * upward velocity every tick and calls explode on a qualifying entity hit, when field_70254_i is
 * set, or when its 40-tick fuse runs out. explode damages and pushes nearby entities, scaled by
 * distance and by blocks in the way, then clears a lens of blocks around the blast and removes the
 * projectile.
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
public class FloatingDynamiteItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:floating_dynamite")
	public static Item block = null;
	@ObjectHolder("luckytntmod:floating_dynamite_projectile")
	public static final EntityType arrow = null;

	public FloatingDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		// block must be assigned first: the item supplier reads this static field when called, and
		// the dynamite list below takes its current value.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// The entity type is built inside a supplier; both its factory and the client factory are
		// ArrowCustomEntity constructors, with a 0.5 by 0.5 size, tracking range 64 and update
		// interval 1.
		elements.entities.add(() -> EntityType.Builder
				.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("floating_dynamite_projectile").setRegistryName("floating_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Draws the projectile as a flat sprite of the item returned by func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer(renderManager,
				Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("floating_dynamite");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// BOW together with the 72000 duration below lets the use be held; the shot is fired
			// from onUsingTick, not on release.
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
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Searches the player for a stack whose item equals this item; the fresh one-item
				// stack only supplies the item to compare against.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(FloatingDynamiteItem.block, (int) (1)).func_77973_b());
				// Power 1, damage 0 and knockback 0 are passed, so the harm comes from explode
				// rather than from the arrow hit.
				shoot(world, entity, field_77697_d, 1, 0, 0);
				// The shot is already fired, so when no matching stack is found nothing is
				// consumed; with func_184812_l_ true nothing is consumed either.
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
		 * Ignores the packet and takes the type from the static arrow field, so that field must be
		 * filled before spawn packets arrive.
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(FloatingDynamiteItem.block, (int) (1));
		}
		/**
		 * Ticks left before the fuse explosion, decremented once per pass of func_70071_h_.
		 */
		public int fuse = 40;
		/**
		 * Damage at zero distance before shielding; explode divides it by distance / 5 + 1.
		 */
		public float baseDamage = 150.0F;
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(FloatingDynamiteItem.block, (int) (1));
		}
		@Override
		public void func_184549_a(RayTraceResult result) {
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			// Only entity hits are handled here; block hits are caught in func_70071_h_ through
			// field_70254_i. A player target triggers explode only when func_184812_l_ is false.
			if(type==RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult)result;
				Entity localEntity = entityRay.func_216348_a();
				if(localEntity instanceof PlayerEntity) {
					if(!((PlayerEntity)localEntity).func_184812_l_())
						explode();
				}else {
					explode();
				}
			}
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0D, 0D);
			// Push the projectile upward every tick so it floats
			this.func_213293_j(this.func_213322_ci().func_82615_a(),this.func_213322_ci().func_82617_b() + 0.08F,this.func_213322_ci().func_82616_c());
			// The fuse check runs before the decrement, so starting from 40 the 41st pass sees 0
			// and explodes.
			if(this.field_70254_i) {
				this.explode();
			} else if(this.fuse == 0) {
				explode();
			}
			// Keeps decrementing after explode; below 0 the fuse never equals 0 again, so the fuse
			// path fires at most once.
			this.fuse--;
		}
		public void explode(){

			// A size-0 explosion without fire; the same object is reused as the damage source and
			// as the explosion handed to each removed block.
			Explosion explosion = new Explosion(this.field_70170_p.func_201672_e(), this, this.field_70165_t , this.field_70163_u , this.field_70161_v , 0, false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);

			// Searches a box reaching 30 blocks out horizontally and 20 vertically around the
			// charge, passing this as the entity to leave out.
			List<Entity> entityList = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 30D,this.field_70163_u - 20D, this.field_70161_v - 30D,this.field_70165_t + 30D,this.field_70163_u + 20D, this.field_70161_v + 30D));
			for(int i = 0;i < entityList.size();i++){
				Entity localEntity = entityList.get(i);
				double x = localEntity.field_70165_t - this.field_70165_t;
				// Adds 1 to the entity's height and then another 1, so the vertical offset is the
				// height difference plus 2, tilting both the shielding ray and the push upward.
				double y = (localEntity.field_70163_u+1D) - this.field_70163_u+1D;
				double z = localEntity.field_70161_v - this.field_70161_v;
				// The extra 0.1 keeps magnitude above zero, so the divisions below stay finite
				// even for an entity at the blast point.
				double magnitude = Math.sqrt(Math.pow(x,2)+Math.pow(y,2)+Math.pow(z,2))+0.1F;
				// True distance plus 0.1, without the +2 vertical shift; it drives damage only,
				// while magnitude drives the ray and the push.
				double distance = Math.sqrt(Math.abs((this.field_70165_t - localEntity.field_70165_t) * (this.field_70165_t - localEntity.field_70165_t) + (this.field_70163_u - localEntity.field_70163_u) * (this.field_70163_u - localEntity.field_70163_u) + (this.field_70161_v - localEntity.field_70161_v) * (this.field_70161_v - localEntity.field_70161_v)))+0.1F;
				// Example: at distance 5.1 this is 150 / (1.02 + 1) ≈ 74.3, rounded to 74; at
				// distance 0.1 it is 150 / 1.02 ≈ 147.
				double damageToDeal = Math.round((baseDamage)/((distance/5)+1));
				double reducer = 1;
				// Each non-air block between the explosion and the entity weakens the effect
				for(int j = 1;j < magnitude;j++){
					// Samples at whole-block steps j / magnitude along the offset, from one step
					// out to just short of the entity; one non-air sample makes reducer 3.
					if(!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+(x*j/magnitude),this.field_70163_u+(y*j/magnitude),this.field_70161_v+(z*j/magnitude))).func_185904_a() == Material.field_151579_a)) reducer += 2;
				}
				// Example: 74 with one shielding block gives 74 / 3 ≈ 24.7 damage.
				localEntity.func_70097_a(DamageSource.func_94539_a(explosion), (float)Math.abs(damageToDeal/reducer));
				if(localEntity instanceof PlayerEntity){
					// Players with func_184812_l_ or func_175149_v true and field_75100_b set get
					// no push, though they were already damaged above.
					if((((PlayerEntity)localEntity).func_184812_l_()||((PlayerEntity)localEntity).func_175149_v()) && ((PlayerEntity)localEntity).field_71075_bZ.field_75100_b) {

					}else{
						// Push of about 2 along the offset direction, divided by the shielding. An
						// entity 5 blocks away at the same height gets about (1.82, 0.73, 0).
						localEntity.func_213317_d(new Vec3d(x/magnitude*2/reducer, y/magnitude*2/reducer, z/magnitude*2/reducer));
					}
				}else{
					localEntity.func_213317_d(new Vec3d(x/magnitude*2/reducer, y/magnitude*2/reducer, z/magnitude*2/reducer));
				}
			}
			// Blocks are removed only when func_201670_d is false and the block at the charge is
			// not a FlowingFluidBlock; otherwise entities are still hit but terrain stays.
			if (!this.field_70170_p.func_201670_d() && !(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
				// Carve a crater whose depth falls off with horizontal distance
				for (int hx = -25; hx < 26; hx++)
				{
					for (int hy = -17; hy < 18; hy++)
					{
						for (int hz = -25; hz < 26; hz++)
						{
							// 2000 / (hx² + hz² + 150) falls from about 13.3 at the center to
							// about 2.6 at hx = 25, hz = 0. After subtracting 1.5 and a random 0
							// to 2, the half-height is 10 to 12 at the center and at most 1 at
							// that edge.
							double functionResult = 2000 * (1/(Math.pow(hx,2) + Math.pow(hz,2) + 150)) - 1.5 - (Math.random()*2);
							// Each position draws its own random value, and the test uses the
							// absolute hy, so columns are cleared above and below the charge alike
							// with ragged edges.
							if(Math.abs(hy) <= Math.round(Math.abs(functionResult)) && functionResult > 0F)
								if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+hx, this.field_70163_u+hy, this.field_70161_v+hz)).func_177230_c().func_149638_a() < 100)
								{
									Block blockAt = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+hx, this.field_70163_u+hy, this.field_70161_v+hz)).func_177230_c();
									blockAt.func_180652_a(this.field_70170_p, new BlockPos(this.field_70165_t+hx, this.field_70163_u+hy, this.field_70161_v+hz), explosion);
									// Only blocks whose func_149638_a is below 100 get here; each
									// first receives func_180652_a with the explosion, then is set
									// to the default state of Blocks.field_150350_a with flag 3.
									this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t+hx, this.field_70163_u+hy, this.field_70161_v+hz), Blocks.field_150350_a.func_176223_P(), 3);
								}
						}
					}
				}
			}
			this.func_70106_y();
		}
	}
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// The shot leaves from the shooter's x and z at y plus func_70047_e, i.e. eye height.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		// Aims along func_70040_Z; power is doubled, so the value 1 from onUsingTick becomes 2.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA,SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}
}
