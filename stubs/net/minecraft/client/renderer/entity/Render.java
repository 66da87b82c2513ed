// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.renderer.entity;

public abstract class Render {

    protected RenderManager renderManager;

    /** Gives the renderer its manager. */
    public void func_76976_a(RenderManager manager) {
        this.renderManager = manager;
    }
}
