/*
 * Maps each fixed label of the settings screen, the hotkey texts and the compass directions to a
 * translation key, and turns it into text or a plain string.
 */
package com.nortato.config;

import net.minecraft.class_2561;

/**
 * Translation keys of the texts that are not named after a feature or a panel.
 */
public enum StringKey {
    CATEGORY("nortato.category"),
    TITLE_SETTINGS("nortato.title.settings"),
    PICKUP_RADIUS_NAME("nortato.item_pickup_radius.name"),
    SCREEN_ZOOM("nortato.screen_zoom.name"),
    BUTTON_SAVE("nortato.button.save"),
    BUTTON_RESET("nortato.button.reset"),
    BUTTON_CLOSE("nortato.button.close"),
    BUTTON_ON("nortato.button.on"),
    BUTTON_OFF("nortato.button.off"),
    HOTKEY_WAITING("nortato.hotkey.waiting"),
    HOTKEY_CONTROL("nortato.hotkey.control"),
    HOTKEY_SHIFT("nortato.hotkey.shift"),
    HOTKEY_ALT("nortato.hotkey.alt"),
    SCREEN_COORDS_DIRECTION_NORTH("nortato.screen.direction.north"),
    SCREEN_COORDS_DIRECTION_SOUTH("nortato.screen.direction.south"),
    SCREEN_COORDS_DIRECTION_WEST("nortato.screen.direction.west"),
    SCREEN_COORDS_DIRECTION_EAST("nortato.screen.direction.east"),
    ;

    private final String key;

    StringKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * SettingsTest checks that no drawn text still starts with "nortato.", which depends on this
     * text resolving the key.
     */
    public class_2561 asText() {
        return class_2561.method_43471(key);
    }

    /**
     * Resolves through asText, so callers get the translated words. hotkeyText joins these, and
     * SettingsTest sees HOTKEY_ALT followed by "Q" drawn as "Alt + Q".
     */
    public String asString() {
        return asText().getString();
    }
}
