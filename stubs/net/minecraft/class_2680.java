// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Object> values) {
    public boolean method_27852(class_2248 block) { return method_26204 == block; }

    /**
     * An absent property gives null here; Minecraft throws.
     */
    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) { return (T) values.get(property); }

    /**
     * Returns a fresh state on each call; Minecraft reuses cached ones.
     */
    public <T, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Object> values = new HashMap<>(this.values);
        values.put(property, value);
        return new class_2680(method_26204, values);
    }
}
