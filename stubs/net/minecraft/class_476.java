// Stand-in for Minecraft's GenericContainerScreen (chests).
package net.minecraft;

public class class_476 extends class_465<class_1703> {
    public class_476(class_1703 handler) {
        super(handler);
    }
}
