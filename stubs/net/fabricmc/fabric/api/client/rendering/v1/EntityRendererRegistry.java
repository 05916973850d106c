// Stand-in for the loader API's entity renderer registry: it keeps each type's renderer factory.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_953;

public final class EntityRendererRegistry {
	public static final Map<class_1299<?>, Factory<?>> factories = new HashMap<>();

	public static <E extends class_1297> void register(class_1299<? extends E> type, Factory<E> factory) { factories.put(type, factory); }

	public interface Factory<E extends class_1297> {
		class_953<E> create(Object context);
	}
}
