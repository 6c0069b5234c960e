// Stand-in for Minecraft's BlockRotation.
package net.minecraft;

public enum class_2470 {
    field_11467, field_11463, field_11464, field_11465;

    public class_4990 method_26383() {
        return side -> {
            for (int turn = 0; turn < ordinal(); turn++) side = side.method_10170();
            return side;
        };
    }
}
