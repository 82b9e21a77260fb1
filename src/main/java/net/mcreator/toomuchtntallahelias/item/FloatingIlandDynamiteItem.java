/*
 * Defines a throwable island dynamite item and its projectile and registers both. Holding the item
 * fires on the server from the using-tick callback, consuming one item unless func_184812_l_ is
 * true. The projectile has no fuse or upward push; it calls explode when it hits a qualifying
 * entity or when field_70254_i becomes true. explode copies qualifying blocks inside a sphere of
 * radius 10 around the impact to the same offsets 50 blocks higher, leaving the originals in
 * place, and then removes the projectile.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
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
public class FloatingIlandDynamiteItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:floating_island_dynamite")
	public static Item block = null;
	@ObjectHolder("luckytntmod:floating_island_dynamite_projectile")
	public static final EntityType arrow = null;

	public FloatingIlandDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 129);
	}

	@Override
	public void initElements() {
		// block is set before the item supplier runs and before the dynamite list below takes its
		// current value.
		block = new ItemRanged();
		elements.items.add(() -> block);
		elements.entities.add(() -> EntityType.Builder
				.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("floating_island_dynamite_projectile").setRegistryName("floating_island_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer(renderManager,
				Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("floating_island_dynamite");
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
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Matches any stack holding this item; the one-item stack only supplies the item
				// to compare.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(FloatingIlandDynamiteItem.block, (int) (1)).func_77973_b());
				shoot(world, entity, field_77697_d, 1, 0, 0);
				// With no matching stack, or with func_184812_l_ true, the shot is still fired but
				// nothing is consumed.
				if (!entity.func_184812_l_() && !stack.func_190926_b()) {
					stack.func_190918_g(1);
				}
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Takes its type from the static arrow field, so that field must be filled before
			// spawn packets arrive.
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
			return new ItemStack(FloatingIlandDynamiteItem.block, (int) (1));
		}
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(FloatingIlandDynamiteItem.block, (int) (1));
		}
		@Override
		public void func_184549_a(RayTraceResult result) {
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			// Only entity hits are handled here; block hits reach explode through field_70254_i in
			// func_70071_h_. A player target triggers it only when func_184812_l_ is false.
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
			// There is no fuse, so a projectile that never sets field_70254_i and never hits a
			// qualifying entity never calls explode from here.
			if(this.field_70254_i) {
				this.explode();
			}
		}
		public void explode(){

			// A size-0, fireless explosion with a null exploder; after its two calls it is not
			// used again in this method.
			Explosion explosion = new Explosion(this.field_70170_p, null, this.field_70165_t , this.field_70163_u , this.field_70161_v , 0, false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// Copy a sphere of blocks around the impact 50 blocks upward
			for (int i0 = -10; i0 < 11; i0++)
			{
				for (int i1 = -10; i1 < 11; i1++)
				{
					for (int i2 = -10; i2 < 11; i2++)
					{
						// Loops over a 21-block cube and keeps the sphere of radius 10: offset (6,
						// 8, 0) gives exactly 10 and is copied, while (7, 8, 0) gives about 10.63
						// and is skipped.
						double distance = Math.sqrt((i0) * (i0) + (i1) * (i1) + (i2) * (i2));
						// The source must not be air and must have func_149638_a below 100, and
						// the target 50 blocks up must also be below 100, otherwise it is left as
						// is. Sources span y-10 to y+10 and targets y+40 to y+60, so no block
						// written here is read back as a source and the loop order does not change
						// the result.
						if (distance <= 10 && !(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+i0, this.field_70163_u+i1, this.field_70161_v+i2)).func_185904_a() == Material.field_151579_a) && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+i0, this.field_70163_u+i1, this.field_70161_v+i2)).func_177230_c().func_149638_a() < 100 && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+i0, this.field_70163_u+i1+50, this.field_70161_v+i2)).func_177230_c().func_149638_a() < 100)
							this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t+i0, this.field_70163_u+i1+50, this.field_70161_v+i2), this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+i0, this.field_70163_u+i1, this.field_70161_v+i2)), 3);
					}
				}
			}
			// Removes the projectile once the copy is done.
			this.func_70106_y();
		}
	}
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// The shot starts at the shooter's x and z at y plus func_70047_e, i.e. eye height.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		// Aims along func_70040_Z with power doubled, so the value 1 from onUsingTick becomes 2.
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
