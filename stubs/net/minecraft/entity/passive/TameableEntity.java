// Stand-in for Minecraft: an animal a player can tame; it remembers its owner by id.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
	private boolean tamed;
	@Nullable
	private UUID ownerId;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	public boolean func_70909_n() {
		return tamed;
	}

	public void func_70903_f(boolean tamed) {
		this.tamed = tamed;
	}

	/** Tamed by the player, who becomes the owner. */
	public void func_193101_c(PlayerEntity player) {
		func_70903_f(true);
		func_184754_b(player.func_110124_au());
	}

	public void func_184754_b(@Nullable UUID ownerId) {
		this.ownerId = ownerId;
	}

	/** The owner while it is a player in this world. */
	@Nullable
	public LivingEntity func_70902_q() {
		if (ownerId == null)
			return null;
		for (PlayerEntity player : field_70170_p.func_217369_A())
			if (ownerId.equals(player.func_110124_au()))
				return player;
		return null;
	}
}
