// Stand-in for Forge Mod Loader (served by no registry): only what AnimationAPI uses and the part of the host that runs it.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

    private final File suggestedConfigurationFile;

    public FMLPreInitializationEvent(File suggestedConfigurationFile) {
        this.suggestedConfigurationFile = suggestedConfigurationFile;
    }

    /** {@code <game dir>/config/<modid>.cfg} */
    public File getSuggestedConfigurationFile() {
        return suggestedConfigurationFile;
    }
}
