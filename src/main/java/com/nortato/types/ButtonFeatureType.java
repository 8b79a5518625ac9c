/*
 * Names the three button actions SAVE, RESET and CLOSE.
 */
package com.nortato.types;

public enum ButtonFeatureType {
    SAVE, RESET, CLOSE
}
