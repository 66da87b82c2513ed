// Stand-in for Forge Mod Loader (served by no registry): only what AnimationAPI uses and the part of the host that runs it.
package cpw.mods.fml.common;

public enum TickType {
    /** The client tick, 20 a second. */
    CLIENT
}
