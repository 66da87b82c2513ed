// Stand-in for Forge Mod Loader (served by no registry): only what AnimationAPI uses and the part of the host that runs it.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

/** Keeps the tick handlers for the game loop to run. */
public final class TickRegistry {

    public static final List<ITickHandler> CLIENT_HANDLERS = new ArrayList<ITickHandler>();

    private TickRegistry() {
    }

    public static void registerTickHandler(ITickHandler handler, Side side) {
        if (side == Side.CLIENT) {
            CLIENT_HANDLERS.add(handler);
        }
    }
}
