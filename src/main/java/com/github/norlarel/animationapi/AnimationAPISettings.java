package com.github.norlarel.animationapi;

import com.github.norlarel.animationapi.emote.EmotePose;
import com.github.norlarel.guiapi.settings.ModSettings;

import org.lwjgl.input.Keyboard;

/**
 * Настройки AnimationAPI. <b>Переключатели</b> (тумблеры анимаций)
 * регистрируются в {@link ModSettings} из {@link #register()}.
 * <b>Назначение клавиш на эмоции</b> — в отдельном {@code animationapi_emotes.cfg}
 * (см. {@link #loadEmoteKeys}).
 *
 * <p>Если {@link ModSettings} недоступен, используются дефолты.</p>
 */
public final class AnimationAPISettings {

    private AnimationAPISettings() { }

    /**
     * Each ID is used both to register its toggle and to read it back in the getters below, so
     * both uses must keep the same string.
     */
    private static final String ID_GENERAL_ENABLED = "animationapi.general.enabled";
    private static final String ID_FIRSTPERSON_ENABLED = "animationapi.firstperson.enabled";
    private static final String ID_CAMERA_SWAY = "animationapi.cameraSway";
    private static final String ID_ACTION_ANIMATIONS = "animationapi.actionAnimations";
    private static final String ID_FIRE_REACTION = "animationapi.fireReaction";
    private static final String ID_MOVEMENT_ANIMATIONS = "animationapi.movementAnimations";
    private static final String ID_RENDER_ARM_WITH_ITEMS = "animationapi.renderArmWithItems";
    private static final String ID_THIRD_PERSON_ACTIONS = "animationapi.thirdPersonActions";

    /** Дефолты тумблеров расширения AnimationAPI — всё включено сразу. */
    private static final boolean DEFAULT_GENERAL_ENABLED = true;
    private static final boolean DEFAULT_FIRSTPERSON_ENABLED = true;
    private static final boolean DEFAULT_CAMERA_SWAY = true;
    private static final boolean DEFAULT_ACTION_ANIMATIONS = true;
    private static final boolean DEFAULT_FIRE_REACTION = true;
    private static final boolean DEFAULT_MOVEMENT_ANIMATIONS = true;
    private static final boolean DEFAULT_RENDER_ARM_WITH_ITEMS = true;
    private static final boolean DEFAULT_THIRD_PERSON_ACTIONS = true;

    /**
     * Дефолтные Keyboard-коды (LWJGL, {@code Keyboard.KEY_*}) для каждой
     * эмоции, индексировано по {@link EmotePose#ordinal()}. 0 означает
     * «не назначена».
     */
    private static final int[] DEFAULT_EMOTE_KEYS = buildDefaultEmoteKeys();
    /** Активный маппинг эмоция → код клавиши (с подставленными дефолтами). */
    private static final int[] emoteKeys = DEFAULT_EMOTE_KEYS.clone();
    /** Файл для хранения биндов клавиш эмоций ({@code animationapi_emotes.cfg}). */
    private static final String EMOTE_KEYS_FILE_NAME = "animationapi_emotes.cfg";
    /**
     * This stays null until loadEmoteKeys runs. While it is null, saveEmoteKeys returns without
     * writing.
     */
    private static java.io.File emoteKeysFile;

    private static int[] buildDefaultEmoteKeys() {
        EmotePose[] poses = EmotePose.values();
        int[] keys = new int[poses.length];
        // A code of 0 marks an emote as unassigned. Every pose not listed below keeps 0.
        for (int i = 0; i < poses.length; i++) keys[i] = 0;
        // клавиши цифрового блока: 1, 2, 3, 4
        setDefaultKey(keys, EmotePose.WAVE, Keyboard.KEY_NUMPAD1);
        setDefaultKey(keys, EmotePose.DANCE, Keyboard.KEY_NUMPAD2);
        setDefaultKey(keys, EmotePose.POINT, Keyboard.KEY_NUMPAD3);
        setDefaultKey(keys, EmotePose.SALUTE, Keyboard.KEY_NUMPAD4);
        return keys;
    }

    /**
     * This writes unconditionally. The index is always in range because keys has one slot for each
     * EmotePose value.
     */
    private static void setDefaultKey(int[] keys, EmotePose pose, int key) {
        keys[pose.ordinal()] = key;
    }

    /**
     * Регистрирует все переключатели в {@link ModSettings}. Ошибки
     * (например, отсутствие guiapi) перехватываются.
     */
    public static void register() {
        registerToggles();
    }

    /**
     * Читает {@code animationapi_emotes.cfg} (рядом с {@code suggestedCfgFile})
     * и перезаписывает дефолт-назначения. Заранее запоминает путь, чтобы
     * {@link #saveEmoteKeys()} мог его переиспользовать. Файла может не быть
     * при первом запуске — тогда дефолты выше остаются как есть.
     */
    public static void loadEmoteKeys(java.io.File suggestedCfgFile) {
        java.io.File dir = suggestedCfgFile.getParentFile();
        emoteKeysFile = new java.io.File(dir, EMOTE_KEYS_FILE_NAME);
        // If the file is missing, the defaults stay and the path is still kept, so the first
        // setEmoteKey call creates the file.
        if (!emoteKeysFile.isFile()) return;
        java.io.BufferedReader in = null;
        try {
            in = new java.io.BufferedReader(new java.io.InputStreamReader(
                new java.io.FileInputStream(emoteKeysFile), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                String s = line.trim();
                if (s.length() == 0 || s.charAt(0) == '#') continue;
                int eq = s.indexOf('=');
                // This skips lines with no '=' or with nothing before it, such as "=79".
                if (eq <= 0) continue;
                String name = s.substring(0, eq).trim();
                try {
                    // The name must match an enum constant exactly, including case.
                    // NumberFormatException is an IllegalArgumentException, so a bad number skips
                    // only that line and the emote keeps its previous code. If a name appears
                    // twice, the later line wins. Nothing here stops two emotes from loading the
                    // same key.
                    EmotePose pose = EmotePose.valueOf(name);
                    emoteKeys[pose.ordinal()] =
                        Integer.parseInt(s.substring(eq + 1).trim());
                } catch (IllegalArgumentException ignored) {
                    // неизвестная эмоция/битая строка — пропускаем
                }
            }
        } catch (Exception ignored) {
            // не удалось прочитать — используем дефолты
        } finally {
            if (in != null) {
                try { in.close(); } catch (Exception ignored) { }
            }
        }
    }

    /** Пишет текущие назначения клавиш эмоций в {@code animationapi_emotes.cfg}. */
    private static void saveEmoteKeys() {
        // Before loadEmoteKeys runs there is no path, so the change stays in memory only.
        if (emoteKeysFile == null) return;
        java.io.BufferedWriter out = null;
        try {
            java.io.File dir = emoteKeysFile.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            // The whole file is rewritten each time, with one line per pose in enum order. For
            // example, "WAVE=79" uses the same format the loader reads.
            out = new java.io.BufferedWriter(new java.io.OutputStreamWriter(
                new java.io.FileOutputStream(emoteKeysFile), "UTF-8"));
            for (EmotePose pose : EmotePose.values()) {
                out.write(pose.name());
                out.write('=');
                out.write(Integer.toString(emoteKeys[pose.ordinal()]));
                out.newLine();
            }
        } catch (Exception ignored) {
            // не удалось записать — назначение останется только в памяти
        } finally {
            if (out != null) {
                try { out.close(); } catch (Exception ignored) { }
            }
        }
    }

    private static void registerToggles() {
        // After any failure, available stays false, so toggles are not registered again in this
        // session.
        if (!available) return;
        try {
            ModSettings.registerToggle(
                ID_GENERAL_ENABLED, "Анимации: общий выключатель", DEFAULT_GENERAL_ENABLED);
            ModSettings.registerToggle(
                ID_FIRSTPERSON_ENABLED, "Анимация рук (от первого лица)", DEFAULT_FIRSTPERSON_ENABLED);
            ModSettings.registerToggle(
                ID_CAMERA_SWAY, "Покачивание камеры", DEFAULT_CAMERA_SWAY);
            ModSettings.registerToggle(
                ID_ACTION_ANIMATIONS, "Анимация действий (удар/добыча)", DEFAULT_ACTION_ANIMATIONS);
            ModSettings.registerToggle(
                ID_FIRE_REACTION,
                "Реакция на использование предмета",
                DEFAULT_FIRE_REACTION);
            ModSettings.registerToggle(
                ID_MOVEMENT_ANIMATIONS,
                "Покачивание при ходьбе",
                DEFAULT_MOVEMENT_ANIMATIONS);
            ModSettings.registerToggle(
                ID_RENDER_ARM_WITH_ITEMS,
                "Применять и с предметом в руке",
                DEFAULT_RENDER_ARM_WITH_ITEMS);
            ModSettings.registerToggle(
                ID_THIRD_PERSON_ACTIONS,
                "Анимации действий (3 лицо, не эмоции)",
                DEFAULT_THIRD_PERSON_ACTIONS);
        } catch (Throwable ignored) {
            // guiapi недоступен — дальше используются дефолты
            available = false;
        }
    }

    /**
     * Код клавиши (LWJGL {@code Keyboard.KEY_*}) для эмоции или 0, если
     * не назначена.
     */
    public static int getEmoteKey(EmotePose pose) {
        // The pose must not be null, because ordinal() is called on it.
        return emoteKeys[pose.ordinal()];
    }

    /**
     * Назначает pose на клавишу. Если {@code keyCode} уже занят другой
     * эмоцией, та получит 0 (взаимное вытеснение). 0 = снять назначение.
     */
    public static void setEmoteKey(EmotePose pose, int keyCode) {
        // Clearing a key (0) evicts no one, so several emotes can be unassigned at once.
        if (keyCode != 0) {
            for (EmotePose other : EmotePose.values()) {
                if (other == pose) continue;
                // Each eviction saves the file on its own. For example, with WAVE=79, binding
                // DANCE to 79 sets WAVE to 0 and then DANCE to 79, which writes the file twice.
                if (getEmoteKey(other) == keyCode) {
                    setEmoteKeyInternal(other, 0);
                }
            }
        }
        setEmoteKeyInternal(pose, keyCode);
    }

    private static void setEmoteKeyInternal(EmotePose pose, int keyCode) {
        // The value stays in memory even if the save fails, because write errors are swallowed.
        emoteKeys[pose.ordinal()] = keyCode;
        saveEmoteKeys();
    }

    /* ---- Тумблеры расширения AnimationAPI (все default true) ---- */

    public static boolean isGeneralEnabled() { return getBool(ID_GENERAL_ENABLED, DEFAULT_GENERAL_ENABLED); }
    public static boolean isFirstPersonEnabled() { return getBool(ID_FIRSTPERSON_ENABLED, DEFAULT_FIRSTPERSON_ENABLED); }
    public static boolean isCameraSway() { return getBool(ID_CAMERA_SWAY, DEFAULT_CAMERA_SWAY); }
    public static boolean isActionAnimations() { return getBool(ID_ACTION_ANIMATIONS, DEFAULT_ACTION_ANIMATIONS); }
    public static boolean isFireReaction() { return getBool(ID_FIRE_REACTION, DEFAULT_FIRE_REACTION); }
    public static boolean isMovementAnimations() { return getBool(ID_MOVEMENT_ANIMATIONS, DEFAULT_MOVEMENT_ANIMATIONS); }
    public static boolean isRenderArmWithItems() { return getBool(ID_RENDER_ARM_WITH_ITEMS, DEFAULT_RENDER_ARM_WITH_ITEMS); }

    /** Анимации действий от третьего лица (не эмоции). */
    public static boolean isThirdPersonActionsEnabled() { return getBool(ID_THIRD_PERSON_ACTIONS, DEFAULT_THIRD_PERSON_ACTIONS); }

    private static boolean getBool(String id, boolean fallback) {
        // Once one call fails, every later call returns the default without touching ModSettings.
        if (!available) return fallback;
        try { return ModSettings.getBool(id, fallback); }
        catch (Throwable t) { available = false; return fallback; }
    }

    /** Лениво обнаруженное отсутствие guiapi: после первой неудачи
     *  ModSettings больше не вызывается. */
    private static boolean available = true;
}
