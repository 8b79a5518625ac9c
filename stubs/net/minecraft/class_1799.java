// Stand-in for Minecraft's ItemStack: an item, a count and the stack's own components.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    public final Map<String, Object> components = new TreeMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public static boolean method_7984(class_1799 a, class_1799 b) { return a.item == b.item; }

    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public int method_7914() { return item == null ? 64 : item.maxCount; }
    public void method_7939(int count) { if (this != field_8037) this.count = count; }
    public void method_7933(int amount) { method_7939(count + amount); }
    public void method_7934(int amount) { method_7939(count - amount); }
    /**
     * The name is the item's raw name as literal text, not Minecraft's translated item name.
     */
    public class_2561 method_7964() { return class_2561.method_43470(item == null ? "air" : item.name); }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_7972() { return method_46651(count); }

    /** The item's own components and the stack's, as the game merges them. */
    public Map<String, Object> method_57353() {
        // Only item_name and max_stack_size come from the item, while Minecraft merges in all of
        // the item's default components.
        Map<String, Object> all = new TreeMap<>(components);
        if (item != null) {
            all.putIfAbsent("item_name", item.name);
            all.putIfAbsent("max_stack_size", item.maxCount);
        }
        return all;
    }

    @Override
    public String toString() { return method_7947() + " " + method_7964().getString() + (components.isEmpty() ? "" : components); }
}
