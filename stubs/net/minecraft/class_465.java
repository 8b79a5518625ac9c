// Stand-in for Minecraft's HandledScreen: a screen over a screen handler.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    private final T handler;

    public class_465(T handler) {
        super(class_2561.method_43473());
        this.handler = handler;
    }

    public T method_17577() { return handler; }
}
