// Stand-in for Minecraft: a player on the server, played from the server console.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	/** Whether someone plays this player, so that messages reach them. */
	public boolean isConnected() {
		return true;
	}
}
