// Stand-in for Minecraft: an item stack lying in the world; it falls, slides to a stop and vanishes after five minutes.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	/** Ticks until the item vanishes. */
	public static final int LIFESPAN = 6000;
	private ItemStack item = ItemStack.field_190927_a;
	private int age;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
		super(type, world);
	}

	public ItemEntity(World world, double x, double y, double z) {
		this(EntityType.ITEM, world);
		this.func_70107_b(x, y, z);
		this.field_70177_z = world.field_73012_v.nextFloat() * 360.0F;
		this.func_213293_j(world.field_73012_v.nextDouble() * 0.2D - 0.1D, 0.2D, world.field_73012_v.nextDouble() * 0.2D - 0.1D);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(world, x, y, z);
		this.item = stack;
	}

	public ItemStack func_92059_d() {
		return item;
	}

	public void func_174867_a(int ticks) {
		this.pickupDelay = ticks;
	}

	public void func_174869_p() {
		this.pickupDelay = 10;
	}

	/**
	 * Nothing here lets a player pick the item up or merges nearby stacks, though Minecraft's item
	 * entity does both, so the pickup delay only counts down.
	 */
	@Override
	public void func_70071_h_() {
		if (item.func_190926_b()) {
			this.func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (pickupDelay > 0)
			--pickupDelay;
		if (!this.func_189652_ae())
			this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
		this.func_213315_a(MoverType.SELF, this.func_213322_ci());
		double friction = this.field_70122_E ? 0.98D * 0.6D : 0.98D;
		this.func_213317_d(this.func_213322_ci().func_216372_d(friction, 0.98D, friction));
		if (this.field_70122_E)
			this.func_213317_d(this.func_213322_ci().func_216372_d(1.0D, -0.5D, 1.0D));
		if (++age >= LIFESPAN)
			this.func_70106_y();
	}
}
