// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    public static int method_7608(class_2586 entity) {
        if (!(entity instanceof class_2624 container)) return 0;
        float fill = 0;
        for (class_1799 stack : container.method_11282()) fill += stack.method_7947() / 64F;
        // Assumes 64 per stack, unlike Minecraft.
        return fill == 0 ? 0 : 1 + (int) (fill / container.method_5439() * 14);
    }
}
