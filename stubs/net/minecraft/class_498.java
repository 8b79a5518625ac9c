// Stand-in for Minecraft's SignEditScreen.
package net.minecraft;

public class class_498 extends class_437 {
    public class_498() {
        super(class_2561.method_43473());
    }
}
