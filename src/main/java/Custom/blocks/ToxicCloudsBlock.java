/*
 * When explodus runs on a ServerWorld, it builds a command source at the block and hands it, with
 * the text "ltmdisaster toxicclouds", to the server's command handling. On any other world it does
 * nothing. The constructor fixes field_212569_a to false in the default state.
 */
package Custom.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ToxicCloudsBlock extends AbstractTNTBlock {

	public ToxicCloudsBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j((BlockState) this.func_176223_P().func_206870_a(field_212569_a, false));
	}

	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// The ServerWorld cast inside depends on this check, so a client-side world falls through
		// with no effect.
		if (world instanceof ServerWorld) {
			// The source sits at the block's integer corner with no half-block offset, so pos (10,
			// 64, -3) gives (10.0, 64.0, -3.0). It also carries the number 4, an empty name and
			// display text, and a null entity.
			world.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
					new Vector3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), Vector2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null)
					.func_197031_a(), ("ltmdisaster" + " " + "toxicclouds"));
		}
	}
}
