package com.nortato.handler;

import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class ItemChestInventoryFillHandler {
    public static void fill(class_3222 player) {
        var handler = player.field_7512;

        // Container slots exclude slots backed by the player inventory and class_1734 slots.
        var chestSlots = handler.field_7761.stream().filter(slot -> slot.field_7871 != player.method_31548() && !(slot instanceof class_1734)).toList();
        var playerSlots = handler.field_7761.stream().filter(slot -> slot.field_7871 == player.method_31548()).toList();

        for (var invSlot : playerSlots) {
            var invStack = invSlot.method_7677();
            if (invStack.method_7960()) continue;

            // Tops each non-empty player stack up to its max count, taking from matching container
            // stacks in slot order.
            var max = invStack.method_7914();
            var missing = max - invStack.method_7947();
            if (missing <= 0) continue;

            for (var chestSlot : chestSlots) {
                var chestStack = chestSlot.method_7677();
                // A match needs an equal item and equal components. For example, 40 of 64 is
                // missing 24: a container stack of 10 gives all 10, then the next gives 14.
                if (areItemsAndComponentsEqual(invStack, chestStack)) {
                    var move = Math.min(missing, chestStack.method_7947());
                    if (move > 0) {
                        invStack.method_7933(move);
                        chestStack.method_7934(move);
                        missing -= move;

                        invSlot.method_53512(invStack.method_7972());

                        if (chestStack.method_7960()) {
                            chestSlot.method_53512(class_1799.field_8037);
                        } else {
                            chestSlot.method_53512(chestStack.method_7972());
                        }

                        if (missing <= 0) break;
                    }
                }
            }
        }

        handler.method_7623();
    }

    private static boolean areItemsAndComponentsEqual(class_1799 stack1, class_1799 stack2) {
        // Two empty stacks count as equal and one empty stack does not. invStack is never empty
        // here.
        if (stack1.method_7960() || stack2.method_7960()) {
            return stack1.method_7960() && stack2.method_7960();
        }

        if (!class_1799.method_7984(stack1, stack2)) {
            return false;
        }

        return stack1.method_57353().equals(stack2.method_57353());
    }
}
