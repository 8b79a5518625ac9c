/*
 * Default GLFW key codes for two hotkeys, held as compile-time constants in a class that cannot be
 * instantiated.
 */
package com.nortato.constant;

import org.lwjgl.glfw.GLFW;

/**
 * Default keycodes and constants
 */
public final class DefaultSettings
{
    public static final int NORTATO_MENU_HOTKEY = GLFW.GLFW_KEY_KP_SUBTRACT;
    public static final int PICKUP_RADIUS_TOGGLE_KEYCODE = GLFW.GLFW_KEY_GRAVE_ACCENT;

    private DefaultSettings() { }
}
