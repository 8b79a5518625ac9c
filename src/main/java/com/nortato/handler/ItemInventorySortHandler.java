package com.nortato.handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ItemInventorySortHandler {
    private static final Logger LOGGER = LogManager.getLogger("Nortato");

    public static void sortPlayerInventory(class_3222 player) {
        var inventory = player.method_31548();
        // Only slots 9 to 35 are sorted, 27 in all. The subList end is exclusive, so slots 0 to 8
        // and 36 upward stay untouched.
        var original = new ArrayList<>(inventory.method_67533().subList(9, 36));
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

            var sample = group.getFirst();
            int total = group.stream().mapToInt(class_1799::method_7947).sum();
            int max = sample.method_7914();

            // Same repacking as the container sort: 100 with max 64 gives 64 and 36.
            while (total >= max) {
                var fullStack = sample.method_7972();
                fullStack.method_7939(max);
                result.add(fullStack);
                total -= max;
            }

            if (total > 0) {
                var remainder = sample.method_7972();
                remainder.method_7939(total);
                result.add(remainder);
            }
        }

        result.sort((s1, s2) -> {
            int typeCompare = s1.method_7909().getClass().getName().compareTo(s2.method_7909().getClass().getName());
            if (typeCompare != 0) return typeCompare;

            String nbt1 = s1.method_57353().toString();
            String nbt2 = s2.method_57353().toString();
            return nbt1.compareTo(nbt2);
        });

        // Pads with field_8037 to exactly 27, so every sorted slot is rewritten and any leftovers
        // are cleared.
        while (result.size() < 27) {
            result.add(class_1799.field_8037);
        }

        for (int i = 0; i < 27; i++) {
            // i + 9 maps each result index back to inventory slot 9 to 35.
            inventory.method_5447(i + 9, result.get(i));
        }
    }
}
