/*
 * Holds the hand-animation tuning values as static fields and persists them to animationapi.json
 * beside the file passed to load. load must run first because it sets configFile; a save before
 * that returns without writing. read pulls each value out of the file text with a regex keyed on
 * its name and keeps the current value for any key not found. save rewrites the whole file from
 * the current fields, grouped under general and firstperson.
 */
package com.github.norlarel.animationapi.hands;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AnimationHandsConfig {

    public static double intensity = 1.0;
    public static double animationSpeed = 1.0;
    public static double viewModelDistance = 0.12;
    public static double viewModelX = 0.0;
    public static double viewModelY = 0.0;

    private static File configFile;

    private AnimationHandsConfig() {
    }

    public static void load(File suggestedCfgFile) {
        File dir = suggestedCfgFile.getParentFile();
        // Only the parent directory of the suggested file is used; the JSON file name is fixed.
        configFile = new File(dir, "animationapi.json");
        if (configFile.exists()) {
            read();
        } else {
            // A missing file is created holding the default values above.
            save();
        }
    }

    private static void read() {
        try {
            StringBuilder sb = new StringBuilder();
            FileReader reader = new FileReader(configFile);
            try {
                char[] buf = new char[4096];
                int n;
                while ((n = reader.read(buf)) != -1) {
                    sb.append(buf, 0, n);
                }
            } finally {
                reader.close();
            }

            String json = sb.toString();
            intensity = readDouble(json, "intensity", intensity);
            animationSpeed = readDouble(json, "animationSpeed", animationSpeed);
            viewModelDistance = readDouble(json, "viewModelDistance", viewModelDistance);
            viewModelX = readDouble(json, "viewModelX", viewModelX);
            viewModelY = readDouble(json, "viewModelY", viewModelY);
        } catch (IOException e) {
            // A read failure happens before any field is assigned, so the file is rewritten with
            // the unchanged values.
            save();
        }
    }

    private static double readDouble(String json, String key, double fallback) {
        // The pattern ignores the nesting that save writes and takes the first match anywhere in
        // the text. For example, "viewModelX": -0.25 yields -0.25, while a quoted or non-numeric
        // value does not match and the fallback is kept. Including the quotes in the pattern stops
        // a key from matching inside a longer name.
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(-?[0-9]+(?:\\.[0-9]+)?)").matcher(json);
        if (m.find()) {
            return Double.parseDouble(m.group(1));
        }
        return fallback;
    }

    public static void save() {
        if (configFile == null) {
            return;
        }
        FileWriter writer = null;
        try {
            writer = new FileWriter(configFile);
            writer.write("{\n");
            writer.write("  \"general\": {\n");
            writer.write("    \"intensity\": " + intensity + ",\n");
            writer.write("    \"animationSpeed\": " + animationSpeed + "\n");
            writer.write("  },\n");
            writer.write("  \"firstperson\": {\n");
            writer.write("    \"viewModelDistance\": " + viewModelDistance + ",\n");
            writer.write("    \"viewModelX\": " + viewModelX + ",\n");
            writer.write("    \"viewModelY\": " + viewModelY + "\n");
            writer.write("  }\n");
            writer.write("}\n");
        } catch (IOException e) {
            // ignore save failure
        } finally {
            if (writer != null) {
                try { writer.close(); } catch (IOException ignored) { }
            }
        }
    }
}
