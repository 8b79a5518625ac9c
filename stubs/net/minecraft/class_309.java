// Stand-in for Minecraft's Keyboard: a press goes to the open screen and its after-key-press listeners,
// or, with no screen open, to the key bindings.
package net.minecraft;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import org.lwjgl.glfw.GLFW;

public class class_309 {
    private final class_310 client;

    public class_309(class_310 client) {
        this.client = client;
    }

    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        class_437 screen = client.field_1755;
        if (screen != null && action != GLFW.GLFW_RELEASE) {
            screen.method_25404(key, scancode, modifiers);
            ScreenKeyboardEvents.afterKeyPress(screen).invoker().afterKeyPress(screen, key, scancode, modifiers);
            return;
        }
        for (class_304 binding : KeyBindingHelper.BINDINGS) {
            if (binding.code == key) binding.setPressed(action != GLFW.GLFW_RELEASE);
        }
    }
}
