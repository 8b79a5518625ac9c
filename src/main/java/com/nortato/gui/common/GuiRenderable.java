/*
 * Client-only contract for GUI elements that refresh, accept a y position, and render using mouse
 * coordinates.
 */
package com.nortato.gui.common;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public interface GuiRenderable {
    void refreshUI();
    void SetY(int y);
    void render(class_332 guiGraphics, int mouseX, int mouseY, float dt);
}
