// Stand-in for Minecraft's KeyBinding: held state and the presses not yet taken.
package net.minecraft;

public class class_304 {
    public final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /**
     * Counts a press, unlike Minecraft's setPressed.
     */
    public void setPressed(boolean pressed) {
        if (pressed) timesPressed++;
        this.pressed = pressed;
    }
}
