/*
 * Runs the real game client for the tests. start boots it and loads the mod into a fresh temp
 * directory once per JVM, and every other helper goes through mc, so start must be called first.
 * ticks and press advance the client loop. key sends real keystrokes through java.awt.Robot and
 * waits until LWJGL sees them. takePackets, model and buttons read state back, using reflection
 * for private fields.
 */
package com.github.norlarel.animationapi;

import static org.junit.Assert.assertTrue;

import java.awt.Robot;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/** The stand-in game with the mod loaded as the launcher loads it, once per test JVM (each test class forks one). */
final class Game {

    /**
     * The game directory the mod was loaded from. Its config folder holds the files the tests read
     * and edit.
     */
    static File dir;
    static Minecraft mc;
    private static Robot robot;

    private Game() {
    }

    static Minecraft start() throws Exception {
        if (mc == null) {
            // The directory is new, so no config files exist yet when the mod first loads.
            dir = Files.createTempDirectory("animationapi").toFile();
            mc = Main.startGame();
            // loadMod can run again on the same directory, and LoadingTest does so to reread
            // edited files.
            Main.loadMod(AnimationAPIMod.class, dir);
        }
        return mc;
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            mc.runTick();
        }
    }

    /** Presses or releases a key through the X server, and waits until LWJGL sees it. */
    static void key(int awtKey, int lwjglKey, boolean down) throws Exception {
        if (robot == null) {
            robot = new Robot();
            // On the first call, the pointer is moved to a fixed point inside the game window and
            // the helper pauses 200 ms before any key is sent.
            robot.mouseMove(Display.getX() + 427, Display.getY() + 240);
            Thread.sleep(200);
        }
        if (down) {
            robot.keyPress(awtKey);
        } else {
            robot.keyRelease(awtKey);
        }
        // Polls every 10 ms for up to 3 seconds, pumping window messages each time, until LWJGL
        // reports the key in the wanted state. A timeout fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 3000;
        while (Keyboard.isKeyDown(lwjglKey) != down) {
            assertTrue("the window did not get the key", System.currentTimeMillis() < end);
            Thread.sleep(10);
            Display.processMessages();
        }
    }

    /** A key press held over one tick. */
    static void press(int awtKey, int lwjglKey) throws Exception {
        // The key is held down for one tick and is up for the next, so the press and the release
        // land on separate ticks.
        key(awtKey, lwjglKey, true);
        mc.runTick();
        key(awtKey, lwjglKey, false);
        mc.runTick();
    }

    /** The data of the packets queued since the last call, in hex, one packet per entry. */
    static String takePackets() {
        StringBuilder out = new StringBuilder();
        // Each queued packet must be a custom payload on channel "aapi" whose length field matches
        // its data, or the cast or the assert fails. Bytes print as two-digit hex separated by
        // spaces and packets are joined by "|", so no packets gives "".
        for (Packet packet : mc.func_71391_r().sentPackets) {
            Packet250CustomPayload custom = (Packet250CustomPayload) packet;
            assertTrue(custom.field_73630_a.equals("aapi") && custom.field_73628_b == custom.field_73629_c.length);
            out.append(out.length() > 0 ? "|" : "");
            for (int i = 0; i < custom.field_73629_c.length; i++) {
                out.append(i > 0 ? " " : "").append(String.format("%02x", custom.field_73629_c[i]));
            }
        }
        // The queue is cleared after reading, so each call returns only what was sent since the
        // previous one.
        mc.func_71391_r().sentPackets.clear();
        return out.toString();
    }

    /** The model of the renderer the game draws that player class with. */
    static ModelBiped model(Class<?> playerClass) throws Exception {
        // Reads the renderer's private model field from whichever renderer the render manager
        // picks for that class.
        return (ModelBiped) read(RendererLivingEntity.class, "field_77045_g",
            RenderManager.field_78727_a.rendererFor(playerClass));
    }

    @SuppressWarnings("unchecked")
    static List<GuiButton> buttons(GuiScreen screen) throws Exception {
        return (List<GuiButton>) read(GuiScreen.class, "field_73887_h", screen);
    }

    /**
     * An id with no matching button fails the test instead of returning null.
     */
    static GuiButton button(GuiScreen screen, int id) throws Exception {
        for (GuiButton button : buttons(screen)) {
            if (button.field_73741_f == id) {
                return button;
            }
        }
        throw new AssertionError("no button " + id);
    }

    /**
     * Reads a declared field regardless of access. from is null for static fields, as with
     * ModSettings' maps.
     */
    static Object read(Class<?> owner, String field, Object from) throws Exception {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(from);
    }
}
