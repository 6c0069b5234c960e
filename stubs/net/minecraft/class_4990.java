// Stand-in for Minecraft's DirectionTransformation.
package net.minecraft;

public interface class_4990 {
    class_2350 method_26388(class_2350 direction);

    default class_5000 method_26389(class_5000 orientation) {
        return class_5000.method_26425(method_26388(orientation.method_26426()), method_26388(orientation.method_26428()));
    }
}
