/*
 * Extends the toggle struct with the integer Value that a feature's slider edits.
 */
package com.nortato.config;

public class SliderConfig extends ToggleConfig {
    public int Value = 1;
}
