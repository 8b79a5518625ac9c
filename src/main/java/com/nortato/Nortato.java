/*
 * Wires up the server side: use-entity and use-block callbacks, a per-tick pickup-radius hook, an
 * after-death experience hook, and four client-to-server request packets. A block use goes to
 * ItemChestInteractionFilter first and reaches ItemSugarCaneBoneUseHandler only on one filter
 * result. Each packet ID is registered with its codec before its receiver. Each receiver ignores
 * the payload's contents, uses only the sending player, and queues the matching handler on the
 * server instead of calling it inline.
 */
package com.nortato;

import com.nortato.handler.ItemChestInteractionFilter;
import com.nortato.handler.ItemChestInventoryFillHandler;
import com.nortato.handler.ItemChestInventoryMergeHandler;
import com.nortato.handler.ItemChestInventorySortHandler;
import com.nortato.handler.ItemInventorySortHandler;
import com.nortato.handler.ItemPickupRadiusHandler;
import com.nortato.handler.ItemSugarCaneBoneUseHandler;
import com.nortato.handler.MonsterExperienceMultiplierHandler;
import com.nortato.payLoad.ChestInventoryFillPayload;
import com.nortato.payLoad.ChestInventoryMergePayload;
import com.nortato.payLoad.InventorySortPayload;
import com.nortato.payLoad.RequestChestSortPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.server.MinecraftServer;

public class Nortato implements ModInitializer {
    @Override
    public void onInitialize() {
        // 인게임 상호작용 필터
        UseEntityCallback.EVENT.register(ItemChestInteractionFilter::useEntityCallback);
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_1269 actionResult = ItemChestInteractionFilter.useBlockCallback(player, world, hand, hitResult);
            // Only a field_5811 result from the filter lets ItemSugarCaneBoneUseHandler run; any
            // other filter result is returned as-is, so the filter decides first on every block
            // use.
            return actionResult == class_1269.field_5811 ? ItemSugarCaneBoneUseHandler.useBlockCallback(player, world, hand, hitResult) : actionResult;
        });

        // 아이템 줍기 범위 조절
        ServerTickEvents.END_SERVER_TICK.register(ItemPickupRadiusHandler::onServerTick);

        // 몬스터 경험치 조절
        ServerLivingEntityEvents.AFTER_DEATH.register(MonsterExperienceMultiplierHandler::afterDeath);

        // 인벤토리 정리 패킷
        // -- 코덱 등록 (클라이언트 -> 서버)
        PayloadTypeRegistry.playC2S().register(InventorySortPayload.ID, InventorySortPayload.CODEC);
        // None of the receivers below reads its payload, so the ID and CODEC pairing serves only
        // to let each packet be decoded and routed to its receiver.
        PayloadTypeRegistry.playC2S().register(RequestChestSortPayload.ID, RequestChestSortPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ChestInventoryFillPayload.ID, ChestInventoryFillPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ChestInventoryMergePayload.ID, ChestInventoryMergePayload.CODEC);
        
        // -- 데이터 받으면 핸들러에게 보냄 
        ServerPlayNetworking.registerGlobalReceiver(InventorySortPayload.ID, (payload, context) -> {
            // The server is taken from the sending player; when method_5682 returns null, the
            // request is dropped with no reply or retry.
            MinecraftServer server = context.player().method_5682();
            if (server != null) {
                // server.execute queues the sort as a task on the server's executor, and the
                // player is read from context again when that task runs.
                server.execute(() -> ItemInventorySortHandler.sortPlayerInventory(context.player()));
            }
        });
        ServerPlayNetworking.registerGlobalReceiver(RequestChestSortPayload.ID, (payload, context) -> {
            MinecraftServer server = context.player().method_5682();
            if (server != null) {
                // Same pattern as the inventory sort: a null server drops the request; otherwise
                // ItemChestInventorySortHandler runs as a queued task.
                server.execute(() -> ItemChestInventorySortHandler.sort(context.player()));
            }
        });
        // Fill and merge follow the same pattern, and since only the player is passed, each
        // handler must work out what to act on from the player alone.
        ServerPlayNetworking.registerGlobalReceiver(ChestInventoryFillPayload.ID, (payload, context) -> {
            MinecraftServer server = context.player().method_5682();
            if (server != null) {
                server.execute(() -> ItemChestInventoryFillHandler.fill(context.player()));
            }
        });
        ServerPlayNetworking.registerGlobalReceiver(ChestInventoryMergePayload.ID, (payload, context) -> {
            MinecraftServer server = context.player().method_5682();
            if (server != null) {
                server.execute(() -> ItemChestInventoryMergeHandler.merge(context.player()));
            }
        });
    }
}
