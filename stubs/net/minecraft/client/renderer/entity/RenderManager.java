// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class RenderManager {

    /** The one render manager. */
    public static RenderManager field_78727_a = new RenderManager();

    /** Entity class to its renderer. */
    public Map<Class<?>, Render> field_78729_o = new HashMap<Class<?>, Render>();

    private RenderManager() {
        Render player = new RenderPlayer();
        player.func_76976_a(this);
        field_78729_o.put(EntityPlayer.class, player);
    }

    /** The renderer for that class, else for the nearest superclass that has one. */
    public Render rendererFor(Class<?> entityClass) {
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
            Render render = field_78729_o.get(c);
            if (render != null) {
                return render;
            }
        }
        return null;
    }
}
