/*
 * Catalogues every configurable feature, pairing each with the config class that holds its
 * settings, a supplier of default settings and the panel it appears on. Callers get fresh defaults
 * from createDefault and can test a live struct against them with isChanged, which compares the
 * two as Jackson JSON trees. Display text comes from translation keys built from the lowercased
 * constant name, and slider features get a per-feature upper bound from getSliderMaxValue.
 */
package com.nortato.types;

import com.nortato.config.FeaturePanel;
import com.nortato.config.FeatureStruct;
import com.nortato.config.HotkeyConfig;
import com.nortato.config.SliderConfig;
import com.nortato.config.ToggleConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Locale;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import org.lwjgl.glfw.GLFW;

public enum FeatureType {
    // Item
    ITEM_PICKUP_RADIUS(SliderConfig.class, () -> new SliderConfig() {{ Enabled = true; Value = 8; }}, FeaturePanel.ITEM),
    ITEM_SILENT_SIGN_PLACEMENT(ToggleConfig.class, () -> new ToggleConfig() {{ Enabled = true; }}, FeaturePanel.ITEM),
    ITEM_CHEST_INTERACTION_FILTER(ToggleConfig.class, () -> new ToggleConfig() {{ Enabled = true; }}, FeaturePanel.ITEM),

    /**
     * The hotkey defaults all use the Control modifier, each with a different letter key: S, A, Z
     * and X.
     */
    ITEM_INVENTORY_SORT(
            HotkeyConfig.class,
            () -> new HotkeyConfig() {{ Enabled = true; Mod = GLFW.GLFW_MOD_CONTROL; Key = GLFW.GLFW_KEY_S; }},
            FeaturePanel.ITEM
    ),
    ITEM_CHEST_INVENTORY_SORT(
            HotkeyConfig.class,
            () -> new HotkeyConfig() {{ Enabled = true; Mod = GLFW.GLFW_MOD_CONTROL; Key = GLFW.GLFW_KEY_A; }},
            FeaturePanel.ITEM
    ),
    ITEM_CHEST_INVENTORY_MERGE(
            HotkeyConfig.class,
            () -> new HotkeyConfig() {{ Enabled = true; Mod = GLFW.GLFW_MOD_CONTROL; Key = GLFW.GLFW_KEY_Z; }},
            FeaturePanel.ITEM
    ),
    ITEM_CHEST_INVENTORY_FILL(
            HotkeyConfig.class,
            () -> new HotkeyConfig() {{ Enabled = true; Mod = GLFW.GLFW_MOD_CONTROL; Key = GLFW.GLFW_KEY_X; }},
            FeaturePanel.ITEM
    ),

    ITEM_SUGAR_CANE_BONE_USE(ToggleConfig.class, () -> new ToggleConfig() {{ Enabled = true; }}, FeaturePanel.ITEM),

    // Screen
    SCREEN_TOP_CLOCK_DATE_OVERLAY(ToggleConfig.class, () -> new ToggleConfig() {{ Enabled = true; }}, FeaturePanel.SCREEN),
    SCREEN_BOTTOM_COORDS_DIRECTION_HUD(ToggleConfig.class, () -> new ToggleConfig() {{ Enabled = true; }}, FeaturePanel.SCREEN),
    SCREEN_ZOOM(SliderConfig.class, () -> new SliderConfig() {{ Enabled = true; Value = 4; }}, FeaturePanel.SCREEN),

    // Monster
    MONSTER_EXPERIENCE_MULTIPLIER(SliderConfig.class, () -> new SliderConfig() {{ Enabled = false; Value = 2; }}, FeaturePanel.MONSTER),
    MONSTER_DROP_MULTIPLIER(SliderConfig.class, () -> new SliderConfig() {{ Enabled = false; Value = 2; }}, FeaturePanel.MONSTER),
    ;

    private final Class<? extends FeatureStruct> structClass;
    /**
     * Each lambda calls new, so every get returns a separate object, and changing a struct
     * returned by createDefault never alters later defaults.
     */
    private final Supplier<? extends FeatureStruct> defaultSupplier;
    private final FeaturePanel Panel;

    FeatureType(Class<? extends FeatureStruct> structClass,
                Supplier<? extends FeatureStruct> defaultSupplier, FeaturePanel panel) {
        this.structClass = structClass;
        this.defaultSupplier = defaultSupplier;
        this.Panel = panel;
    }

    private static final ObjectMapper mapper = new ObjectMapper();

    /**
     * Equality is judged on serialized properties, not on equals or identity, and a fresh default
     * is built on each call. For example, SCREEN_ZOOM with Enabled true and Value 4 is unchanged,
     * while Value 6 is changed.
     */
    public boolean isChanged(FeatureStruct struct) {
        JsonNode defaultNode = mapper.valueToTree(defaultSupplier.get());
        JsonNode currentNode = mapper.valueToTree(struct);
        return !Objects.equals(defaultNode, currentNode);
    }

    public FeatureStruct createDefault() {
        return defaultSupplier.get();
    }

    public Class<? extends FeatureStruct> getStructClass() {
        return this.structClass;
    }

    public FeaturePanel getFeaturePanel() {
        return this.Panel;
    }

    private String getKeyName() {
        // Locale.ROOT keeps the lowercasing the same on every system locale, so translation keys
        // stay stable.
        return name().toLowerCase(Locale.ROOT);
    }
    public class_2561 getName() {
        // Translation key is "nortato." plus the lowercased constant name, e.g. SCREEN_ZOOM gives
        // "nortato.screen_zoom.name".
        return class_2561.method_43471("nortato." + getKeyName() + ".name");
    }
    /**
     * Builds the key "nortato.<name>.slider" and passes num as its argument.
     */
    public class_2561 getSliderText(int num) {
        return class_2561.method_43469("nortato." + getKeyName() + ".slider", num);
    }

    /**
     * Every constant gets a bound, including toggle and hotkey features. Anything not listed here
     * falls to 15.0.
     */
    public Double getSliderMaxValue() {
        return switch (this) {
            case SCREEN_ZOOM -> 8.0;
            case ITEM_PICKUP_RADIUS -> 10.0;
            default -> 15.0;
        };
    }
}
