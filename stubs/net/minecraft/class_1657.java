// Stand-in for Minecraft's PlayerEntity: an inventory, an off-hand stack and the open screen handler.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory;
    public class_1799 offHand = class_1799.field_8037;
    public class_1703 field_7512;

    public class_1657(class_1937 world, class_1661 inventory) {
        super(world, 0, 64, 0);
        this.inventory = inventory;
        // This handler has only the 36 inventory slots, while Minecraft's player handler also has
        // crafting, armor and off-hand slots.
        this.field_7512 = new class_1703(null, inventory);
    }

    public class_1661 method_31548() { return inventory; }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.method_5438(inventory.selectedSlot) : offHand; }

    @Override
    public boolean method_31747() { return true; }
}
