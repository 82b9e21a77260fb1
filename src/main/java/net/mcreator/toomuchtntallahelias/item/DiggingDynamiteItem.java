/*
 * Registers a dynamite item and its projectile, and makes the projectile carve a straight tunnel
 * when it explodes. initElements creates the item once, stores it in block, registers it with the
 * entity type and appends it to TNTLists.DYNAMITE_ITEMS, while init hooks a sprite renderer. While
 * the item is in use, onUsingTick launches a projectile through the static shoot and takes one
 * item from the matching stack. The projectile emits a particle each tick and explodes on an
 * entity hit or when field_70254_i is set. explode steps 40 units along func_70040_Z, replacing
 * blocks below a func_149638_a threshold, and then removes the projectile.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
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
public class DiggingDynamiteItem extends LuckytntmodModElements.ModElement {
	/**
	 * Not final, unlike arrow: initElements assigns it directly, and registry injection by name
	 * can overwrite it afterwards.
	 */
	@ObjectHolder("luckytntmod:digging_dynamite")
	public static Item block = null;
	@ObjectHolder("luckytntmod:digging_dynamite_projectile")
	public static final EntityType arrow = null;

	public DiggingDynamiteItem(LuckytntmodModElements instance) {
		super(instance, 121);

	}

	@Override
	public void initElements() {
		// Created once here so that the same instance goes to the registry supplier and to
		// TNTLists.DYNAMITE_ITEMS.
		block = new ItemRanged();
		elements.items.add(() -> block);
		elements.entities.add(() -> (EntityType) (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("digging_dynamite_projectile").setRegistryName("digging_dynamite_projectile")));
		TNTLists.DYNAMITE_ITEMS.add(block);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
			setRegistryName("digging_dynamite");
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
		
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {

				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// check if the player has the needed ammo

				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(block, (int) (1)).func_77973_b());
				// The projectile is launched before the ammunition result is checked, and power 1
				// becomes a speed argument of 2 in shoot.
				shoot(world, entity, field_77697_d, 1F, 0, 0);

				// One item is taken only when func_184812_l_ is false for the player and the
				// lookup returned a non-empty stack; with an empty result the shot has still
				// happened.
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
			// The projectile renders as the dynamite item itself and gives that item on pickup,
			// read through the block field.
			return new ItemStack(DiggingDynamiteItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(DiggingDynamiteItem.block, (int) (1));
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// Only entity hits call explode here; a PlayerEntity target counts only when
			// func_184812_l_ is false for it, and block hits are left to the field_70254_i check
			// in the tick.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = ((EntityRayTraceResult) result);
				Entity localEntity = entityRay.func_216348_a();
				if (localEntity instanceof PlayerEntity) {
					if (!((PlayerEntity) localEntity).func_184812_l_()) {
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
			
			// One particle per tick at the projectile's position, with no motion.
			field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			if (this.field_70254_i) {

				explode();
			}
		}
		public void explode() {

			// Both rotation fields are negated first, so every func_70040_Z read in the tunnel
			// loop below comes after the flip.
			this.field_70177_z *= -1;
			this.field_70125_A *= -1;
			// Strength-0 explosion with this projectile as its source. func_77278_a and then
			// func_77279_a(false) run on it on both sides, and it is later passed to the
			// func_180652_a of each tunnelled block.
			Explosion explosion = new Explosion(field_70170_p.func_201672_e(), this, field_70165_t, field_70163_u, field_70161_v, 0, false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);

			if (!field_70170_p.func_201670_d()) {

				// dig a tunnel along the look vector, skipping very blast-resistant blocks
				float length = 0;
				// Samples are taken at lengths 0, 0.25, ... 39.75, 160 in all, each at the
				// projectile position plus func_70040_Z scaled by the length. With a unit vector
				// this spans about 40 blocks, and several samples fall in the same block.
				while (length < 40) {
				
					if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + this.func_70040_Z().func_82615_a() * length, field_70163_u + this.func_70040_Z().func_82617_b() * length, field_70161_v + this.func_70040_Z().func_82616_c() * length)).func_177230_c().func_149638_a() < 100) {
						// Each qualifying sample reads the block again, calls its func_180652_a
						// with the explosion, then sets the Blocks.field_150350_a state with flag
						// 3; later samples in the same block see the replacement.
						Block blockAt = field_70170_p.func_180495_p(new BlockPos(field_70165_t + this.func_70040_Z().func_82615_a() * length, field_70163_u + this.func_70040_Z().func_82617_b() * length, (field_70161_v + this.func_70040_Z().func_82616_c() * length))).func_177230_c();
						blockAt.func_180652_a(field_70170_p, new BlockPos(field_70165_t + this.func_70040_Z().func_82615_a() * length, field_70163_u + this.func_70040_Z().func_82617_b() * length, (field_70161_v + this.func_70040_Z().func_82616_c() * length)), explosion);
						field_70170_p.func_180501_a(new BlockPos(field_70165_t + this.func_70040_Z().func_82615_a() * length, field_70163_u + this.func_70040_Z().func_82617_b() * length, field_70161_v + this.func_70040_Z().func_82616_c() * length), Blocks.field_150350_a.func_176223_P(), 3);

					}
					length += 0.25;
				}
			}

			// Removal runs on both sides, outside the non-remote check.
			this.func_70106_y();
		}

	}
	/**
	 * Spawns at the shooter's x and z with y raised by func_70047_e, aims along func_70040_Z with
	 * speed power * 2 and zero inaccuracy, and applies the given damage and knockback.
	 */
	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// The sound plays in the shooter's world at the shooter's position with volume 1 and pitch
		// 0.5.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS,
				(float) 1, (float) 0.5);
		return entityarrow;

	}

}
