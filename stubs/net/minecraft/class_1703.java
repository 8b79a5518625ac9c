// Stand-in for Minecraft's ScreenHandler: the container's slots, then the player's 27 main and 9 hotbar slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    public class_1703(class_1263 container, class_1661 playerInventory) {
        for (int i = 0; container != null && i < container.size(); i++) field_7761.add(new class_1735(container, i));
        for (int i = 0; i < 36; i++) field_7761.add(new class_1735(playerInventory, (i + 9) % 36));
    }

    /** Client and server share the same stacks in the stand-in, so there is nothing to send. */
    public void method_7623() {
    }
}
