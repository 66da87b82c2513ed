// Stand-in for Forge Mod Loader (served by no registry): only what AnimationAPI uses and the part of the host that runs it.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
