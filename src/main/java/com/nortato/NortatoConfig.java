/*
 * Keeps one struct per feature in an EnumMap, filled from each FeatureType's defaults when the
 * class loads, and hands them out through typed getters. load, save and reset never replace an
 * entry: Jackson merges file or default values into the existing object, so a row or feature
 * holding a struct sees every change. load starts from the defaults, so a feature that is missing
 * or unreadable in the file ends up at its default.
 */
package com.nortato;

import com.nortato.config.FeatureStruct;
import com.nortato.config.HotkeyConfig;
import com.nortato.config.SliderConfig;
import com.nortato.config.ToggleConfig;
import com.nortato.types.FeatureType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds one live struct per feature, starting from its defaults, and reads and writes them as one JSON file in the
 * game's config folder. The structs are updated in place, so a struct handed out stays current.
 */
public class NortatoConfig {
	private static final Logger LOGGER = LogManager.getLogger("Nortato");
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Entries are put only in the static block below; after that each struct is only changed in
     * place.
     */
    private static final Map<FeatureType, FeatureStruct> CONFIGS = new EnumMap<>(FeatureType.class);

    static {
        for (FeatureType type : FeatureType.values()) {
            CONFIGS.put(type, MAPPER.convertValue(type.createDefault(), type.getStructClass()));
        }
    }

    private static Path getPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("nortato-teron.json");
    }

    public static void load() {
        // Resetting first means that a missing file, a root that is not an object, or an absent
        // key leaves defaults, never the values held before the call.
        resetAll();
        JsonNode root;
        try {
            root = MAPPER.readTree(getPath().toFile());
        } catch (IOException e) {
            LOGGER.warn("설정 파일을 읽을 수 없어 기본값을 사용합니다: {}", e.toString());
            return;
        }
        for (FeatureType type : FeatureType.values()) {
            JsonNode node = root.get(type.name());
            if (node == null) {
                LOGGER.warn("설정 파일에 {} 항목이 없어 기본값을 사용합니다", type);
                continue;
            }
            try {
                // Only fields present in node are overwritten. A failure partway can leave some
                // fields changed, so the catch resets the whole struct.
                MAPPER.readerForUpdating(CONFIGS.get(type)).readValue(node);
            } catch (IOException e) {
                LOGGER.warn("{} 항목을 읽을 수 없어 기본값을 사용합니다: {}", type, e.toString());
                reset(type);
            }
        }
    }

    public static void save() {
        Map<String, FeatureStruct> out = new LinkedHashMap<>();
        // EnumMap iterates in FeatureType declaration order and the LinkedHashMap keeps that
        // order. The file therefore lists features in that order under their enum names, which are
        // the same keys load looks up.
        CONFIGS.forEach((type, struct) -> out.put(type.name(), struct));
        try {
            // Creating the folder first lets the first save succeed when the config folder does
            // not exist yet; any write failure is only logged and the structs stay as they are.
            Files.createDirectories(getPath().getParent());
            MAPPER.writerWithDefaultPrettyPrinter().writeValue(getPath().toFile(), out);
        } catch (IOException e) {
            LOGGER.error("설정 파일을 저장할 수 없습니다", e);
        }
    }

    public static void resetAll() {
        for (FeatureType type : FeatureType.values()) {
            reset(type);
        }
    }

    private static void reset(FeatureType type) {
        try {
            MAPPER.updateValue(CONFIGS.get(type), type.createDefault());
        } catch (IOException e) {
            // A default that cannot be merged becomes an unchecked exception, which stops resetAll
            // or load at that feature.
            throw new IllegalStateException(e);
        }
    }

    public static ToggleConfig getToggleConfig(FeatureType type) {
        return (ToggleConfig) CONFIGS.get(type);
    }

    public static SliderConfig getSliderConfig(FeatureType type) {
        return (SliderConfig) CONFIGS.get(type);
    }

    public static HotkeyConfig getHotkeyConfig(FeatureType type) {
        return (HotkeyConfig) CONFIGS.get(type);
    }
}
