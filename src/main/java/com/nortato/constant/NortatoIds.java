/*
 * Holds one fixed string key per constant and turns each into a class_2960 identifier on request.
 */
package com.nortato.constant;

import net.minecraft.class_2960;

public enum NortatoIds {
    MOD_ID("nortato-teron"),
    PATH_SCREEN_HUD_LAYER("nortato-hud-layer"),
    PATH_ITEM_SORT_INVENTORY("nortato-item-sort-inventory"),
    PATH_ITEM_SORT_CHEST("nortato-item-sort-chest"),
    PATH_ITEM_CHEST_INVENTORY_MERGE("nortato-item-chest-inventory-merge"),
    PATH_ITEM_CHEST_INVENTORY_FILL("nortato-item-chest-inventory-fill"),

    HUD_LAYER("hud_layer"),
    ;

    private final String key;

    NortatoIds(String key) {
        this.key = key;
    }

    /**
     * HUD_LAYER, for example, pairs nortato-teron with hud_layer, while MOD_ID pairs nortato-teron
     * with itself.
     */
    public class_2960 getIdentifier(){
        // Every constant, MOD_ID included, becomes an identifier in the MOD_ID namespace.
        return class_2960.method_60655(MOD_ID.key,key);
    }
}
