/*
 * Checks the emote key path from a real keystroke to the packets the client sends, which
 * Game.takePackets returns as hex. A bound key starts the emote, and the emote then stops at the
 * end of its duration, when the player moves, or when the player leaves the ground. No packet is
 * sent while a screen is open.
 */
package com.github.norlarel.animationapi;

import static org.junit.Assert.assertEquals;

import com.github.norlarel.animationapi.emote.EmotePose;

import java.awt.event.KeyEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class EmoteKeyTest {

    @Test
    public void boundKeyStartsTheEmoteUntilItEndsOrThePlayerMoves() throws Exception {
        Minecraft mc = Game.start();
        EntityClientPlayerMP player = mc.field_71439_g;
        AnimationAPISettings.setEmoteKey(EmotePose.DANCE, Keyboard.KEY_G);

        Game.key(KeyEvent.VK_G, Keyboard.KEY_G, true);
        Game.ticks(3);
        // Three ticks with the key held give a single start packet: a leading 01 followed by one
        // pose byte. Holding the key does not send it again.
        assertEquals("01 01", Game.takePackets());
        Game.key(KeyEvent.VK_G, Keyboard.KEY_G, false);
        // Three ticks have already passed, so duration − 3 more leaves the emote one tick short of
        // its end and nothing is sent. The next tick sends the stop, 02.
        Game.ticks(EmotePose.DANCE.duration - 3);
        assertEquals("", Game.takePackets());
        Game.ticks(1);
        assertEquals("02", Game.takePackets());

        Game.press(KeyEvent.VK_G, Keyboard.KEY_G);
        player.field_70159_w = 0.05;
        Game.ticks(1);
        // X motion in the tick after the press ends the emote at once, so start and stop come out
        // as two packets joined by "|".
        assertEquals("01 01|02", Game.takePackets());
        player.field_70159_w = 0;

        Game.press(KeyEvent.VK_G, Keyboard.KEY_G);
        // Leaving the ground stops the emote the same way moving does.
        player.field_70122_E = false;
        Game.ticks(1);
        assertEquals("01 01|02", Game.takePackets());
        player.field_70122_E = true;

        // With any screen open, pressing the key sends nothing.
        mc.func_71373_a(new GuiScreen());
        Game.press(KeyEvent.VK_G, Keyboard.KEY_G);
        assertEquals("", Game.takePackets());
    }
}
