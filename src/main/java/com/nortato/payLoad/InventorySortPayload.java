/*
 * Defines a network message with no fields, whose only content is its ID from
 * NortatoIds.PATH_ITEM_SORT_INVENTORY.
 */
package com.nortato.payLoad;

import com.nortato.constant.NortatoIds;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record InventorySortPayload() implements class_8710 {

    public static final class_8710.class_9154<InventorySortPayload> ID =
            new class_8710.class_9154<>(NortatoIds.PATH_ITEM_SORT_INVENTORY.getIdentifier());
    /**
     * The codec is built around one shared instance, so every decode yields that instance and no
     * data travels.
     */
    public static final class_9139<class_2540, InventorySortPayload> CODEC =
            class_9139.method_56431(new InventorySortPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
