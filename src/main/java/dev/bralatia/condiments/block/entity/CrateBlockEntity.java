package dev.bralatia.condiments.block.entity;

import dev.bralatia.condiments.reg.ModBlocks;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;

// 27 slots holding one kind of item at a time; CrateBlock's panel moves it.
public class CrateBlockEntity extends class_2624 {
    /**
     * All non-empty slots hold one item; insert keeps it so.
     */
    private class_2371<class_1799> stacks = class_2371.method_10213(27, class_1799.field_8037);

    public CrateBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.CRATE_BLOCK_ENTITY, pos, state);
    }

    // Returns what does not fit; an empty hand pulls the stored item from the inventory.
    public class_1799 tryAddStack(class_1799 stack, class_1657 player) {
        // player is read only when pulling, so null is allowed for a non-empty stack or an empty
        // crate.
        if (!stack.method_7960()) return this.insert(stack);

        // An empty crate holds no kind yet, so it pulls nothing.
        if (!this.method_5442()) player.method_31548().field_7547.replaceAll(this::insert);
        return class_1799.field_8037;
    }

    // A stack of another item comes back untouched.
    private class_1799 insert(class_1799 stack) {
        if (!this.stacks.stream().allMatch(held -> held.method_7960() || class_1799.method_31577(held, stack))) return stack;

        // Slots fill in order: 130 apples into an empty crate leave 64, 64 and 2.
        for (int slot = 0; slot < this.stacks.size(); slot++) {
            // An empty slot first takes a stack of the item with nothing in it.
            if (this.stacks.get(slot).method_7960()) this.stacks.set(slot, stack.method_7971(0));
            class_1799 held = this.stacks.get(slot);
            // Room left in the slot: a slot at 60 takes 4 of 10, and the other 6 go on.
            int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
            held.method_7933(moved);
            stack.method_7934(moved);
        }

        this.method_5431();
        return stack.method_7960() ? class_1799.field_8037 : stack;
    }

    // One item when single, else up to a full stack gathered across slots.
    public class_1799 request(boolean single) {
        class_1799 taken = class_1799.field_8037;
        for (class_1799 held : this.stacks) {
            // Cap (1, or a full stack) minus what is taken: slots of 10 and 64 give 10, then 54.
            int room = held.method_7960() ? 0 : (single ? 1 : held.method_7914()) - taken.method_7947();
            if (room <= 0) continue;

            class_1799 part = held.method_7971(room);
            // The first part becomes the result, so the shared empty constant is never grown.
            if (taken.method_7960()) taken = part;
            else taken.method_7933(part.method_7947());
        }

        this.method_5431();
        return taken;
    }

    @Override
    public int method_5439() {
        return this.stacks.size();
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return this.stacks;
    }

    @Override
    protected void method_11281(class_2371<class_1799> stacks) {
        this.stacks = stacks;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.condiments.crate");
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return null;
    }
}
