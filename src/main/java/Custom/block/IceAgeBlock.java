/*
 * Turns this block's detonation into a server command: explodus builds a command source at the
 * block and hands "ltmdisaster ice_age" to the server's command handler, so the actual effect
 * comes from that command.
 */
package custom.block;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.LivingEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class IceAgeBlock extends AbstractTNTBlock {

    public IceAgeBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(field_212569_a, false));
    }

    @Override
    public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter)
    {
        // Only a ServerWorld has a server that can run the command, so on any other world the call
        // does nothing. The source sits at the block's integer corner, so pos (10, 64, -3) gives
        // (10.0, 64.0, -3.0). It runs at permission level 4 with an empty name, and the igniter is
        // not passed on.
        if (world instanceof ServerWorld) {
            MinecraftServer server = world.func_73046_m();
            server.func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(), "ltmdisaster ice_age");
        }
    }
}
