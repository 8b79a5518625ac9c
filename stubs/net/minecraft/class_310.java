// Stand-in for Minecraft's MinecraftClient: the open screen, the player and world, the keyboard and the window.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    public class_746 field_1724;
    public class_1937 field_1687;
    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774 = new class_309(this);
    public final class_757 field_1773 = new class_757();
    private final class_1041 window = new class_1041();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }

    /**
     * Unlike Minecraft, the old screen is not told it was removed, and null stays null even with
     * no world.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
            ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, window.method_4486(), window.method_4502());
        }
    }

    /** One client tick: the end-of-tick callbacks. */
    public void method_1574() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
