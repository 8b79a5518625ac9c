/*
 * Defines a network message with no fields, identified only by the ID built from
 * NortatoIds.PATH_ITEM_CHEST_INVENTORY_MERGE.
 */
package com.nortato.payLoad;

import com.nortato.constant.NortatoIds;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ChestInventoryMergePayload() implements class_8710 {

    public static final class_8710.class_9154<ChestInventoryMergePayload> ID =
            new class_8710.class_9154<>(NortatoIds.PATH_ITEM_CHEST_INVENTORY_MERGE.getIdentifier());
    /**
     * The codec wraps one shared instance, so every decode yields that instance and the message
     * carries no data.
     */
    public static final class_9139<class_2540, ChestInventoryMergePayload> CODEC =
            class_9139.method_56431(new ChestInventoryMergePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
