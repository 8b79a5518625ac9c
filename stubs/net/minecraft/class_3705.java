// Stand-in for one of Minecraft's furnace screen handlers.
package net.minecraft;

public class class_3705 extends class_3858 {
    public class_3705(class_1263 furnace, class_1661 playerInventory) {
        super(furnace, playerInventory);
    }
}
