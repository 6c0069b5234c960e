// Stand-in for Minecraft's AbstractRailBlock.
package net.minecraft;

public abstract class class_2241 extends class_2248 {
    public static final class_2769<Boolean> field_27096 = new class_2769<>(false);

    /**
     * Drops forbidCurves; Minecraft's keeps it to bar curved shapes.
     */
    protected class_2241(boolean forbidCurves, class_4970.class_2251 settings) { super(settings); }

    public abstract class_2769<class_2768> method_9474();
}
