// Stand-in for Minecraft's SignItem.
package net.minecraft;

public class class_1822 extends class_1792 {
    public class_1822(String name) {
        super(name, 16);
    }
}
