// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.multiplayer;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

/** The client's connection. There is no server: queued packets are kept and printed. */
public class NetClientHandler {

    public final List<Packet> sentPackets = new ArrayList<Packet>();
    private final INetworkManager manager = new INetworkManager() { };

    /** Queues a packet to the server. */
    public void func_72552_c(Packet packet) {
        sentPackets.add(packet);
        StringBuilder line = new StringBuilder("[packet to server]");
        if (packet instanceof Packet250CustomPayload) {
            Packet250CustomPayload custom = (Packet250CustomPayload) packet;
            line.append(' ').append(custom.field_73630_a);
            for (int i = 0; i < custom.field_73628_b; i++) {
                line.append(String.format(" %02x", custom.field_73629_c[i]));
            }
        }
        System.out.println(line);
    }

    /** A custom packet came from the server: FML hands it to the handler of its channel. */
    public void func_72501_a(Packet250CustomPayload packet) {
        NetworkRegistry.handle(manager, packet, Minecraft.func_71410_x().field_71439_g);
    }
}
