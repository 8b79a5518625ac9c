/*
 * Holds one enabled flag, false by default; applyDefaults adds no behaviour.
 */
package com.nortato.config;

public class ToggleConfig implements FeatureStruct {
    public boolean Enabled = false;

    @Override
    public void applyDefaults() {
        FeatureStruct.super.applyDefaults();
    }
}
