// Stand-in for Minecraft's HangingSignEditScreen.
package net.minecraft;

public class class_7744 extends class_437 {
    public class_7744() {
        super(class_2561.method_43473());
    }
}
