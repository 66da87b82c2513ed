/*
 * Checks the receiving side of the emote channel. Payloads built here consist of a type byte, the
 * player's name in DataOutputStream UTF form and, for a start, the pose's ordinal. They pass
 * through the client's network handler into RemoteEmoteTracker, and drawing the named player then
 * shows or clears the pose. Timing follows that entity's field_70173_aa counter.
 */
package com.github.norlarel.animationapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.github.norlarel.animationapi.emote.EmotePose;
import com.github.norlarel.animationapi.emote.RemoteEmoteTracker;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.network.packet.Packet250CustomPayload;

import org.junit.Test;

public class RemoteEmoteTest {

    /**
     * Writes one byte for the type, then a two-byte length and the modified UTF-8 bytes of the
     * name, then each extra value as a single byte.
     */
    private static byte[] payload(int type, String name, int... rest) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(type);
        out.writeUTF(name);
        for (int b : rest) {
            out.writeByte(b);
        }
        return bytes.toByteArray();
    }

    private static void receive(byte[] data) {
        Packet250CustomPayload packet = new Packet250CustomPayload();
        packet.field_73630_a = AnimationAPIMod.CHANNEL;
        packet.field_73629_c = data;
        // A null body gets length 0, so that case reaches the mod's handler.
        packet.field_73628_b = data == null ? 0 : data.length;
        // Passes the packet to the client network handler as if it came from the server.
        Game.mc.func_71391_r().func_72501_a(packet);
    }

    /**
     * Draws the player with the renderer for its class, then returns that renderer's model, so the
     * angles read come from this draw.
     */
    private static ModelBiped draw(EntityOtherPlayerMP player) throws Exception {
        ((RenderPlayer) RenderManager.field_78727_a.rendererFor(player.getClass()))
            .func_130009_a(player, 0, 0, -4, 0, 0);
        return Game.model(player.getClass());
    }

    @Test
    public void serverPacketsStartAndStopAnotherPlayersEmote() throws Exception {
        Minecraft mc = Game.start();
        EntityOtherPlayerMP alex = new EntityOtherPlayerMP(mc.field_71441_e, "Alex");
        // The counter starts at 100. Ten ticks after the start, POINT holds field_78112_f at −1.5.
        alex.field_70173_aa = 100;
        receive(payload(1, "Alex", EmotePose.POINT.ordinal()));
        alex.field_70173_aa += 10;
        assertEquals(-1.5F, draw(alex).field_78112_f.field_78795_f, 1e-6F);

        // A stop packet clears the pose on the next draw.
        receive(payload(2, "Alex"));
        assertEquals(0.0F, draw(alex).field_78112_f.field_78795_f, 1e-6F);

        receive(payload(1, "Alex", EmotePose.POINT.ordinal()));
        // At exactly the duration the entry is still present. One tick more, and the draw shows no
        // pose and the entry is gone.
        alex.field_70173_aa += EmotePose.POINT.duration;
        assertNotNull(RemoteEmoteTracker.get("Alex"));
        alex.field_70173_aa += 1;
        assertEquals(0.0F, draw(alex).field_78112_f.field_78795_f, 1e-6F);
        assertNull(RemoteEmoteTracker.get("Alex"));
    }

    @Test
    public void readerDropsEmptyUnknownOutOfRangeAndTruncatedPackets() throws Exception {
        Game.start();
        byte[] start = payload(1, "Steve", EmotePose.FACEPALM.ordinal());
        // None of these create an entry for Steve: null, empty, unknown type 3, a pose index one
        // past the last, a start missing its final byte, and one cut to four bytes inside the
        // name.
        for (byte[] bad : new byte[][] { null, new byte[0], payload(3, "Steve", 0),
            payload(1, "Steve", EmotePose.values().length), Arrays.copyOf(start, start.length - 1),
            Arrays.copyOf(start, 4) }) {
            receive(bad);
            assertNull(RemoteEmoteTracker.get("Steve"));
        }
        receive(start);
        assertEquals(EmotePose.FACEPALM, RemoteEmoteTracker.get("Steve").pose);
        // Steve has no player entity here, and the start is recorded with 0.
        assertEquals(0, RemoteEmoteTracker.get("Steve").startTicksExisted);
        // A stop cut to three bytes ends right after the name's length. It is dropped, and Steve's
        // emote stays.
        receive(Arrays.copyOf(payload(2, "Steve"), 3));
        assertNotNull(RemoteEmoteTracker.get("Steve"));
    }
}
