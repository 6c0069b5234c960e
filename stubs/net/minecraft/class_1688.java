// Stand-in for Minecraft's AbstractMinecartEntity: the exit lookup that the mod's mixin wraps.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

public abstract class class_1688 extends class_1297 {
    protected class_1688(class_1937 world, class_243 pos) { super(world, pos); }

    protected void method_7513(class_2338 pos, class_2680 state) { method_22864(state.method_11654(class_2741.field_12542)); }

    private static Pair<class_2382, class_2382> method_22864(class_2768 shape) { return null; }
}
