// Stand-in for Minecraft's Entity; its eyes are at its position.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public final class_243 pos;
    protected class_243 rotation;
    private final class_1937 world;
    private class_243 velocity;
    private final UUID uuid = UUID.randomUUID();
    private boolean sneaking;

    public class_1297(class_1937 world, class_243 pos) { this.world = world; this.pos = pos; }

    public class_1937 method_37908() { return world; }
    public class_243 method_5836(float tickDelta) { return pos; }
    public class_243 method_5828(float tickDelta) { return rotation; }
    /**
     * Null until method_18800 runs; Minecraft's Entity starts with a zero vector.
     */
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public UUID method_5667() { return uuid; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
}
