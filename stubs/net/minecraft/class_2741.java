// Stand-in for Minecraft's Properties.
package net.minecraft;

public class class_2741 {
    public static final class_2754<class_5000> field_23333 = new class_2754<>(class_5000.field_23391);
    public static final class_2754<class_2768> field_12542 = new class_2754<>(class_2768.field_12665);
    public static final class_2758 field_12511 = new class_2758();
}
