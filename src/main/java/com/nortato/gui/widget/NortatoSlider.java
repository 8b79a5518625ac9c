package com.nortato.gui.widget;

import com.nortato.config.SliderConfig;
import com.nortato.types.FeatureType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_3532;
import net.minecraft.class_357;

@Environment(EnvType.CLIENT)
public class NortatoSlider extends class_357 {
    private Runnable onValueChanged;

    private final SliderConfig _config;
    private final FeatureType _type;

    public NortatoSlider(int x, int y, int width, int height, double initial, SliderConfig config, FeatureType type) {
        super(x, y, width, height, class_2561.method_43473(), initial);
        this._config = config;
        this._type = type;
        // The label is set here so it shows the config value before the first drag.
        this.method_25346();
    }

    @Override
    protected void method_25346() {
        this.method_25355(this._type.getSliderText(this._config.Value));
    }

    @Override
    protected void method_25344() {
        // Maps the 0..1 slider position onto 1..max. With max 10, 0.5 gives round(4.5) + 1 = 6.
        // The clamp keeps the result in range at the ends.
        int max = this._type.getSliderMaxValue().intValue(), newVal = (int) Math.round(this.field_22753 * (max - 1)) + 1;
        this._config.Value = class_3532.method_15340(newVal, 1, max);
        this.method_25346();

        // The optional callback runs only after the config value and the label are updated.
        if (onValueChanged != null)
            onValueChanged.run();
    }

    public void SetValue() {
        var max = this._type.getSliderMaxValue();
        this.field_22753 = (this._config.Value - 1) / (max - 1);
        this.method_25346();
    }

    public void setOnValueChanged(Runnable callback) {
        this.onValueChanged = callback;
    }
}
