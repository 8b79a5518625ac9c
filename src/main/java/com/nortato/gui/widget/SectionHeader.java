package com.nortato.gui.widget;

import com.nortato.gui.common.GuiRenderable;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class SectionHeader implements GuiRenderable {
    private final class_2561 _text;
    private int _y = 0;

    public SectionHeader(String stringKey) {
        this._text = class_2561.method_43471(stringKey);
    }

    @Override
    public void SetY(int y) {
        _y = y;
    }

    @Override
    public void refreshUI() {
        // do nothing
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        var tr = class_310.method_1551().field_1772;
        // Fixed left indent of 15, whatever the screen width.
        var x = 15;
        // Centres the text in a 20-high row using integer division. With tr.field_2000 of 9, the
        // offset is (20 - 9) / 2 = 5.
        var y = _y + (20 - tr.field_2000) / 2;
        context.method_51439(tr, _text, x, y, 0xFFFFF555, true);
    }
}
