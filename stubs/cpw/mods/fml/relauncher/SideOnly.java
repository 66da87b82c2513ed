// Stand-in for Forge Mod Loader (served by no registry): only what AnimationAPI uses and the part of the host that runs it.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The side a class belongs to. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {

    Side value();
}
