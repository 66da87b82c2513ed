/*
 * Decodes emote packets received on the client and forwards them to RemoteEmoteTracker.
 * onPacketData reads an unsigned opcode byte and hands the rest of the same stream to handleStart
 * for 1 or handleStop for 2, and drops any other opcode. handleStart looks up the named player in
 * the current world through findPlayer to capture a starting tick value, and uses 0 when there is
 * no world or no such player. Any read failure, such as a truncated payload, is caught and logged
 * rather than thrown.
 */
package com.github.norlarel.animationapi.emote.network;

import com.github.norlarel.animationapi.emote.EmotePose;
import com.github.norlarel.animationapi.emote.RemoteEmoteTracker;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

public class ClientPacketHandler implements IPacketHandler {

    @Override
    public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player) {
        if ((packet.field_73629_c == null) || (packet.field_73629_c.length == 0)) {
            return;
        }

        try {
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
            // Masking with 0xff reads the byte as 0 to 255, so a byte of -1 becomes opcode 255 and
            // falls to the default case.
            int type = dis.readByte() & 0xff;
            switch (type) {
                case 1: handleStart(dis); break;
                case 2: handleStop(dis); break;
                default: break;
            }
        } catch (Exception e) {
            System.err.println("[AnimationAPI] Client packet error: " + e.getMessage());
        }
    }

    private void handleStart(DataInputStream dis) throws Exception {
        String playerName = dis.readUTF();
        // Pose bytes are ordinals into EmotePose.values(); an id at or beyond the array length is
        // ignored instead of throwing.
        int poseId = dis.readByte() & 0xff;
        EmotePose[] poses = EmotePose.values();
        if ((poseId < 0) || (poseId >= poses.length)) {
            return;
        }

        int startTicksExisted = 0;
        EntityPlayer target = findPlayer(playerName);
        if (target != null) {
            startTicksExisted = target.field_70173_aa;
        }

        // The tracker is updated even when the player was not found, with a start value of 0.
        RemoteEmoteTracker.start(playerName, poses[poseId], startTicksExisted);
    }

    private void handleStop(DataInputStream dis) throws Exception {
        String playerName = dis.readUTF();
        RemoteEmoteTracker.stop(playerName);
    }

    private EntityPlayer findPlayer(String name) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) {
            return null;
        }
        return mc.field_71441_e.func_72924_a(name);
    }
}
