// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.main;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.File;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.NetClientHandler;
import net.minecraft.client.multiplayer.WorldClient;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/** Starts the game with one mod, as the game and FML do: {@code Main <mod class> [game dir, default run]}. */
public final class Main {

    private static final long TICK_NANOS = 50000000L;

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: Main <mod class> [game dir]");
            System.exit(2);
        }
        Minecraft mc = startGame();
        loadMod(Class.forName(args[0]), new File(args.length > 1 ? args[1] : "run"));
        long nextTick = System.nanoTime();
        while (!Display.isCloseRequested()) {
            while (System.nanoTime() - nextTick >= 0) {
                mc.runTick();
                nextTick += TICK_NANOS;
            }
            mc.field_71460_t.renderFrame(1.0F - (nextTick - System.nanoTime()) / (float) TICK_NANOS);
            Display.update();
            Display.sync(60);
        }
        Display.destroy();
    }

    /** The window, and the game in a world with the local player on the ground and a connection with no server. */
    public static Minecraft startGame() throws LWJGLException {
        Display.setDisplayMode(new DisplayMode(854, 480));
        Display.setTitle("Minecraft 1.6.4 (stand-in)");
        Display.create();
        Minecraft mc = new Minecraft(854, 480);
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, "Player");
        mc.field_71439_g.field_70122_E = true;
        mc.netClientHandler = new NetClientHandler();
        return mc;
    }

    /** Loads a mod as FML does: constructs it, pre-init, its packet handler on its channels, then init. */
    public static Object loadMod(Class<?> modClass, File gameDir) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.newInstance();
        File configDir = new File(gameDir, "config");
        configDir.mkdirs();
        fire(instance, new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg")));
        NetworkMod network = modClass.getAnnotation(NetworkMod.class);
        if (network != null) {
            IPacketHandler handler = network.packetHandler().newInstance();
            for (String channel : network.channels()) {
                NetworkRegistry.registerChannel(handler, channel);
            }
        }
        fire(instance, new FMLInitializationEvent());
        return instance;
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)
                && method.getParameterTypes().length == 1
                && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }
}
