/*
 * Runs at the end of each client tick to turn key presses into emotes and to end the local
 * player's emote once they move. Per-pose keys start an emote on the press edge, and B opens
 * GuiEmoteBinds; both work only while mc.field_71462_r is null. If EmoteController then reports a
 * playing emote, horizontal motion or a false field_70122_E cancels it; otherwise
 * EmoteController.tick advances it.
 */
package com.github.norlarel.animationapi.emote;

import com.github.norlarel.animationapi.AnimationAPISettings;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.Arrays;
import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;

public class EmoteTickHandler implements ITickHandler {

    /**
     * Compared against squared horizontal speed, which avoids a square root; it matches a speed of
     * 0.03 per tick.
     */
    private static final double MOVE_SPEED_SQ_THRESHOLD = 0.0009D;

    /**
     * Indexed by position in EmotePose.values(). It holds last tick's pressed state, so a held key
     * starts its emote only once.
     */
    private final boolean[] prevDown = new boolean[EmotePose.values().length];
    /** The previous state of the key that opens the emote screen. */
    private boolean prevScreenKeyDown;

    public void tickStart(EnumSet<TickType> type, Object... tickData) {}

    public void tickEnd(EnumSet<TickType> type, Object... tickData) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        if (player == null) {
            // With no player, edge state is reset and any running emote is cancelled before
            // returning.
            Arrays.fill(prevDown, false);
            EmoteController.cancel();
            return;
        }

        boolean screenKeyDown = Keyboard.isKeyDown(Keyboard.KEY_B);
        if (mc.field_71462_r == null) {
            EmotePose[] poses = EmotePose.values();
            for (int i = 0; i < poses.length; i++) {
                int key = AnimationAPISettings.getEmoteKey(poses[i]);
                // A key code of 0 means unbound, and it is never polled.
                boolean down = key != 0 && Keyboard.isKeyDown(key);
                if (down && !prevDown[i]) {
                    EmoteController.start(poses[i]);
                }
                prevDown[i] = down;
            }
            if (screenKeyDown && !prevScreenKeyDown) {
                mc.func_71373_a(new GuiEmoteBinds());
            }
        } else {
            // While a screen is open, every pose key counts as released, so a key still held when
            // the screen closes starts its emote on the next tick.
            Arrays.fill(prevDown, false);
        }
        // Updated whether or not a screen is open, so holding B while GuiEmoteBinds closes does
        // not reopen it.
        prevScreenKeyDown = screenKeyDown;

        if (!EmoteController.isPlaying()) return;

        // An emote started earlier in this same tick is checked here too, so starting one while
        // moving cancels it at once.
        double speedSq = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
        if (speedSq > MOVE_SPEED_SQ_THRESHOLD || !player.field_70122_E) {
            EmoteController.cancel();
            return;
        }

        EmoteController.tick();
    }

    public EnumSet<TickType> ticks() {
        return EnumSet.of(TickType.CLIENT);
    }

    public String getLabel() {
        return "AnimationAPIEmoteTick";
    }
}
