// Stand-in for the game's text: a translation key with its formatting, read through the loaded translations.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2561 {
	public static final Map<String, String> translations = new HashMap<>();
	public final String key;
	public class_124 formatting;

	private class_2561(String key) { this.key = key; }

	public static class_2561 method_43471(String key) { return new class_2561(key); }

	public class_2561 method_27692(class_124 formatting) {
		this.formatting = formatting;
		return this;
	}

	public String getString() { return translations.getOrDefault(key, key); }
}
