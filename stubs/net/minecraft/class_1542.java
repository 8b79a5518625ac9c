// Stand-in for Minecraft's ItemEntity: a stack lying in the world, picked up into a player's inventory.
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;
    public int pickupDelay;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, x, y, z);
        this.stack = stack;
    }

    public boolean method_6977() { return pickupDelay > 0; }

    public void method_5694(class_1657 player) {
        if (world.field_9236 || method_6977()) return;
        player.method_31548().insertStack(stack);
        if (stack.method_7960()) discard();
    }
}
