/*
 * Client-side hotkeys: registers three key bindings, loads the saved configuration, and on each
 * client tick handles the settings key, the pickup-radius toggle and the held state of the zoom
 * key. When a screen finishes initializing, afterKeyPress is attached only to screens that look
 * like the player's inventory or a chest-like container. afterKeyPress then matches the pressed
 * key and modifiers against four configured hotkeys and sends at most one request packet, which
 * Nortato's receivers turn into a sort, merge or fill on the server.
 */
package com.nortato;

import com.nortato.config.HotkeyConfig;
import com.nortato.config.SliderConfig;
import com.nortato.config.StringKey;
import com.nortato.gui.NortatoScreen;
import com.nortato.payLoad.ChestInventoryFillPayload;
import com.nortato.payLoad.ChestInventoryMergePayload;
import com.nortato.payLoad.InventorySortPayload;
import com.nortato.payLoad.RequestChestSortPayload;
import com.nortato.types.FeatureType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_489;
import net.minecraft.class_746;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class NortatoKeybinds implements ClientModInitializer {
    private static final String CATEGORY = StringKey.CATEGORY.asString();
	private static final Logger LOGGER = LogManager.getLogger("Nortato");


    private static class_304 openSettingsKey;
    private static class_304 togglePickupKey;
    /**
     * Public and written each tick by the listener below from method_1434 of the zoom binding, but
     * only while a player exists; while field_1724 is null it keeps its last value.
     */
    public static boolean isZooming = false;
    private static class_304 zoomKeyBinding;

    @Override
    public void onInitializeClient() {
    	// 키바인딩 등록
        openSettingsKey = KeyBindingHelper.registerKeyBinding(new class_304(StringKey.TITLE_SETTINGS.asString()                , class_3675.class_307.field_1668, GLFW.GLFW_KEY_KP_SUBTRACT, CATEGORY));
        togglePickupKey = KeyBindingHelper.registerKeyBinding(new class_304(StringKey.PICKUP_RADIUS_NAME.asString()   			, class_3675.class_307.field_1668, GLFW.GLFW_KEY_GRAVE_ACCENT, CATEGORY));
        zoomKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(StringKey.SCREEN_ZOOM.getKey()					, class_3675.class_307.field_1668, GLFW.GLFW_KEY_C, CATEGORY));

        // 설정 불러오기
        NortatoConfig.load();

        // 실시간 감지되는 키바인딩
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
        	// 설정창 여는 버튼
            while (openSettingsKey.method_1436()) {
            	// The settings screen opens only when field_1755 is null; a press that arrives
            	// while it is set is ignored.
            	if (client.field_1755 == null) {
					LOGGER.debug("설정창 열기");
					client.method_1507(new NortatoScreen());
				}
            }
            // 아이템 줍기 범위 토글 버튼
            while (togglePickupKey.method_1436()) {
            	SliderConfig config = NortatoConfig.getSliderConfig(FeatureType.ITEM_PICKUP_RADIUS);
            	// Each true from method_1436 in a tick flips Enabled once, so two reports in one
            	// tick leave it unchanged and three leave it flipped.
            	config.Enabled = !config.Enabled;
            }

            // 플레이어가 없으면 무시
            if (client.field_1724 == null) {
				// Both keys above are already handled by this point, so they work with no player;
				// only the zoom update is skipped.
				return;
			}

            // 실시간 줌 상태 관리
            isZooming = zoomKeyBinding.method_1434();
        });

        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            class_746 player = client.field_1724;
            if (player == null) {
				return;
			}
            
            // A handled screen counts as the player's inventory when any slot's field_7871 is the
            // very same object as player.method_31548().
            boolean inventory = screen instanceof class_465<?> handled 
            		&& handled.method_17577().field_7761.stream()
            			.anyMatch(s -> s.field_7871 == player.method_31548());
            boolean chest = screen instanceof class_476 
            		|| screen.getClass().getSimpleName().contains("EnderChest")
            		|| screen.getClass().getSimpleName().contains("ShulkerBox");
            if(!inventory && !chest) {
            	return;
            }
            // The listener is attached per screen and only after these checks pass, so
            // afterKeyPress never runs for screens that fail them.
            ScreenKeyboardEvents.afterKeyPress(screen).register(NortatoKeybinds::afterKeyPress);
        });

    }
    
    /**
     * Re-checks the screen type, adding class_489 and backpack-named screens, then tests the
     * hotkeys in a fixed order and sends only the first match; if inventory sort and chest sort
     * share a key and modifiers, a chest screen sends only InventorySortPayload.
     */
    private static void afterKeyPress(class_437 screen, int keyCode, int scanCode, int modifiers) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (player == null) {
			return;
		}
        boolean inventory = screen instanceof class_465<?> handled 
        		&& handled.method_17577().field_7761.stream()
        			.anyMatch(s -> s.field_7871 == player.method_31548());
        boolean chest = screen instanceof class_476 
        		|| screen instanceof class_489
        		|| screen.getClass().getSimpleName().contains("EnderChest")
        		|| screen.getClass().getSimpleName().contains("ShulkerBox");
        boolean backpack = screen.getClass().getSimpleName().contains("BackpackScreen");
        LOGGER.info("screen Name: {}", screen.getClass().getSimpleName());
        HotkeyConfig inventorySort = NortatoConfig.getHotkeyConfig(FeatureType.ITEM_INVENTORY_SORT);
        HotkeyConfig chestSort = NortatoConfig.getHotkeyConfig(FeatureType.ITEM_CHEST_INVENTORY_SORT);
        HotkeyConfig chestInventoryMerge = NortatoConfig.getHotkeyConfig(FeatureType.ITEM_CHEST_INVENTORY_MERGE);
        HotkeyConfig chestInventoryFill = NortatoConfig.getHotkeyConfig(FeatureType.ITEM_CHEST_INVENTORY_FILL);
        // The modifier test needs every bit in Mod and allows extra ones: with Mod 1 (GLFW shift),
        // shift plus control gives modifiers 3, and 3 & 1 == 1 matches; Mod 0 matches any
        // modifiers.
        if ((chest || inventory) && inventorySort.Enabled 
    			&& inventorySort.Key == keyCode 
        		&& (modifiers & inventorySort.Mod) == inventorySort.Mod) {
    		ClientPlayNetworking.send(new InventorySortPayload());
    	} else if(chest && chestSort.Enabled 
    			&& chestSort.Key == keyCode 
        		&& (modifiers & chestSort.Mod) == chestSort.Mod) {
    		ClientPlayNetworking.send(new RequestChestSortPayload());
    	} else if((chest || backpack) && chestInventoryMerge.Enabled 
    			&& chestInventoryMerge.Key == keyCode 
        		&& (modifiers & chestInventoryMerge.Mod) == chestInventoryMerge.Mod) {
            // Merge and fill also accept backpack-named screens, but such a screen reaches this
            // method only if it passed the inventory test when it was initialized.
            ClientPlayNetworking.send(new ChestInventoryMergePayload());
    	} else if((chest || backpack) && chestInventoryFill.Enabled 
    			&& chestInventoryFill.Key == keyCode 
        		&& (modifiers & chestInventoryFill.Mod) == chestInventoryFill.Mod) {
    		ClientPlayNetworking.send(new ChestInventoryFillPayload());
    	}
    }
}
