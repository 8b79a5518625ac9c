package com.nortato;

import com.nortato.handler.ItemSignEditBlockerHandler;
import com.nortato.handler.ScreenHudRenderHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Client-only entry point. It only wires up the HUD and sign-edit handlers, and the key handling
 * lives in NortatoKeybinds.
 */
@Environment(EnvType.CLIENT)
public class NortatoClient implements ClientModInitializer {
	/**
	 * Declared but not used by this class.
	 */
	private static final Logger LOGGER = LogManager.getLogger("Nortato");

	@Override
	public void onInitializeClient() {
		// HUD 렌더링 등록
		ScreenHudRenderHandler.register();
		// 표지판 편집 차단 핸들러 등록
        ItemSignEditBlockerHandler.register();
	}
}
