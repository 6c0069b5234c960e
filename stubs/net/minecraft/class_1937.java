// Stand-in for Minecraft's World, in memory.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final Map<class_2338, Integer> power = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }
    /**
     * Reads the hand-set power map, not neighbouring signals as Minecraft does.
     */
    public int method_49804(class_2338 pos) { return power.getOrDefault(pos, 0); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    // As a chunk does: the old block hears of it, then a new block gets its entity.
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2237 block && !old.method_27852(block)) blockEntities.put(pos, block.method_10123(pos, state));
        return true;
    }

    // There are no comparators here to update.
    public void method_8455(class_2338 pos, class_2248 block) {}

    // The nearest face the ray enters, each block a full cube; a miss has no side.
    public class_3965 method_17742(class_3959 context) {
        class_243 start = context.method_17750();
        class_243 ray = context.method_17747().method_1023(start.field_1352, start.field_1351, start.field_1350);
        class_3965 hit = new class_3965(context.method_17747(), null, null);
        for (class_2338 pos : states.keySet()) for (class_2350 side : class_2350.values()) {
            class_243 centre = class_243.method_24953(pos);
            double distance = (side.dot(centre) + 0.5 - side.dot(start)) / side.dot(ray);
            class_243 point = start.method_1019(ray.method_1021(distance));
            class_243 offset = point.method_1023(centre.field_1352, centre.field_1351, centre.field_1350);
            boolean onFace = Math.max(Math.abs(offset.field_1352), Math.max(Math.abs(offset.field_1351), Math.abs(offset.field_1350))) < 0.5 + 1e-9;
            if (onFace && side.dot(ray) < 0 && distance >= 0 && start.method_1022(point) < start.method_1022(hit.method_17784())
                && !method_8320(pos).method_27852(class_2246.field_10124)) hit = new class_3965(point, side, pos);
        }
        return hit;
    }
}
