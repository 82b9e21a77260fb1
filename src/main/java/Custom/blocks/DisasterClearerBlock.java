/*
 * Runs the server command ltmdisaster clear when explodus is called in a ServerWorld, and does
 * nothing in other worlds. Unlike the entity-spawning blocks, it never assigns the inherited
 * entity field and does not use the igniter argument.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class DisasterClearerBlock extends AbstractTNTBlock {

    public DisasterClearerBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    public void explodus(World worldIn, BlockPos blockpos, @Nullable LivingEntity entity) {
        if (worldIn instanceof ServerWorld) {
            // The command source sits at the block's whole-number coordinates, without the 0.5
            // offset, with permission level 4, an empty name and no entity; func_197031_a is
            // applied before the command manager runs it.
            worldIn.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p()), Vector2f.field_189974_a, (ServerWorld) worldIn, 4, "", new StringTextComponent(""), worldIn.func_73046_m(), null).func_197031_a(), "ltmdisaster clear");
        }
    }
}
