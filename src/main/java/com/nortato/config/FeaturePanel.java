/*
 * Names three panels and derives a title key from each.
 */
package com.nortato.config;

public enum FeaturePanel {
    ITEM,
    MONSTER,
    SCREEN,
    ;
    public String getTitle(){
        // ITEM gives nortato.panel.title.item.
        return "nortato.panel.title."+this.name().toLowerCase();
    }
}
