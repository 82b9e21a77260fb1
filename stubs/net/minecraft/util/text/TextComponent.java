// Stand-in for Minecraft: text with appended siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements ITextComponent {
	private final List<ITextComponent> siblings = new ArrayList<>();

	protected abstract String getContents();

	@Override
	public ITextComponent func_150257_a(ITextComponent sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder(getContents());
		for (ITextComponent s : siblings)
			b.append(s.getString());
		return b.toString();
	}

	@Override
	public String toString() {
		// Minecraft's toString gives a debug form, not the plain text.
		return getString();
	}
}
