// Stand-in for Minecraft's ItemEntity; nothing ticks here.
package net.minecraft;

import java.util.UUID;

public class class_1542 extends class_1297 {
    public final class_1799 stack;
    public UUID owner;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) { super(world, new class_243(x, y, z)); this.stack = stack; }

    public void method_6975() {}
    public void method_6988() {}
    public void method_48349(UUID owner) { this.owner = owner; }
}
