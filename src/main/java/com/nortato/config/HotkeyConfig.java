/*
 * Extends the toggle struct with the key code and GLFW modifier bits that the settings screen
 * records.
 */
package com.nortato.config;

public class HotkeyConfig extends ToggleConfig {
    public int Key = 0;
    public int Mod = 0;
}
