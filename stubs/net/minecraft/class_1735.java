// Stand-in for Minecraft's Slot: one index of an inventory.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;

    public class_1735(class_1263 inventory, int index) {
        this.field_7871 = inventory;
        this.index = index;
    }

    public class_1799 method_7677() { return field_7871.method_5438(index); }
    public void method_53512(class_1799 stack) { field_7871.method_5447(index, stack); }
    public boolean method_7680(class_1799 stack) { return true; }
}
