// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.gui;

/** Text: the stand-in draws none. */
public class FontRenderer {

    public void drawString(String text, int x, int y, int rgb) {
    }
}
