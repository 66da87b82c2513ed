// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class EntityRenderer {

    /** The first-person hand, replaceable. */
    public ItemRenderer field_78516_c;
    private final Minecraft mc;

    public EntityRenderer(Minecraft mc) {
        this.mc = mc;
        this.field_78516_c = new ItemRenderer(mc);
    }

    /** One frame: the local player seen from in front (third person), the first-person hand, the open screen. */
    public void renderFrame(float partialTicks) {
        GL11.glViewport(0, 0, mc.displayWidth, mc.displayHeight);
        GL11.glClearColor(0.47F, 0.65F, 1.0F, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        perspective();
        if (mc.field_71439_g != null) {
            RenderPlayer render = (RenderPlayer) RenderManager.field_78727_a.rendererFor(mc.field_71439_g.getClass());
            render.func_130009_a((AbstractClientPlayer) mc.field_71439_g, 0.0D, -1.0D, -4.0D, 0.0F, partialTicks);
        }
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        perspective();
        field_78516_c.func_78440_a(partialTicks);
        if (mc.field_71462_r != null) {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0, mc.displayWidth, mc.displayHeight, 0, -1, 1);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            mc.field_71462_r.func_73863_a(Mouse.getX(), mc.displayHeight - Mouse.getY() - 1, partialTicks);
        }
    }

    private void perspective() {
        float near = 0.05F;
        float top = near * (float) Math.tan(Math.toRadians(35.0D));
        float right = top * mc.displayWidth / mc.displayHeight;
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glFrustum(-right, right, -top, top, near, 100.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
    }
}
