// Stand-in for Minecraft: chat text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();

	ITextComponent func_150257_a(ITextComponent sibling);

	default ITextComponent func_150258_a(String text) {
		return func_150257_a(new StringTextComponent(text));
	}
}
