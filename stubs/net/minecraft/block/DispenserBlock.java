// Stand-in for Minecraft: a dispenser, which faces a direction; it keeps the behaviour registered for each item.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.item.Item;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;

public class DispenserBlock extends Block {
	public static final DirectionProperty field_176441_a = BlockStateProperties.field_208155_H;
	private static final Map<Item, IDispenseItemBehavior> BEHAVIORS = new HashMap<>();

	public DispenserBlock(Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_176441_a, Direction.NORTH));
	}

	public static void func_199774_a(IItemProvider item, IDispenseItemBehavior behavior) {
		BEHAVIORS.put(item.func_199767_j(), behavior);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Only the facing is added; Minecraft's dispenser also has a triggered flag.
		builder.func_206894_a(field_176441_a);
	}
}
