// Stand-in for the loader API's world render events, with the frame context and the host's vertex-keeping consumer.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class WorldRenderEvents {
	public static final ClientTickEvents.Event<AfterEntities> AFTER_ENTITIES = new ClientTickEvents.Event<>();

	public interface AfterEntities {
		void afterEntities(Context context);
	}

	public record Context(class_1937 world, Consumers consumers, class_4587 matrixStack, Camera camera) {}

	public interface Camera {
		class_243 method_19326();
	}

	public record Vertex(Vector3f pos, int[] rgba) {}

	public static final class Consumers implements class_4588 {
		public final List<Vertex> vertices = new ArrayList<>();

		/**
		 * Every layer gets this same consumer, unlike the game's separate buffer per layer.
		 */
		public class_4588 getBuffer(class_1921 layer) { return this; }

		@Override
		public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
			vertices.add(new Vertex(matrix.transformPosition(x, y, z, new Vector3f()), new int[4]));
			return this;
		}

		@Override
		public class_4588 method_1336(int red, int green, int blue, int alpha) {
			System.arraycopy(new int[] {red, green, blue, alpha}, 0, vertices.get(vertices.size() - 1).rgba(), 0, 4);
			return this;
		}

		@Override
		public void method_1344() {}
	}
}
