// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;

import org.lwjgl.opengl.GL11;

/** The first-person hand. */
public class ItemRenderer {

    /** The GL modelview matrix the arm last drew with. */
    public final float[] lastModelview = new float[16];

    public ItemRenderer(Minecraft mc) {
    }

    /** Draws the arm as a plain box in the lower right of the view, with or without an item in hand. */
    public void func_78440_a(float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.56F, -0.52F, -0.72F);
        ModelRenderer.recordModelview(lastModelview);
        ModelRenderer.drawBox(-0.12F, -0.12F, -0.4F, 0.12F, 0.12F, 0.4F);
        GL11.glPopMatrix();
    }
}
