// Stand-in for Minecraft's WallSignBlock.
package net.minecraft;

public class class_2551 extends class_2248 {
    public static final class_2769<class_2350> field_11726 = new class_2769<>();

    public class_2551(class_1792 item) {
        super(item);
    }
}
