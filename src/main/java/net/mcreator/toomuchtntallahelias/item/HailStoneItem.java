/*
 * Registers the hail projectile and an item that serves only as its sprite; registration fills
 * both static fields by registry name. ArrowCustomEntity runs the normal arrow tick, then removes
 * itself once field_70254_i is set. The packet constructor and both stack methods read the static
 * fields, so they depend on registration having finished. The client renderer is registered in
 * init.
 */
package net.mcreator.toomuchtntallahelias.item;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The hail of the doomsday disaster. DoomsdayWeatherOnTickProcedure spawns the projectile high
 * above each player with no velocity, so it simply falls, and it hurts what it hits the way an
 * arrow does, harder the faster it falls.
 */
@LuckytntmodModElements.ModElement.Tag
public class HailStoneItem extends LuckytntmodModElements.ModElement {
	/**
	 * Null until registration fills it with the hail_stone item.
	 */
	@ObjectHolder("luckytntmod:hail_stone")
	public static final Item block = null;
	/**
	 * Receives the type that initElements registers as hail_stone_projectile.
	 */
	@ObjectHolder("luckytntmod:hail_stone_projectile")
	public static final EntityType arrow = null;
	public HailStoneItem(LuckytntmodModElements instance) {
		super(instance, 148);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Each stone is 0.5 by 0.5, tracked within 64 blocks and updated every tick.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("hail_stone_projectile")
				.setRegistryName("hail_stone_projectile"));
	}

	/**
	 * Only there to draw the projectile, so it sits in no creative tab.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200917_a(64));
			setRegistryName("hail_stone");
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory; the packet is ignored and the static type is used.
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

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// This single stack is what the sprite renderer draws.
			return new ItemStack(HailStoneItem.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// The arrow's item stack is also one hail stone.
			return new ItemStack(HailStoneItem.block, (int) (1));
		}

		@Override
		public void func_70071_h_() {
			// The arrow movement and hits happen first; the removal below only follows once
			// field_70254_i is set.
			super.func_70071_h_();
			// Hail falls by the hundred every second, so a stone is gone as soon as it lands.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only; each stone is drawn as the flat sprite of its item stack.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
}
