// Stand-in for Minecraft: chat text looked up by key in the loaded en_us language files.
package net.minecraft.util.text;

import java.util.Objects;

import net.minecraft.util.text.translation.LanguageMap;

public class TranslationTextComponent extends TextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	protected String getContents() {
		String pattern = LanguageMap.translate(key);
		if (args.length == 0)
			return pattern;
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = Objects.toString(args[i]);
		return String.format(pattern, shown);
	}
}
