// Stand-in for Minecraft's PlayerInventory: 36 main slots, 0-8 the hotbar.
package net.minecraft;

import java.util.List;

public class class_1661 extends class_1263 {
    public int selectedSlot;

    public class_1661() {
        super(36);
    }

    public List<class_1799> method_67533() { return stacks; }

    /** Fills equal stacks first, then empty slots; what is taken leaves the given stack. */
    public void insertStack(class_1799 stack) {
        // The game tries the selected slot and off hand first.
        for (int i = 0; i < size() && !stack.method_7960(); i++) {
            class_1799 slot = method_5438(i);
            if (class_1799.method_7984(slot, stack) && slot.method_57353().equals(stack.method_57353())) {
                int move = Math.min(slot.method_7914() - slot.method_7947(), stack.method_7947());
                slot.method_7933(move);
                stack.method_7934(move);
            }
        }
        for (int i = 0; i < size() && !stack.method_7960(); i++) {
            if (method_5438(i).method_7960()) {
                method_5447(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
    }
}
