/*
 * Instead of spawning an entity, explodus runs the command "ltmdisaster toxicclouds" through the
 * world's func_73046_m command manager, so the inherited entity field is left as it is. The
 * constructor gives func_180632_j the base state with field_212569_a false.
 */
package custom.block;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ToxicCloudsBlock extends AbstractTNTBlock {
	public ToxicCloudsBlock(Block.Properties PROPERTIES) {
		super(PROPERTIES);
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_212569_a, Boolean.valueOf(false)));
	}

	@Override
	public void explodus(World world, BlockPos pos, @Nullable LivingEntity igniter) {
		// The (ServerWorld) cast below depends on this check passing first; without it the cast
		// could fail on the other side.
		if (!(world.func_201672_e().field_72995_K)) {
			// run the disaster command server-side at the block position
			if (world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"ltmdisaster toxicclouds");
		}
	}
}
