/*
 * Tile entity with no behaviour of its own; its constructor binds it to
 * BlockRegistry.smoke_tnt_tile_entity.
 */
package Custom.tileentities;

import Custom.blocks.BlockRegistry;

import net.minecraft.tileentity.TileEntity;

public class SmokeTNTTileEntity extends TileEntity {

    public SmokeTNTTileEntity() {
        super(BlockRegistry.smoke_tnt_tile_entity);
    }

}
