package com.nortato.gui.views;

import com.nortato.NortatoConfig;
import com.nortato.config.StringKey;
import com.nortato.gui.NortatoScreen;
import com.nortato.gui.common.GuiRenderable;
import com.nortato.types.ButtonFeatureType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

/**
 * Side panel with the save, reset and close buttons. It takes no row in the list layout, so
 * refreshUI and SetY do nothing.
 */
@Environment(EnvType.CLIENT)
public class SideView implements GuiRenderable {
    private final int width, height;
    public final class_4185 save, reset, close;

    public SideView(NortatoScreen screen) {
        // Buttons are 80 wide and sit 10 in from the right edge of the scaled window, not the
        // screen's own width.
        var buttonX = class_310.method_1551().method_22683().method_4486() - 80 - 10;
        this.width = screen.field_22789;
        this.height = screen.field_22790;

        // The config is saved before method_25419 runs on the screen.
        this.save = class_4185.method_46430(StringKey.BUTTON_SAVE.asText(), btn -> {
            NortatoConfig.save();
            screen.method_25419();
        }).method_46434(buttonX, calcY(ButtonFeatureType.SAVE), 80, 20).method_46431();
        // After resetAll, every widget in screen.widgets refreshes so its shown value matches the
        // reset config.
        this.reset = class_4185.method_46430(StringKey.BUTTON_RESET.asText(), btn -> {
            NortatoConfig.resetAll();
            for (var widget : screen.widgets) {
                widget.refreshUI();
            }
        }).method_46434(buttonX, calcY(ButtonFeatureType.RESET), 80, 20).method_46431();
        // The config is reloaded through NortatoConfig.load() before method_25419, so the screen
        // does not save anything on close.
        this.close = class_4185.method_46430(StringKey.BUTTON_CLOSE.asText(), btn -> {
            NortatoConfig.load();
            screen.method_25419();
        }).method_46434(buttonX, calcY(ButtonFeatureType.CLOSE), 80, 20).method_46431();

        screen.registerChild(this.save);
        screen.registerChild(this.reset);
        screen.registerChild(this.close);
    }

    /**
     * Buttons stack upward from 10 above the window bottom, each 20 high with a 2 gap. Ordinal 2
     * subtracts 22, giving a top at height - 32. Ordinal 0 subtracts 66, giving height - 76.
     */
    private static int calcY(ButtonFeatureType feature) {
        var retVal = class_310.method_1551().method_22683().method_4502() - 10;
        retVal -= 20 * (3 - feature.ordinal());
        retVal -= 2 * (3 - feature.ordinal());
        return retVal;
    }

    @Override
    public void refreshUI() {
        // do nothing
    }

    @Override
    public void SetY(int y) {
        // do nothing
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        // The panel runs from width - 95 to width - 5: 90 wide with a 5 margin on the right.
        var x0 = width - 90 - 5;
        var x1 = width - 5;

        int y0 = 7, yBorder = y0 - 2;
        var y1 = height - 5 - 2;

        // Top and bottom each get a two-pixel border, one grey line and one dark line, around the
        // translucent body.
        context.method_25294(x0, yBorder, x1, yBorder + 1, 0x80808080);
        context.method_25294(x0, yBorder + 1, x1, yBorder + 2, 0xC0000000);
        context.method_25294(x0, y0, x1, y1, 0x80000000);
        context.method_25294(x0, y1, x1, y1 + 1, 0xC0000000);
        context.method_25294(x0, y1 + 1, x1, y1 + 2, 0x80808080);

        save.method_25394(context, mouseX, mouseY, delta);
        reset.method_25394(context, mouseX, mouseY, delta);
        close.method_25394(context, mouseX, mouseY, delta);
    }
}
