// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {

    /** Fills a rectangle. */
    public static void func_73734_a(int x1, int y1, int x2, int y2, int argb) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F,
            (argb >>> 24) / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x1, y2);
        GL11.glVertex2f(x2, y2);
        GL11.glVertex2f(x2, y1);
        GL11.glVertex2f(x1, y1);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
    }

    /** Draws text centred at x. */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int rgb) {
        font.drawString(text, x, y, rgb);
    }
}
