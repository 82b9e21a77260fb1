/*
 * Holds SmokeTNTBlock's red, green and blue values in its tile data.
 */
package custom.block;

import net.minecraft.tileentity.TileEntity;

public class SmokeTNTTileEntity extends TileEntity
{
	public SmokeTNTTileEntity()
	{
		super(BlockRegistry.smoke_tnt_tile_entity);
	}
}
