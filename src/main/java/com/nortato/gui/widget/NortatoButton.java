package com.nortato.gui.widget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;

@Environment(EnvType.CLIENT)
public class NortatoButton extends class_4185 {
    /**
     * The button starts at y 0, so callers must set y themselves. Width defaults to 50, and height
     * is always 20.
     */
    public NortatoButton(class_2561 text, int x, class_4185.class_4241 onPress) {
        super(x, 0, 50, 20, text, onPress, field_40754);
    }

    public NortatoButton(class_2561 text, int x, int w, class_4185.class_4241 onPress) {
        super(x, 0, w, 20, text, onPress, field_40754);
    }
}
