// Stand-in for Minecraft's Language: the translations the loader read.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2477 {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static String get(String key) { return TRANSLATIONS.getOrDefault(key, key); }
}
