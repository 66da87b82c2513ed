// Replacement for guiapi's ModSettings (the maker's other mod, never fetched): only the two members AnimationAPI calls.
package com.github.norlarel.guiapi.settings;

import java.util.LinkedHashMap;
import java.util.Map;

/** Toggles other mods register, by id; each keeps its label and its value. */
public final class ModSettings {

    private static final Map<String, Boolean> VALUES = new LinkedHashMap<String, Boolean>();
    private static final Map<String, String> LABELS = new LinkedHashMap<String, String>();

    private ModSettings() {
    }

    /** Records the toggle with that value; registering an id again replaces it. */
    public static void registerToggle(String id, String label, boolean defaultValue) {
        VALUES.put(id, defaultValue);
        LABELS.put(id, label);
    }

    /** The recorded value, or the fallback for an id never registered. */
    public static boolean getBool(String id, boolean fallback) {
        Boolean value = VALUES.get(id);
        return value != null ? value : fallback;
    }
}
