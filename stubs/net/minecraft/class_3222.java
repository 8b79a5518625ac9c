// Stand-in for Minecraft's ServerPlayerEntity; opening a container shows its screen on this player's client.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world, new class_1661());
        world.method_8503().method_3760().method_14571().add(this);
    }

    public class_3218 method_51469() { return (class_3218) world; }

    public void method_17355(class_2621 container) {
        field_7512 = new class_1703(container.inventory, method_31548());
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724 != null && client.field_1724.serverPlayer == this) {
            client.method_1507(new class_476(field_7512));
        }
    }
}
