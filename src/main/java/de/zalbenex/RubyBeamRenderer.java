/*
 * Keeps the latest beam segment per owner id on the client and draws every live one after entities
 * each frame. update stores or removes entries, the render callback drops stale ones by world
 * time, and renderBeam turns each segment into crossed flat quads. All state sits in one static
 * map, which is cleared on disconnect.
 */
package de.zalbenex;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.joml.Matrix4f;

public final class RubyBeamRenderer {
    /**
     * tick is the world time handed to update, and it is used to expire beams that stop being
     * refreshed.
     */
    private record Beam(class_243 start, class_243 end, long tick) {}
    /**
     * Keyed by owner id, so a newer update for the same owner replaces the old segment.
     */
    private static final Map<Integer, Beam> BEAMS = new HashMap<>();

    private RubyBeamRenderer() {}

    public static void update(int owner, boolean active, class_243 start, class_243 end, long tick) {
        if (active) BEAMS.put(owner, new Beam(start, end, tick));
        else BEAMS.remove(owner);
    }

    public static void register() {
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> BEAMS.clear());
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            long now = context.world().method_8510();
            // An entry survives only if refreshed within 4 ticks. Example: stored at tick 100, it
            // is drawn through 104 and dropped at 105. An entry whose tick is later than now is
            // dropped too.
            BEAMS.entrySet().removeIf(e -> now - e.getValue().tick > 4 || now < e.getValue().tick);
            // Returns before pushing, so the matrix stack is only touched when something will be
            // drawn.
            if (BEAMS.isEmpty() || context.consumers() == null) return;
            class_4587 matrices = context.matrixStack();
            class_243 camera = context.camera().method_19326();
            matrices.method_22903();
            // Shifting by the negated camera position lets beam coordinates stay in world space.
            // The surrounding push and pop keep the shift from reaching later rendering.
            matrices.method_22904(-camera.field_1352, -camera.field_1351, -camera.field_1350);
            Matrix4f matrix = matrices.method_23760().method_23761();
            class_4588 vertices = context.consumers().getBuffer(class_1921.method_23593());
            for (Beam beam : BEAMS.values()) {
                renderBeam(vertices, matrix, beam.start, beam.end);
            }
            matrices.method_22909();
        });
    }

    static void renderBeam(class_4588 vertices, Matrix4f matrix, class_243 rawStart, class_243 end) {
        // If start and end coincide, dir has near-zero squared length, falls under 0.5, and
        // nothing is drawn.
        class_243 dir = end.method_1020(rawStart).method_1029();
        if (dir.method_1027() < 0.5) return;
        // side is the cross product with the vertical axis. For a near-vertical beam this
        // vanishes, so the x axis is used instead.
        class_243 side = dir.method_1036(new class_243(0, 1, 0));
        if (side.method_1027() < 0.001) side = new class_243(1, 0, 0);
        side = side.method_1029();
        // up is perpendicular to both dir and side, so each pair of quads crosses at right angles
        // and the beam shows from any angle around its axis.
        class_243 up = dir.method_1036(side).method_1029();
        // Only the start is moved, down 0.3 and 0.22 along side, so the beam leaves beside and
        // below the given start but still ends exactly at end.
        class_243 start = rawStart.method_1031(0, -0.3, 0).method_1019(side.method_1021(0.22));
        // Translucent red outer laser.
        quad(vertices, matrix, start, end, side.method_1021(0.14), 225, 12, 35, 140);
        // Each outer quad is 0.28 wide, being offset 0.14 either way from the line.
        quad(vertices, matrix, start, end, up.method_1021(0.14), 225, 12, 35, 140);
        // Hot bright core, kept fully opaque in the vanilla render layer.
        quad(vertices, matrix, start, end, side.method_1021(0.045), 255, 225, 180, 255);
        quad(vertices, matrix, start, end, up.method_1021(0.045), 255, 225, 180, 255);
    }

    private static void quad(class_4588 v, Matrix4f m, class_243 start, class_243 end, class_243 side, int red, int green, int blue, int alpha) {
        // The corners go start-minus, end-minus, end-plus, start-plus, walking the rectangle's
        // outline in order.
        vertex(v, m, start.method_1020(side), red, green, blue, alpha);
        vertex(v, m, end.method_1020(side), red, green, blue, alpha);
        vertex(v, m, end.method_1019(side), red, green, blue, alpha);
        vertex(v, m, start.method_1019(side), red, green, blue, alpha);
    }
    private static void vertex(class_4588 v, Matrix4f m, class_243 pos, int r, int g, int b, int a) {
        v.method_22918(m, (float) pos.field_1352, (float) pos.field_1351, (float) pos.field_1350).method_1336(r,g,b,a).method_1344();
    }
}
