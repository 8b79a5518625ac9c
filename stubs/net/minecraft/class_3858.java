// Stand-in for Minecraft's AbstractFurnaceScreenHandler.
package net.minecraft;

public class class_3858 extends class_1703 {
    public class_3858(class_1263 furnace, class_1661 playerInventory) {
        super(furnace, playerInventory);
    }
}
