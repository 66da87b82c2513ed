/*
 * Builds the client's outgoing emote packets and sends them on AnimationAPIMod.CHANNEL. Each
 * payload starts with an opcode byte matching the ones ClientPacketHandler dispatches on: 1
 * followed by the pose ordinal, or 2 alone. Unlike the form the handler reads, no player name is
 * written. send does nothing when there is no Minecraft instance or when func_71391_r returns
 * null.
 */
package com.github.norlarel.animationapi.emote.network;

import com.github.norlarel.animationapi.AnimationAPIMod;
import com.github.norlarel.animationapi.emote.EmotePose;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.network.packet.Packet250CustomPayload;

public final class ClientPacketHelper {

    private ClientPacketHelper() {
    }

    public static void sendStart(EmotePose pose) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeByte(1);
            // writeByte keeps only the low 8 bits, which the reading side masks back to 0 to 255.
            dos.writeByte(pose.ordinal());
            dos.flush();
            send(baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendStop() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeByte(2);
            dos.flush();
            send(baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void send(byte[] data) {
        Minecraft mc = Minecraft.func_71410_x();
        if ((mc == null) || (mc.func_71391_r() == null)) {
            return;
        }
        Packet250CustomPayload pkt = new Packet250CustomPayload();
        pkt.field_73630_a = AnimationAPIMod.CHANNEL;
        pkt.field_73629_c = data;
        // The length field is set from the array so it matches the bytes actually sent.
        pkt.field_73628_b = data.length;
        mc.func_71391_r().func_72552_c(pkt);
    }
}
