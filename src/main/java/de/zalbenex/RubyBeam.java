/*
 * Casts a beam from a point on the player along the direction dir. It steps cell by cell through
 * the block grid and breaks each non-empty cell until a check fails or RANGE is covered. When
 * damagePulse is set, it then damages living entities on the resulting segment. fire runs the
 * traversal, then the damage pass, then send, so the end point that viewers receive is the point
 * left after blocks were removed. Viewers get an integer owner id, a true flag and six
 * coordinates. stop sends the same id with a false flag and no coordinates.
 */
package de.zalbenex;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

public final class RubyBeam {
    /**
     * Caps the traversal, measured in multiples of dir, and is also the end point used when
     * nothing stops the beam earlier.
     */
    public static final double RANGE = 100.0;

    private RubyBeam() {}

    public static class_243 fire(class_3218 world, class_1657 player, boolean damagePulse) {
        class_243 start = player.method_33571();
        class_243 dir = player.method_5720().method_1029();
        class_243 end = breakAlongRay(world, player, start, dir);

        if (damagePulse) {
            // Entities are first gathered from the segment's bounding box grown by 0.3, which is
            // only a coarse filter. The predicate keeps class_1309 instances that pass method_5805
            // and fail method_7325.
            for (class_1297 entity : world.method_8333(player, new class_238(start, end).method_1014(0.3),
                    e -> e instanceof class_1309 && e.method_5805() && !e.method_7325())) {
                class_238 expanded = entity.method_5829().method_1014(0.15);
                // The precise test has two parts: the hitbox grown by 0.15 must contain start or
                // be crossed by the start-end segment, and the squared distance to start must be
                // at most RANGE squared.
                if ((expanded.method_1006(start) || expanded.method_992(start, end).isPresent())
                        && entity.method_5707(start) <= RANGE * RANGE) {
                    // Each qualifying entity takes 6.0 damage once per pulse.
                    entity.method_5643(world.method_48963().method_48802(player), 6.0f);
                }
            }
        }

        // Runs after breaking, so viewers get the actual stopping point rather than the full
        // range.
        send(world, player, start, end);
        return end;
    }

    // Walks the voxels along the ray, breaking each solid block until one can't be broken or the range ends.
    private static class_243 breakAlongRay(class_3218 world, class_1657 player, class_243 start, class_243 dir) {
        // The walk begins in the integer cell that method_15357 gives for each coordinate of
        // start.
        int x = class_3532.method_15357(start.field_1352), y = class_3532.method_15357(start.field_1351), z = class_3532.method_15357(start.field_1350);
        // These are the per-axis step signs. A zero component gets +1, which never matters because
        // that axis's tmax stays infinite.
        int sx = dir.field_1352 >= 0 ? 1 : -1, sy = dir.field_1351 >= 0 ? 1 : -1, sz = dir.field_1350 >= 0 ? 1 : -1;
        // tdx is the ray distance needed to cross one whole cell on x. Example: dir.x = 0.5 gives
        // 2.0. Zero components become infinite, so that axis is never chosen.
        double tdx = dir.field_1352 == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0 / dir.field_1352);
        double tdy = dir.field_1351 == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0 / dir.field_1351);
        double tdz = dir.field_1350 == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0 / dir.field_1350);
        // tmax_x is the ray distance to the first x boundary. Example: start.x = 3.25, x = 3 and
        // dir.x = 0.5 give (4 - 3.25) / 0.5 = 1.5. Moving negatively the boundary is x itself, and
        // numerator and dir.x are both negative, so the result stays non-negative.
        double tmax_x = dir.field_1352 == 0 ? Double.POSITIVE_INFINITY : ((sx > 0 ? x + 1 : x) - start.field_1352) / dir.field_1352;
        double tmax_y = dir.field_1351 == 0 ? Double.POSITIVE_INFINITY : ((sy > 0 ? y + 1 : y) - start.field_1351) / dir.field_1351;
        double tmax_z = dir.field_1350 == 0 ? Double.POSITIVE_INFINITY : ((sz > 0 ? z + 1 : z) - start.field_1350) / dir.field_1350;
        // The ray distance at which the current cell was entered.
        double distance = 0.0;

        while (distance < RANGE) {
            class_2338 pos = new class_2338(x, y, z);
            // A cell failing any of the three world checks ends the beam 0.001 before that cell's
            // entry point, which keeps the end in the previous cell. The value is clamped at 0 for
            // the very first cell.
            if (!world.method_24794(pos) || !world.method_22340(pos) || !world.method_8621().method_11952(pos)) {
                return start.method_1019(dir.method_1021(Math.max(0.0, distance - 0.001)));
            }
            class_2680 state = world.method_8320(pos);
            // Empty states and class_2404 blocks are passed through without a break attempt.
            // Anything else must be broken or it stops the beam.
            if (!state.method_26215() && !(state.method_26204() instanceof class_2404)) {
                // The conditions short-circuit. A negative method_26214 value stops the beam
                // before any other check, and method_8651, which does the breaking, only runs once
                // all earlier checks pass. A failed break ends the beam at that cell's entry.
                if (state.method_26214(world, pos) < 0.0f || !world.method_8505(player, pos)
                        || !player.method_7294()
                        || !world.method_8651(pos, true, player)) {
                    return start.method_1019(dir.method_1021(Math.max(0.0, distance - 0.001)));
                }
            }
            // Advances to the nearest boundary, with ties going x, then y, then z. distance takes
            // the new cell's entry value before the step.
            distance = Math.min(tmax_x, Math.min(tmax_y, tmax_z));
            if (tmax_x <= tmax_y && tmax_x <= tmax_z) {
                x += sx;
                tmax_x += tdx;
            } else if (tmax_y <= tmax_z) {
                y += sy;
                tmax_y += tdy;
            } else {
                z += sz;
                tmax_z += tdz;
            }
        }
        // Reaching RANGE without a stop yields the full-length point, even though the last cell
        // visited may reach slightly past it.
        return start.method_1019(dir.method_1021(RANGE));
    }

    private static void send(class_3218 world, class_1657 owner, class_243 start, class_243 end) {
        for (class_3222 viewer : world.method_18456()) {
            // Skips viewers more than 256 blocks from start (compared squared) and those whose
            // connection can't receive the channel.
            if (viewer.method_5707(start) > 256.0 * 256.0 || !ServerPlayNetworking.canSend(viewer, ZalbenexMod.RUBY_BEAM)) {
                continue;
            }
            // Each viewer gets a fresh buffer laid out as owner id, true, start x y z, end x y z.
            class_2540 buf = PacketByteBufs.create();
            buf.writeInt(owner.method_5628());
            buf.writeBoolean(true);
            buf.writeDouble(start.field_1352); buf.writeDouble(start.field_1351); buf.writeDouble(start.field_1350);
            buf.writeDouble(end.field_1352); buf.writeDouble(end.field_1351); buf.writeDouble(end.field_1350);
            ServerPlayNetworking.send(viewer, ZalbenexMod.RUBY_BEAM, buf);
        }
    }

    /**
     * stop has no distance filter, so every player in the world who can receive the channel gets
     * the false-flag packet, which carries only the id.
     */
    public static void stop(class_3218 world, class_1657 owner) {
        for (class_3222 viewer : world.method_18456()) {
            if (!ServerPlayNetworking.canSend(viewer, ZalbenexMod.RUBY_BEAM)) continue;
            class_2540 buf = PacketByteBufs.create();
            buf.writeInt(owner.method_5628());
            buf.writeBoolean(false);
            ServerPlayNetworking.send(viewer, ZalbenexMod.RUBY_BEAM, buf);
        }
    }
}
