package com.nortato.constant;

/**
 * Default keycodes and constants
 */
public final class DefaultSettings
{
    public static final int NORTATO_MENU_HOTKEY = 0x14D;
    public static final int PICKUP_RADIUS_TOGGLE_KEYCODE = 0x60;

    /**
     * Private constructor stops this constants-only class from being instantiated.
     */
    private DefaultSettings() { }
}
