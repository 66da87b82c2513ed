/*
 * Checks the mod's first-person hand renderer by comparing the hand's recorded modelview against
 * one drawn by a plain ItemRenderer. The mod adds a view-model offset and reacts to turning,
 * walking, swinging and item use. Switching off the toggles in ModSettings brings back the plain
 * matrix exactly.
 */
package com.github.norlarel.animationapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.github.norlarel.animationapi.hands.AnimationHandsConfig;
import com.github.norlarel.guiapi.settings.ModSettings;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class HandTest {

    /**
     * Renders one frame and copies the last modelview, so later frames cannot change the returned
     * array.
     */
    private static float[] frame() {
        Game.mc.field_71460_t.renderFrame(0.0F);
        return Game.mc.field_71460_t.field_78516_c.lastModelview.clone();
    }

    private static void toggle(String id, boolean on) {
        ModSettings.registerToggle("animationapi." + id, id, on);
    }

    @Test
    public void turnWalkSwingUseAndOffsetMoveTheArmUnlessToggledOff() throws Exception {
        Minecraft mc = Game.start();
        EntityClientPlayerMP player = mc.field_71439_g;
        ItemRenderer hand = mc.field_71460_t.field_78516_c;
        // Swaps in a plain ItemRenderer for one frame to capture the game's own matrix, then puts
        // the mod's renderer back.
        mc.field_71460_t.field_78516_c = new ItemRenderer(mc);
        float[] game = frame();
        mc.field_71460_t.field_78516_c = hand;

        float[] rest = frame();
        // At rest the mod moves the hand 0.12 along Z, the default viewModelDistance, and leaves X
        // unchanged.
        assertEquals(game[14] + 0.12F, rest[14], 1e-6F);
        assertEquals(game[12], rest[12], 1e-6F);

        // Turning 10 degrees shifts X on the next frame. The sway eases out per frame, not per
        // tick, and after thirty frames it matches rest again.
        player.field_70177_z += 10;
        assertNotEquals(rest[12], frame()[12], 1e-3F);
        for (int i = 0; i < 30; i++) {
            frame();
        }
        assertArrayEquals(rest, frame(), 1e-4F);

        // Walking moves Y. The frame after stopping, not rest, is the baseline for the swing
        // check.
        player.field_70159_w = 0.1;
        assertNotEquals(rest[13], frame()[13], 1e-3F);
        player.field_70159_w = 0;
        float[] walked = frame();
        // A swing shows three ticks in and is gone three ticks later, matching walked exactly.
        player.swingItem();
        Game.ticks(3);
        assertNotEquals(walked[13], frame()[13], 1e-3F);
        Game.ticks(3);
        assertArrayEquals(walked, frame(), 1e-6F);
        // Starting to use an item eaten in 32 ticks moves the hand away from the holding frame.
        player.heldItem = new ItemStack(new Item(32, EnumAction.eat));
        float[] holding = frame();
        player.useHeldItem();
        assertNotEquals(holding[13], frame()[13], 1e-3F);

        // load is given the .cfg path but reads animationapi.json in the same folder. viewModelX
        // 0.3 there shifts X by 0.3.
        Files.write(new File(Game.dir, "config/animationapi.json").toPath(), "{\"viewModelX\": 0.3}".getBytes("UTF-8"));
        AnimationHandsConfig.load(new File(Game.dir, "config/animationapi.cfg"));
        assertEquals(holding[12] + 0.3F, frame()[12], 1e-3F);

        // With renderArmWithItems off, holding an item gives the plain frame, but an empty hand
        // still gets the offset. firstperson.enabled off, and general.enabled off on its own, each
        // give the plain frame.
        toggle("renderArmWithItems", false);
        assertArrayEquals(game, frame(), 0);
        player.heldItem = null;
        assertNotEquals(game[12], frame()[12], 1e-3F);
        toggle("firstperson.enabled", false);
        assertArrayEquals(game, frame(), 0);
        toggle("firstperson.enabled", true);
        toggle("general.enabled", false);
        assertArrayEquals(game, frame(), 0);
    }
}
