// Stand-in for Fabric API's ScreenKeyboardEvents: one after-key-press event per screen.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public final class ScreenKeyboardEvents {
    private static final Map<class_437, Event<AfterKeyPress>> AFTER_KEY_PRESS = new WeakHashMap<>();

    /**
     * A null screen gets its own shared event here, because WeakHashMap accepts a null key; Fabric
     * API throws a NullPointerException for a null screen.
     */
    public static Event<AfterKeyPress> afterKeyPress(class_437 screen) {
        return AFTER_KEY_PRESS.computeIfAbsent(screen, s -> new Event<>(listeners -> (scr, key, scancode, modifiers) -> listeners.forEach(l -> l.afterKeyPress(scr, key, scancode, modifiers))));
    }

    public interface AfterKeyPress {
        void afterKeyPress(class_437 screen, int key, int scancode, int modifiers);
    }
}
