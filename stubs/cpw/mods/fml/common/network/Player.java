// Stand-in for Forge Mod Loader (served by no registry): only what AnimationAPI uses and the part of the host that runs it.
package cpw.mods.fml.common.network;

/** Marks the player a packet is for. */
public interface Player {
}
