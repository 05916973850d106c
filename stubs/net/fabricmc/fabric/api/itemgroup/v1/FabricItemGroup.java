// Stand-in for the loader API's item group builder; the group it builds is the same object, and lists its entries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public final class FabricItemGroup {
	public class_2561 title;
	public Supplier<class_1799> icon;
	private BiConsumer<Object, Entries> entries;

	public static FabricItemGroup builder() { return new FabricItemGroup(); }

	public FabricItemGroup method_47321(class_2561 title) {
		this.title = title;
		return this;
	}

	public FabricItemGroup method_47320(Supplier<class_1799> icon) {
		this.icon = icon;
		return this;
	}

	public FabricItemGroup method_47317(BiConsumer<Object, Entries> entries) {
		this.entries = entries;
		return this;
	}

	/**
	 * Returns this builder as the group, whereas the game's build() makes a new item group.
	 */
	public FabricItemGroup method_47324() { return this; }

	public List<class_1799> stacks() {
		Entries listed = new Entries();
		entries.accept(null, listed);
		return listed.stacks;
	}

	public static final class Entries {
		final List<class_1799> stacks = new ArrayList<>();

		public void method_45421(class_1792 item) { stacks.add(new class_1799(item)); }
	}
}
