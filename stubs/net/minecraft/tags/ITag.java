// Stand-in for Minecraft: a named group of blocks or fluids.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(T element);
}
