/*
 * Provides an applyDefaults hook that does nothing unless an implementer overrides it.
 */
package com.nortato.config;

public interface FeatureStruct {
    default void applyDefaults() {
    }
}
