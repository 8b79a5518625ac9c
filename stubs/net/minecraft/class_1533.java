// Stand-in for Minecraft's ItemFrameEntity.
package net.minecraft;

public class class_1533 extends class_1297 {
    public class_1799 heldStack = class_1799.field_8037;

    public class_1533(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public class_1799 method_6940() { return heldStack; }
}
