// Stand-in for Minecraft's BlockMirror.
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    public class_4990 method_26380() {
        return side -> class_2350.byOffset(this == field_11301 ? -side.x : side.x, side.y, this == field_11300 ? -side.z : side.z);
    }
}
