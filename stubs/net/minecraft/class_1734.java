// Stand-in for Minecraft's CraftingResultSlot: shows the recipe's result, which only taking it crafts.
package net.minecraft;

public class class_1734 extends class_1735 {
    public class_1734(class_1263 inventory, int index) {
        super(inventory, index);
    }

    @Override
    public boolean method_7680(class_1799 stack) { return false; }
}
