// Stand-in for Minecraft: who is asking for a block's shape.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
