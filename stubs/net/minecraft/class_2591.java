// Stand-in for Minecraft's BlockEntityType.
package net.minecraft;

import java.util.Set;
import java.util.function.BiFunction;

public record class_2591<T extends class_2586>(Set<class_2248> blocks) {
    public record class_2592<T extends class_2586>(Set<class_2248> blocks) {
        public static <T extends class_2586> class_2592<T> method_20528(BiFunction<class_2338, class_2680, T> factory, class_2248... blocks) {
            // The factory is ignored here; Minecraft keeps it to create block entities.
            return new class_2592<>(Set.of(blocks));
        }

        public class_2591<T> method_11034(Object type) { return new class_2591<>(blocks); }
    }
}
