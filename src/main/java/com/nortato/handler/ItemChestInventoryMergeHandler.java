package com.nortato.handler;

import java.util.List;

import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3705;
import net.minecraft.class_3706;
import net.minecraft.class_3858;

public class ItemChestInventoryMergeHandler {
    public static void merge(class_3222 player) {
        var handler = player.field_7512;

        // Every non-player slot counts as container, with no class_1734 exclusion as in the fill
        // handler.
        var chestSlots = handler.field_7761.stream().filter(slot -> slot.field_7871 != player.method_31548()).toList();
        var playerInventorySlots = handler.field_7761.stream().filter(slot -> slot.field_7871 == player.method_31548()).toList();

        // For class_3858, class_3705 and class_3706 handlers, items only join existing stacks and
        // never go into empty slots.
        boolean isFurnaceType = handler instanceof class_3858 || handler instanceof class_3705 || handler instanceof class_3706;

        // One-count samples are taken before any insertion, so only types already present in the
        // container attract player items.
        var chestItemTypes = chestSlots.stream()
                .map(class_1735::method_7677)
                .filter(s -> !s.method_7960())
                .map(s -> s.method_46651(1))
                .toList();

        for (var invSlot : playerInventorySlots) {
            var invStack = invSlot.method_7677();
            if (invStack.method_7960()) continue;

            for (var chestItem : chestItemTypes) {
                if (class_1799.method_7984(invStack, chestItem)) {
                    // A copy is inserted, and whatever is left is written back to the player slot.
                    // That leftover is field_8037 when all of it fit.
                    var toInsert = invStack.method_7972();
                    var remaining = insertIntoChest(chestSlots, toInsert, isFurnaceType);

                    invSlot.method_53512(remaining);
                    // Stops at the first matching sample so a stack is inserted only once.
                    break;
                }
            }
        }

        handler.method_7623();
    }

    private static class_1799 insertIntoChest(List<class_1735> chestSlots, class_1799 stackToInsert, boolean isFurnaceType) {
        // 既存スタックへの結合
        for (var slot : chestSlots) {
            var existing = slot.method_7677();
            // Fills matching, partly filled stacks first, limited by max count and method_7680.
            // For example, 50 of 64 takes 14 from 20, leaving 6.
            if (areItemsAndComponentsEqual(existing, stackToInsert) && slot.method_7680(stackToInsert)) {
                var max = existing.method_7914();
                var canAdd = max - existing.method_7947();
                if (canAdd > 0) {
                    var move = Math.min(canAdd, stackToInsert.method_7947());

                    existing.method_7933(move);
                    stackToInsert.method_7934(move);

                    slot.method_53512(existing.method_7972());

                    if (stackToInsert.method_7960()) return class_1799.field_8037;
                }
            }
        }

        // 空きスロットへの挿入（炉では禁止）
        if (!isFurnaceType) {
            // The whole remainder then goes into the first empty slot that accepts it.
            for (var slot : chestSlots) {
                if (slot.method_7677().method_7960() && slot.method_7680(stackToInsert)) {
                    slot.method_53512(stackToInsert.method_7972());
                    return class_1799.field_8037;
                }
            }
        }

        // Returns what found no room. The stack comes back unchanged when nothing matched.
        return stackToInsert;
    }

    private static boolean areItemsAndComponentsEqual(class_1799 stack1, class_1799 stack2) {
        if (stack1.method_7960() || stack2.method_7960()) {
            return stack1.method_7960() && stack2.method_7960();
        }

        if (!class_1799.method_7984(stack1, stack2)) {
            return false;
        }

        return stack1.method_57353().equals(stack2.method_57353());
    }
}
