// Stand-in for the game's entity type: the factory that makes its entities, and their size.
package net.minecraft;

public final class class_1299<T extends class_1297> {
	public final Factory<T> factory;
	public final class_4048 dimensions;

	public class_1299(Factory<T> factory, class_4048 dimensions) {
		this.factory = factory;
		this.dimensions = dimensions;
	}

	public interface Factory<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
