// Stand-in for Forge Mod Loader (served by no registry): only what AnimationAPI uses and the part of the host that runs it.
package cpw.mods.fml.common.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** FML makes one packetHandler and routes each listed channel's packets to it. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetworkMod {

    String[] channels() default {};

    Class<? extends IPacketHandler> packetHandler();

    boolean clientSideRequired() default false;

    boolean serverSideRequired() default false;
}
