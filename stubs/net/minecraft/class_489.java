// Stand-in for Minecraft's handled screen class_489.
package net.minecraft;

public class class_489 extends class_465<class_1703> {
    public class_489(class_1703 handler) {
        super(handler);
    }
}
