// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public abstract class class_4970 {
    /**
     * The settings are discarded here; Minecraft keeps them on the block.
     */
    protected class_4970(class_2251 settings) {}

    /**
     * The factory is ignored and the codec is empty; Minecraft builds a working codec from the
     * factory.
     */
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { return new MapCodec<>(); }
    public static <B extends class_4970> RecordCodecBuilder<B, class_2251> method_54096() { return new RecordCodecBuilder<>(); }
    protected MapCodec<? extends class_2248> method_53969() { return new MapCodec<>(); }
    protected void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {}
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }
    protected boolean method_9498(class_2680 state) { return false; }
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; }
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 source, class_2338 sourcePos, boolean notify) {}

    // Hardness 0: broken at once.
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) { return 1.0F; }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Minecraft makes this call only when the old state also has a block entity; this stub
        // skips that check.
        if (!state.method_27852(newState.method_26204())) world.method_8544(pos);
    }

    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
    }
}
