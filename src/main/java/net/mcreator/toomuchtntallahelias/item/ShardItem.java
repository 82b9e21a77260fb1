/*
 * Registers the shard item and the shard_projectile entity type, and shoot puts one shard
 * projectile into the world from a given entity. Nothing is built until the factories queued in
 * initElements are called; afterwards the ObjectHolder fields block and arrow hold the registered
 * item and type, which shoot, the packet constructor and the stack methods read. The client side
 * adds the SpriteRenderer from init, which draws each projectile as one shard item.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The shards a cluster bomb bursts into. They fly like arrows and hit with the damage and
 * knockback the bomb passes to shoot.
 */
@LuckytntmodModElements.ModElement.Tag
public class ShardItem extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until an item with the registry name shard, set in ItemRanged, has been
	 * registered and injected.
	 */
	@ObjectHolder("luckytntmod:shard")
	public static final Item block = null;
	@ObjectHolder("luckytntmod:shard_projectile")
	public static final EntityType arrow = null;
	public ShardItem(LuckytntmodModElements instance) {
		super(instance, 149);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Both sides build ArrowCustomEntity, through different constructors picked by the two
		// ArrowCustomEntity::new references; updates go out with interval 1 to players within
		// tracking range 64.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("shard_projectile")
				.setRegistryName("shard_projectile"));
	}

	/**
	 * Only there to draw the projectile, so it sits in no creative tab.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200917_a(64));
			setRegistryName("shard");
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Takes its type from the arrow holder, so the holder must be filled before the client
		 * builds a shard.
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
			// Forge's spawning packet carries what the custom client factory needs to rebuild this
			// entity on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Both stack methods build a new one-shard stack from the block holder on every call.
			return new ItemStack(ShardItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(ShardItem.block, (int) (1));
		}
	}

	public static ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
		// The bomb sets its own pitch and yaw before each call, so each shard flies along its look
		// vector.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, world);
		// func_212361_a receives the bomb, then func_70186_c receives its look vector's three
		// parts, power * 2 and 0; a power of 0.8 arrives as 1.6.
		entityarrow.func_212361_a(entity);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The shard joins the world argument, while the sound goes to the bomb's own
		// field_70170_p; they agree only if the caller passes the bomb's world.
		world.func_217376_c(entityarrow);
		// Played at the bomb's feet position, not at the eye-height point where the shard starts.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA,
				SoundCategory.PLAYERS, 1, 0.5f);
		return entityarrow;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: each shard is drawn as the flat sprite of the stack func_184543_l returns.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
}
