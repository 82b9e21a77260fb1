// Stand-in for Minecraft: a bat; it hangs in the air where it is.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class BatEntity extends MobEntity {
	public BatEntity(EntityType<? extends BatEntity> type, World world) {
		super(type, world);
		this.func_189654_d(true);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
	}
}
