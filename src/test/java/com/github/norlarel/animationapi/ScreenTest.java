/*
 * Drives the emote screen with real keys and clicks. B opens GuiEmoteBinds. Button ids of 100 plus
 * a pose's ordinal play that pose. Ids of 200 plus the ordinal capture the next key as that pose's
 * binding. Bindings are saved to animationapi_emotes.cfg as NAME=code lines.
 */
package com.github.norlarel.animationapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.github.norlarel.animationapi.emote.EmotePose;
import com.github.norlarel.animationapi.emote.GuiEmoteBinds;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ScreenTest {

    private static void click(GuiButton button) {
        // Clicks one pixel inside the button's corner with mouse button 0, through the open
        // screen's own click handler.
        Game.mc.field_71462_r.mouseClicked(button.x + 1, button.y + 1, 0);
    }

    private static void openWithB() throws Exception {
        Game.press(KeyEvent.VK_B, Keyboard.KEY_B);
        assertTrue(Game.mc.field_71462_r instanceof GuiEmoteBinds);
    }

    @Test
    public void bOpensTheScreenWhoseButtonsPlayAndRebindEmotes() throws Exception {
        Minecraft mc = Game.start();
        openWithB();
        click(Game.button(mc.field_71462_r, 100 + EmotePose.SALUTE.ordinal()));
        // Playing from the screen sends the same kind of start packet as a key press.
        assertEquals("01 03", Game.takePackets());

        GuiButton waveKey = Game.button(mc.field_71462_r, 200 + EmotePose.WAVE.ordinal());
        assertEquals("NUMPAD1", waveKey.field_73744_e);
        click(waveKey);
        // While waiting, the button shows a prompt. The next key's LWJGL name becomes both its
        // label and the binding.
        assertEquals("> Нажмите клавишу <", waveKey.field_73744_e);
        Game.press(KeyEvent.VK_DOWN, Keyboard.KEY_DOWN);
        assertEquals("DOWN", waveKey.field_73744_e);
        assertEquals(Keyboard.KEY_DOWN, AnimationAPISettings.getEmoteKey(EmotePose.WAVE));

        // Binding DANCE to the key WAVE already holds unbinds WAVE. The file then has 0 for WAVE
        // and KEY_DOWN's raw code for DANCE.
        click(Game.button(mc.field_71462_r, 200 + EmotePose.DANCE.ordinal()));
        Game.press(KeyEvent.VK_DOWN, Keyboard.KEY_DOWN);
        assertEquals("не привязано", waveKey.field_73744_e);
        List<String> file = Files.readAllLines(new File(Game.dir, "config/animationapi_emotes.cfg").toPath());
        assertTrue(file.toString(), file.contains("WAVE=0") && file.contains("DANCE=208"));

        // Escape while a button is waiting sets that pose's key to 0 and keeps the screen open. A
        // second Escape closes it.
        click(Game.button(mc.field_71462_r, 200 + EmotePose.POINT.ordinal()));
        Game.press(KeyEvent.VK_ESCAPE, Keyboard.KEY_ESCAPE);
        assertEquals(0, AnimationAPISettings.getEmoteKey(EmotePose.POINT));
        assertTrue(mc.field_71462_r instanceof GuiEmoteBinds);
        Game.press(KeyEvent.VK_ESCAPE, Keyboard.KEY_ESCAPE);
        assertNull(mc.field_71462_r);

        openWithB();
        // Button 1 closes the screen.
        click(Game.button(mc.field_71462_r, 1));
        assertNull(mc.field_71462_r);
    }
}
