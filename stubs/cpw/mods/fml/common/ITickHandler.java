// Stand-in for Forge Mod Loader (served by no registry): only what AnimationAPI uses and the part of the host that runs it.
package cpw.mods.fml.common;

import java.util.EnumSet;

public interface ITickHandler {

    void tickStart(EnumSet<TickType> type, Object... tickData);

    void tickEnd(EnumSet<TickType> type, Object... tickData);

    EnumSet<TickType> ticks();

    String getLabel();
}
