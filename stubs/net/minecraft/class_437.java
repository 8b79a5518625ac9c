// Stand-in for Minecraft's Screen: its size, its input children, key presses, clicks and closing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public class_310 field_22787;
    public int field_22789, field_22790;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() { }

    protected <T extends class_339> T method_25429(T child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }
    /**
     * This returns false for every key, while Minecraft's Screen closes on Escape and moves focus
     * on Tab.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    public void method_25419() { field_22787.method_1507(null); }
}
