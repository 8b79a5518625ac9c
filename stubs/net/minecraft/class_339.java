// Stand-in for Minecraft's ClickableWidget: a box with a message that reacts to clicks inside it.
package net.minecraft;

public abstract class class_339 {
    protected int x, y, width, height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_46419(int y) { this.y = y; }
    public void method_25355(class_2561 message) { this.message = message; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(class_310.method_1551().field_1772, message, x, y + (height - 8) / 2, -1, true);
    }

    /**
     * Any button counts here, while Minecraft's widget needs the left button and an active,
     * visible widget.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        method_25348(mouseX, mouseY);
        return true;
    }

    public abstract void method_25348(double mouseX, double mouseY);
}
