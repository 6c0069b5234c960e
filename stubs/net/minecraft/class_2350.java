// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    final int x, y, z;

    class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    static class_2350 byOffset(int x, int y, int z) {
        for (class_2350 side : values()) if (side.x == x && side.y == y && side.z == z) return side;
        return null;
    }

    double dot(class_243 vec) { return x * vec.field_1352 + y * vec.field_1351 + z * vec.field_1350; }

    public class_2350 method_10153() { return byOffset(-x, -y, -z); }
    /**
     * Up and down return themselves here; Minecraft throws for them.
     */
    public class_2350 method_10170() { return byOffset(-z, y, x); }
}
