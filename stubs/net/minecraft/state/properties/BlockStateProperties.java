// Stand-in for Minecraft: the shared block-state properties that the code reads.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

/**
 * Holds only six of the shared properties, unlike Minecraft's class, which defines many more.
 */
public class BlockStateProperties {
	public static final BooleanProperty field_212646_x = BooleanProperty.func_177716_a("unstable");
	public static final IntegerProperty field_208133_ah = IntegerProperty.func_177719_a("moisture", 0, 7);
	public static final IntegerProperty field_208168_U = IntegerProperty.func_177719_a("age", 0, 3);
	public static final IntegerProperty field_208170_W = IntegerProperty.func_177719_a("age", 0, 7);
	public static final DirectionProperty field_208155_H = DirectionProperty.func_196962_a("facing", Direction.values());
	public static final EnumProperty<RailShape> field_208165_Q = EnumProperty.func_177709_a("shape", RailShape.class);
}
