// Stand-in for Minecraft's LootableContainerBlockEntity, such as a chest: 27 slots.
package net.minecraft;

public class class_2621 extends class_2586 {
    public final class_1263 inventory = new class_1263(27);
}
