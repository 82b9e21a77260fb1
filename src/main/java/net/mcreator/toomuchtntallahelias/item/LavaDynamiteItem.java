/*
 * Adds a throwable lava dynamite: using the item makes onUsingTick call shoot, which launches an
 * ArrowCustomEntity from the shooter's eyes along its look direction. The projectile calls explode
 * when it hits a non-creative entity, or once its field_70254_i flag is true during the tick
 * method. explode builds and runs a size-0 Explosion, then replaces a rounded slab at and below
 * the impact with Blocks.field_150353_l. The item, the entity and shoot all read the static block
 * and arrow fields: block is assigned in initElements, and arrow is filled by the ObjectHolder.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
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
public class LavaDynamiteItem extends LuckytntmodModElements.ModElement {
	@ObjectHolder("luckytntmod:lava_ocean_dynamite")
	public static Item block = null;
	/**
	 * Final and null in source; Forge's ObjectHolder sets it to the registered projectile type
	 * used by the packet constructor and shoot.
	 */
	@ObjectHolder("luckytntmod:lava_ocean_dynamite_projectile")
	public static final EntityType arrow = null;

	public LavaDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 132);
	}

	@Override
	public void initElements() {
		// Assigned before the supplier and TNTLists use it, so the list never receives null.
		block = new ItemRanged();
		elements.items.add(() -> block);
		// Servers build the entity with the (EntityType, World) constructor, and clients use the
		// packet constructor via setCustomClientFactory; updates every tick within range 64.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("lava_ocean_dynamite_projectile").setRegistryName("lava_ocean_dynamite_projectile"));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: the projectile is drawn as a sprite of the stack from func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("lava_ocean_dynamite");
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

		/**
		 * Only the server-side player path throws; clients and other holders do nothing.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				ItemStack stack = ShootableItem.func_220005_a(entity,
						stk -> stk.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// Power 1 gives speed 2, with damage 0 and knockback 0.
				LavaDynamiteItem.shoot(world, entity, field_77697_d, 1, 0, 0);
				// One item is used up only outside creative mode and only from a non-empty found
				// stack.
				if (!entity.func_184812_l_() && !stack.func_190926_b()) {
					stack.func_190918_g(1);
				}
				// Ends the use after this throw, so each use throws once rather than every tick.
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public
	static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client constructor; the packet is not read, and the type comes from arrow.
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
			// Forge's spawn packet lets clients build the entity through the custom client
			// factory.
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
		 * After the base handling, only entity hits explode, and players whose func_184812_l_ is
		 * true are spared; block hits are left to the field_70254_i check in the tick method.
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
			// Every tick emits orange-tinted dust (red 1.0, green 0.5, blue 0.1, scale 1.0) at the
			// current position.
			this.field_70170_p.func_195594_a(new RedstoneParticleData(1.0f, 0.5f, 0.1f, 1.0f),
					this.field_70165_t,this.field_70163_u,this.field_70161_v, 0, 0, 0);
			if (this.field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// Has no side check, so it runs on whichever side reaches it. The Explosion has size 0
			// and no fire, runs through func_77278_a and func_77279_a(false), and is then passed
			// to each replaced block.
			Explosion explosion = new Explosion(field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, false,
					Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);

			// fill a flat disc of radius 7 below the impact with lava
			for (int offX = -7; offX < 8; offX++)
				for (int offY = -3; offY < 1; offY++)
					for (int offZ = -7; offZ < 8; offZ++) {
						// X and Z span -7..7 and Y spans -3..0, four layers; at offY 0, (7,0,0) at
						// 7.0 is in while (7,-1,0) at about 7.07 is out, and at offY -3 the
						// horizontal reach is sqrt(40), about 6.32.
						double distance = Math.sqrt((double) (offX * offX + offY * offY + offZ * offZ));
						// Only Material.field_151576_e and blocks whose func_149638_a() is 100 or
						// more are excluded, so empty positions in the top layer also get filled.
						if (distance <= 7.0D && (field_70170_p.func_180495_p(new BlockPos( 
								this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_185904_a()!=Material.field_151576_e) && field_70170_p.func_180495_p(new BlockPos( 
										this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c().func_149638_a() < 100f) {
							Block why = field_70170_p.func_180495_p(new BlockPos(
									this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ)).func_177230_c();
							// The old block gets func_180652_a with the explosion before being
							// overwritten.
							why.func_180652_a(field_70170_p, new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), explosion);
							field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), Blocks.field_150353_l.func_176223_P());
						}
					}
			// Removes the projectile after the fill, on every side.
			this.func_70106_y();
		}
	}

	/**
	 * Spawns the projectile at the shooter's eye height and owned by the shooter, then aims it
	 * along the look vector at speed power * 2 with no spread. It plays a sound at the shooter
	 * (PLAYERS, volume 1, pitch 0.5).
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
