// Stand-in for Minecraft's LockableContainerBlockEntity.
package net.minecraft;

public abstract class class_2624 extends class_2586 {
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    public abstract int method_5439();
    protected abstract class_2371<class_1799> method_11282();
    protected abstract void method_11281(class_2371<class_1799> stacks);
    protected abstract class_2561 method_17823();
    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    public boolean method_5442() { return method_11282().stream().allMatch(class_1799::method_7960); }
}
