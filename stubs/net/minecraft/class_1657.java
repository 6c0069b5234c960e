// Stand-in for Minecraft's PlayerEntity, on the server; the main hand is slot 0.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661();
    private final boolean creative;

    public class_1657(class_1937 world, class_243 eyes, class_243 look, boolean creative) { super(world, eyes); rotation = look; this.creative = creative; }

    public boolean method_7337() { return creative; }
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_5998(class_1268 hand) { return inventory.field_7547.get(0); }
    public void method_6122(class_1268 hand, class_1799 stack) { inventory.field_7547.set(0, stack); }

    // Fills empty slots only; what does not fit stays in stack.
    public boolean method_7270(class_1799 stack) {
        int before = stack.method_7947();
        for (int slot = 0; slot < 36; slot++) if (inventory.field_7547.get(slot).method_7960()) inventory.field_7547.set(slot, stack.method_7971(64));
        return stack.method_7947() < before;
    }

    /**
     * Ignores retainOwnership and sets no owner or motion; Minecraft's sets the thrower when it is
     * true.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), pos.field_1352, pos.field_1351, pos.field_1350, stack);
        method_37908().method_8649(item);
        return item;
    }
}
