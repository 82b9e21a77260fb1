// Stand-in for Minecraft: a minecart carrying TNT.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TNTMinecartEntity extends AbstractMinecartEntity {
	public TNTMinecartEntity(EntityType<? extends TNTMinecartEntity> type, World world) {
		super(type, world);
	}

	@Override
	public Type func_184264_v() {
		return Type.TNT;
	}
}
