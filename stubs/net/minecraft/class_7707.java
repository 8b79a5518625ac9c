// Stand-in for Minecraft's HangingSignItem.
package net.minecraft;

public class class_7707 extends class_1792 {
    public class_7707(String name) {
        super(name, 16);
    }
}
