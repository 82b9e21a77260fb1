// Stand-in for Forge: a server player that no one plays; it is not in the world, takes no damage and does not tick.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;

public class FakePlayer extends ServerPlayerEntity {
	public FakePlayer(ServerWorld world) {
		super(world);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	@Override
	public void func_70071_h_() {
	}

	@Override
	public boolean isConnected() {
		return false;
	}
}
