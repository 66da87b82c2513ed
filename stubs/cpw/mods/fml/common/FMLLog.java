// Stand-in for Forge Mod Loader (served by no registry): only what AnimationAPI uses and the part of the host that runs it.
package cpw.mods.fml.common;

public final class FMLLog {

    private FMLLog() {
    }

    public static void warning(String format, Object... args) {
        System.err.println("[FML] WARNING " + String.format(format, args));
    }
}
