/*
 * Checks what loading the mod sets up and how its two config readers handle bad input. The first
 * test inspects the files and registrations after Game.start, then edits the files and reloads the
 * mod on the same directory. The second feeds both readers hand-written files in a fresh temp
 * directory.
 */
package com.github.norlarel.animationapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.github.norlarel.animationapi.emote.EmotePlayerRenderer;
import com.github.norlarel.animationapi.emote.EmotePose;
import com.github.norlarel.animationapi.emote.EmoteTickHandler;
import com.github.norlarel.animationapi.hands.AnimationHandsConfig;
import com.github.norlarel.animationapi.hands.AnimationHandsItemRenderer;
import com.github.norlarel.guiapi.settings.ModSettings;

import cpw.mods.fml.common.registry.TickRegistry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.Test;

public class LoadingTest {

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void loadWritesDefaultsReadsFilesAndRegistersEverything() throws Exception {
        Game.start();
        File config = new File(Game.dir, "config");
        String json = new String(Files.readAllBytes(new File(config, "animationapi.json").toPath()), "UTF-8");
        // The first load writes defaults as JSON, including intensity 1.0 and viewModelDistance
        // 0.12.
        assertTrue(json, json.contains("\"intensity\": 1.0") && json.contains("\"viewModelDistance\": 0.12"));
        // Default key codes for WAVE and SALUTE. ScreenTest shows WAVE's as NUMPAD1.
        assertEquals(79, AnimationAPISettings.getEmoteKey(EmotePose.WAVE));
        assertEquals(75, AnimationAPISettings.getEmoteKey(EmotePose.SALUTE));

        // EntityPlayer and each of the four client player classes map to one and the same renderer
        // instance, so the local player and other players are drawn through the emote renderer.
        Render renderer = RenderManager.field_78727_a.field_78729_o.get(EntityPlayer.class);
        assertTrue(renderer instanceof EmotePlayerRenderer);
        for (Class<?> c : new Class<?>[] { AbstractClientPlayer.class, EntityPlayerSP.class,
            EntityClientPlayerMP.class, EntityOtherPlayerMP.class }) {
            assertSame(renderer, RenderManager.field_78727_a.field_78729_o.get(c));
        }
        // Exactly one client tick handler is registered, and it is the emote handler.
        assertEquals(1, TickRegistry.CLIENT_HANDLERS.size());
        assertTrue(TickRegistry.CLIENT_HANDLERS.get(0) instanceof EmoteTickHandler);
        // The game's first-person item renderer has been replaced by the mod's.
        assertTrue(Game.mc.field_71460_t.field_78516_c instanceof AnimationHandsItemRenderer);
        // Eight toggles are registered; TogglesTest checks them one by one.
        assertEquals(8, ((Map<?, ?>) Game.read(ModSettings.class, "VALUES", null)).size());

        // On reload the edited JSON gives 0.3 and the emotes file sets only DANCE, to 34.
        write(new File(config, "animationapi.json"), json.replace("0.12", "0.3"));
        write(new File(config, "animationapi_emotes.cfg"), "DANCE=34\n");
        Main.loadMod(AnimationAPIMod.class, Game.dir);
        assertEquals(0.3, AnimationHandsConfig.viewModelDistance, 1e-9);
        assertEquals(34, AnimationAPISettings.getEmoteKey(EmotePose.DANCE));
        // WAVE still reads 79 although the rewritten file lists only DANCE.
        assertEquals(79, AnimationAPISettings.getEmoteKey(EmotePose.WAVE));
    }

    @Test
    public void readersSkipWhatTheyCannotReadAndKeepTheValue() throws Exception {
        File dir = Files.createTempDirectory("readers").toFile();
        File suggested = new File(dir, "animationapi.cfg");
        // Lines the reader must skip: a comment, a blank line, a whitespace-only line, no "=", an
        // empty name, a non-number, a lowercase name and an unknown name. " SIT = 5 " shows that
        // names and values are trimmed, and the later BOW line wins.
        write(new File(dir, "animationapi_emotes.cfg"),
            "# POINT=1\n\n  \nPOINT\n=2\nPOINT=x\npoint=3\nNOPE=4\n SIT = 5 \nBOW=6\nBOW=7\n");
        // Given the .cfg path, the reader opens animationapi_emotes.cfg in the same folder.
        AnimationAPISettings.loadEmoteKeys(suggested);
        // POINT stays at 81 because each POINT line is skipped.
        assertEquals(81, AnimationAPISettings.getEmoteKey(EmotePose.POINT));
        assertEquals(5, AnimationAPISettings.getEmoteKey(EmotePose.SIT));
        assertEquals(7, AnimationAPISettings.getEmoteKey(EmotePose.BOW));

        // ".5" is not taken as a number, so intensity keeps the 1.0 set just before. A negative
        // animationSpeed is accepted. A string leaves viewModelX at 0.0. The fields are preset so
        // that kept values are known.
        write(new File(dir, "animationapi.json"), "{\"intensity\": .5, \"animationSpeed\": -2.5, \"viewModelX\": \"a\"}");
        AnimationHandsConfig.intensity = 1.0;
        AnimationHandsConfig.viewModelX = 0.0;
        AnimationHandsConfig.load(suggested);
        assertEquals(1.0, AnimationHandsConfig.intensity, 0);
        assertEquals(-2.5, AnimationHandsConfig.animationSpeed, 0);
        assertEquals(0.0, AnimationHandsConfig.viewModelX, 0);
    }
}
