// Stand-in for Minecraft: literal chat text.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	protected String getContents() {
		return text;
	}
}
