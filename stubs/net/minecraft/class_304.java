// Stand-in for the game's key binding: translation key, input type, key code and category, with the host's presses.
package net.minecraft;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_304 {
	public final String translationKey, category;
	public final class_3675.class_307 type;
	public final int code;
	private int presses;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
		this.type = type;
		this.code = code;
		this.category = category;
	}

	public static void press(int code) {
		for (class_304 binding : KeyBindingHelper.bindings) if (binding.code == code) binding.presses++;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
