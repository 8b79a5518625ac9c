package com.nortato.handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class ItemChestInventorySortHandler {
    public static void sort(class_3222 player) {
        var handler = player.field_7512;

        // Sorts every slot not backed by the player inventory, whatever the open container is.
        var containerSlots = new ArrayList<class_1735>();
        for (var slot : handler.field_7761) {
            if (slot.field_7871 != player.method_31548()) {
                containerSlots.add(slot);
            }
        }

        var stacks = new ArrayList<class_1799>();
        for (var slot : containerSlots) {
            stacks.add(slot.method_7677());
        }

        var merged = mergeAndSort(stacks);

        // Slots past the end of the merged list are set to field_8037.
        for (int i = 0; i < containerSlots.size(); i++) {
            containerSlots.get(i).method_53512(i < merged.size() ? merged.get(i) : class_1799.field_8037);
        }

        handler.method_7623();
    }

    private static List<class_1799> mergeAndSort(List<class_1799> original) {
        var grouped = new HashMap<String, List<class_1799>>();

        for (var stack : original) {
            if (stack.method_7960()) continue;

            String itemKey = stack.method_7909().getClass().getName();
            String nbtKey = stack.method_57353().toString();
            String key = itemKey + "_" + nbtKey;

            grouped.computeIfAbsent(key, k -> new ArrayList<>()).add(stack.method_7972());
        }

        var result = new ArrayList<class_1799>();

        for (var group : grouped.values()) {
            if (group.isEmpty()) continue;

            var sample = group.get(0);
            int total = group.stream().mapToInt(class_1799::method_7947).sum();
            int max = sample.method_7914();

            // Each group is repacked into full stacks plus one remainder. For example, 150 with
            // max 64 gives 64, 64 and 22.
            while (total >= max) {
                var full = sample.method_7972();
                full.method_7939(max);
                result.add(full);
                total -= max;
            }

            if (total > 0) {
                var partial = sample.method_7972();
                partial.method_7939(total);
                result.add(partial);
            }
        }

        // Orders by item class name, then by component string, so the HashMap order of groups has
        // no effect on the result.
        result.sort((s1, s2) -> {
            int itemCompare = s1.method_7909().getClass().getName().compareTo(s2.method_7909().getClass().getName());
            if (itemCompare != 0) return itemCompare;

            String nbt1 = s1.method_57353().toString();
            String nbt2 = s2.method_57353().toString();
            return nbt1.compareTo(nbt2);
        });

        return result;
    }
}
