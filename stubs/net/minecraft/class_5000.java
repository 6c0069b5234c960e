// Stand-in for Minecraft's JigsawOrientation.
package net.minecraft;

public record class_5000(class_2350 method_26426, class_2350 method_26428) {
    public static final class_5000 field_23391 = new class_5000(class_2350.field_11043, class_2350.field_11036);

    public static class_5000 method_26425(class_2350 facing, class_2350 rotation) { return new class_5000(facing, rotation); }
}
