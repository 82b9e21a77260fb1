// Stand-in for Minecraft: a world as the 1.14 code reaches it.
package net.minecraft.world;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

public interface IWorld extends IWorldReader, IEntityReader, IWorldWriter {
	World func_201672_e();

	Random func_201674_k();

	WorldInfo func_72912_H();

	DifficultyInstance func_175649_E(BlockPos pos);

	void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);

	void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz);

	void func_217379_c(int type, BlockPos pos, int data);
}
