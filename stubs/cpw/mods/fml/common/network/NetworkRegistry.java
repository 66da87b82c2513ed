// Stand-in for Forge Mod Loader (served by no registry): only what AnimationAPI uses and the part of the host that runs it.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

/** Routes each channel's custom packets to the handler registered for it. */
public final class NetworkRegistry {

    private static final Map<String, IPacketHandler> HANDLERS = new HashMap<String, IPacketHandler>();

    private NetworkRegistry() {
    }

    public static void registerChannel(IPacketHandler handler, String channel) {
        HANDLERS.put(channel, handler);
    }

    public static void handle(INetworkManager manager, Packet250CustomPayload packet, Player player) {
        IPacketHandler handler = HANDLERS.get(packet.field_73630_a);
        if (handler != null) {
            handler.onPacketData(manager, packet, player);
        }
    }
}
