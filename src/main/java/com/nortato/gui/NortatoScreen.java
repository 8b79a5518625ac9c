/*
 * Lays out the settings screen on each method_25426 call. Each FeaturePanel gets a SectionHeader,
 * then a FeatureRow for every FeatureType of that panel, each 22 pixels below the last, and a
 * SideView goes last. Rows read and change the live structs from NortatoConfig directly, so a
 * click takes effect before any save. Rebinding spans two methods: a row's hotkey button sets
 * listening, and method_25404 stores the next non-modifier key with its modifier bits and clears
 * listening.
 */
package com.nortato.gui;

import com.nortato.NortatoConfig;
import com.nortato.config.FeaturePanel;
import com.nortato.config.HotkeyConfig;
import com.nortato.config.SliderConfig;
import com.nortato.config.StringKey;
import com.nortato.gui.common.GuiRenderable;
import com.nortato.gui.views.SideView;
import com.nortato.gui.widget.NortatoButton;
import com.nortato.gui.widget.NortatoSlider;
import com.nortato.gui.widget.SectionHeader;
import com.nortato.types.FeatureType;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

/**
 * Settings screen: a header per panel, a row per feature of that panel, and the save/reset/close side view.
 */
@Environment(EnvType.CLIENT)
public class NortatoScreen extends class_437 {
    /**
     * method_25394 draws these in list order, so the SideView added last is drawn after every row.
     */
    public final List<GuiRenderable> widgets = new ArrayList<>();
    /**
     * Hotkey row waiting for the next key press, or null.
     */
    private FeatureRow listening;

    public NortatoScreen() {
        super(StringKey.TITLE_SETTINGS.asText());
    }

    /**
     * Public wrapper over method_25429 for class_4185 buttons. FeatureRow calls it for its toggle
     * and hotkey buttons; its slider goes to method_25429 directly.
     */
    public void registerChild(class_4185 button) {
        this.method_25429(button);
    }

    @Override
    protected void method_25426() {
        // Clearing both lets a repeated method_25426 call start from an empty list with no row
        // waiting for a key.
        widgets.clear();
        listening = null;
        // Example: a first panel with two features puts its header at y 10 and its rows at 32 and
        // 54, and the next panel's header follows at 76.
        int y = 10;
        for (FeaturePanel panel : FeaturePanel.values()) {
            GuiRenderable header = new SectionHeader(panel.getTitle());
            header.SetY(y);
            widgets.add(header);
            y += 22;
            for (FeatureType type : FeatureType.values()) {
                // Within a panel, rows follow FeatureType declaration order.
                if (type.getFeaturePanel() != panel) continue;
                GuiRenderable row = new FeatureRow(type);
                row.SetY(y);
                widgets.add(row);
                y += 22;
            }
        }
        widgets.add(new SideView(this));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        for (GuiRenderable widget : widgets) {
            widget.render(context, mouseX, mouseY, delta);
        }
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // A modifier key alone is not a hotkey; wait for the key pressed with it.
        if (listening != null && (keyCode < GLFW.GLFW_KEY_LEFT_SHIFT || keyCode > GLFW.GLFW_KEY_RIGHT_SUPER)) {
            HotkeyConfig config = NortatoConfig.getHotkeyConfig(listening.type);
            config.Key = keyCode;
            config.Mod = modifiers;
            // listening is cleared before refreshUI so that the row shows the new binding rather
            // than the waiting text.
            FeatureRow row = listening;
            listening = null;
            row.refreshUI();
            // While a row listens, any other key is stored, Escape included, because returning
            // here keeps super from seeing it.
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * Prefixes Ctrl, Shift and Alt in that order from the Mod bits, ignoring other bits, then adds
     * the key. Codes above GLFW_KEY_SPACE (32) up to GLFW_KEY_GRAVE_ACCENT (96) print as that
     * character, matching GLFW's ASCII key codes; any other code prints as "#" plus the number.
     * Key 81 with GLFW_MOD_ALT gives "Alt + Q", the default Key 0 gives "#0", and F1 (290) gives
     * "#290".
     */
    private static String hotkeyText(HotkeyConfig config) {
        String text = (config.Mod & GLFW.GLFW_MOD_CONTROL) != 0 ? StringKey.HOTKEY_CONTROL.asString() : "";
        text += (config.Mod & GLFW.GLFW_MOD_SHIFT) != 0 ? StringKey.HOTKEY_SHIFT.asString() : "";
        text += (config.Mod & GLFW.GLFW_MOD_ALT) != 0 ? StringKey.HOTKEY_ALT.asString() : "";
        return text + (config.Key > GLFW.GLFW_KEY_SPACE && config.Key <= GLFW.GLFW_KEY_GRAVE_ACCENT ? Character.toString(config.Key) : "#" + config.Key);
    }

    /**
     * One feature: its name, an on/off button, and a slider or a hotkey button for features that have one.
     */
    private class FeatureRow implements GuiRenderable {
        private final FeatureType type;
        private final NortatoButton toggle;
        /**
         * A NortatoSlider for SliderConfig features, a hotkey NortatoButton for HotkeyConfig
         * features, and null for plain toggles.
         */
        private final class_339 control;
        private int y;

        FeatureRow(FeatureType type) {
            this.type = type;
            this.toggle = new NortatoButton(class_2561.method_43473(), 200, btn -> {
                var config = NortatoConfig.getToggleConfig(type);
                config.Enabled = !config.Enabled;
                refreshUI();
            });
            registerChild(toggle);
            // The exact struct class is compared, so a subclass of SliderConfig or HotkeyConfig
            // would get no control.
            if (type.getStructClass() == SliderConfig.class) {
                NortatoSlider slider = new NortatoSlider(260, 0, 120, 20, 0, NortatoConfig.getSliderConfig(type), type);
                slider.setOnValueChanged(this::refreshUI);
                control = method_25429(slider);
            } else if (type.getStructClass() == HotkeyConfig.class) {
                NortatoButton button = new NortatoButton(class_2561.method_43473(), 260, 120, btn -> {
                    // Only one row listens at a time: the row that was listening is refreshed so
                    // it drops its waiting text.
                    FeatureRow previous = listening;
                    listening = this;
                    if (previous != null) previous.refreshUI();
                    refreshUI();
                });
                registerChild(button);
                control = button;
            } else {
                control = null;
            }
            // Both labels were built empty; this call fills them from the config before the first
            // draw.
            refreshUI();
        }

        @Override
        public void refreshUI() {
            toggle.method_25355((NortatoConfig.getToggleConfig(type).Enabled ? StringKey.BUTTON_ON : StringKey.BUTTON_OFF).asText());
            if (control instanceof NortatoSlider slider) {
                slider.SetValue();
            } else if (control != null) {
                control.method_25355(listening == this ? StringKey.HOTKEY_WAITING.asText()
                        : class_2561.method_43470(hotkeyText(NortatoConfig.getHotkeyConfig(type))));
            }
        }

        @Override
        public void SetY(int y) {
            this.y = y;
            toggle.method_46419(y);
            if (control != null) control.method_46419(y);
        }

        @Override
        public void render(class_332 context, int mouseX, int mouseY, float delta) {
            context.method_51439(class_310.method_1551().field_1772, type.getName(), 15, y + 6, 0xFFFFFFFF, true);
            toggle.method_25394(context, mouseX, mouseY, delta);
            if (control != null) control.method_25394(context, mouseX, mouseY, delta);
        }
    }
}
