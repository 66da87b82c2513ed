/*
 * Checks the eight toggles the mod registers with ModSettings: their labels in registration order,
 * that each starts true, and that each AnimationAPISettings getter reads its own id. The maps are
 * read by reflection. Their insertion order pairs the i-th id with the i-th getter name.
 */
package com.github.norlarel.animationapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.github.norlarel.guiapi.settings.ModSettings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TogglesTest {

    @Test
    public void eightTogglesRegisteredOnAndEachGetterReadsItsOwn() throws Exception {
        Game.start();
        Map<?, ?> labels = (Map<?, ?>) Game.read(ModSettings.class, "LABELS", null);
        assertEquals(Arrays.asList("Анимации: общий выключатель", "Анимация рук (от первого лица)",
            "Покачивание камеры", "Анимация действий (удар/добыча)", "Реакция на использование предмета",
            "Покачивание при ходьбе", "Применять и с предметом в руке", "Анимации действий (3 лицо, не эмоции)"),
            new ArrayList<Object>(labels.values()));
        assertEquals("[true, true, true, true, true, true, true, true]",
            ((Map<?, ?>) Game.read(ModSettings.class, "VALUES", null)).values().toString());

        List<Object> ids = new ArrayList<Object>(labels.keySet());
        String[] getters = { "isGeneralEnabled", "isFirstPersonEnabled", "isCameraSway", "isActionAnimations",
            "isFireReaction", "isMovementAnimations", "isRenderArmWithItems", "isThirdPersonActionsEnabled" };
        for (int i = 0; i < getters.length; i++) {
            Method getter = AnimationAPISettings.class.getMethod(getters[i]);
            // One id at a time is switched off and its getter must return false. The id is then
            // switched back on, so later checks and tests see it true.
            ModSettings.registerToggle((String) ids.get(i), "", false);
            assertFalse(getters[i], (Boolean) getter.invoke(null));
            ModSettings.registerToggle((String) ids.get(i), "", true);
        }
    }
}
