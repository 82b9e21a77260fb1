// Stand-in for Minecraft: reads the en_us.json lang files of minecraft and of each loaded mod from the class path, flat string entries only.
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.ModList;

public class LanguageMap {
	private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static Map<String, String> entries;

	public static synchronized String translate(String key) {
		if (entries == null) {
			entries = new HashMap<>();
			load("assets/minecraft/lang/en_us.json");
			for (String mod : ModList.get().getModIds())
				load("assets/" + mod + "/lang/en_us.json");
		}
		return entries.getOrDefault(key, key);
	}

	private static void load(String resource) {
		try {
			Enumeration<URL> urls = LanguageMap.class.getClassLoader().getResources(resource);
			while (urls.hasMoreElements()) {
				try (InputStream in = urls.nextElement().openStream()) {
					Matcher m = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					while (m.find())
						entries.put(unescape(m.group(1)), unescape(m.group(2)));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + resource, e);
		}
	}

	private static String unescape(String s) {
		return s.replace("\\\"", "\"").replace("\\n", "\n").replace("\\\\", "\\");
	}
}
