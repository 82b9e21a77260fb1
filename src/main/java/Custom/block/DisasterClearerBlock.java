/*
 * explodus runs the server command "ltmdisaster clear" from a command source placed at this block
 * instead of creating an entity, and does nothing when no server is returned.
 */
package custom.block;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class DisasterClearerBlock extends AbstractTNTBlock
{
    public DisasterClearerBlock(Block.Properties blockProperties) {
        super(blockProperties);
        func_180632_j(this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {

        // Returns when the world's field_72995_K flag is set or func_73046_m() gives null; every
        // later step calls that server, so this check has to run first.
        if (world.func_201672_e().field_72995_K || world.func_201672_e().func_73046_m() == null) {

            return;
        }
        // The source sits at the block's integer coordinates without a 0.5 offset, so (10, 64, -3)
        // stays (10.0, 64.0, -3.0), with permission level 4, empty names and no entity.
        CommandSource source = new CommandSource(ICommandSource.field_213139_a_,
                new Vec3d(pos.func_177958_n(),
                        pos.func_177956_o(),
                        pos.func_177952_p()),
                Vec2f.field_189974_a,
                (ServerWorld) world,
                4,
                (""),
                (new StringTextComponent("")),
                world.func_201672_e().func_73046_m(),
                null);
        world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(source.func_197031_a(), "ltmdisaster clear");
    }
}
