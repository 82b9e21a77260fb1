// Stand-in for Minecraft: data a mod keeps with a world, by name.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	public WorldSavedData(String name) {
	}

	public abstract void func_76184_a(CompoundNBT nbt);

	public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

	/** Marks the data to be saved; the stand-in keeps it in memory only, so nothing follows. */
	public void func_76185_a() {
	}
}
