// Stand-in for Minecraft and Forge: data kept for one block in the world.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	private final CompoundNBT tileData = new CompoundNBT();
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;

	public TileEntity(TileEntityType<?> type) {
	}

	public void setWorldAndPos(World world, BlockPos pos) {
		this.field_145850_b = world;
		this.field_174879_c = pos;
	}

	/** Marks the block's data as changed; the stand-in keeps no chunks to save, so nothing more happens. */
	public void func_70296_d() {
	}

	public CompoundNBT getTileData() {
		return tileData;
	}
}
