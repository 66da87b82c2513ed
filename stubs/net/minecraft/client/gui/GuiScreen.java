// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {

    /** The game, its font, the width and height, the buttons. */
    protected Minecraft field_73882_e;
    protected FontRenderer field_73886_k;
    public int field_73880_f;
    public int field_73881_g;
    @SuppressWarnings("rawtypes")
    protected List field_73887_h = new ArrayList();

    /** Sets the size, then lays the screen out. */
    public void func_73872_a(Minecraft mc, int width, int height) {
        this.field_73882_e = mc;
        this.field_73886_k = mc.fontRenderer;
        this.field_73880_f = width;
        this.field_73881_g = height;
        this.field_73887_h.clear();
        func_73866_w_();
    }

    /** initGui: lay out the buttons. */
    public void func_73866_w_() {
    }

    /** drawScreen: the base draws the buttons. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : field_73887_h) {
            ((GuiButton) button).draw(field_73882_e, mouseX, mouseY);
        }
    }

    /** keyTyped: Escape closes. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            field_73882_e.func_71373_a(null);
        }
    }

    /** actionPerformed: a button was clicked. */
    protected void func_73875_a(GuiButton button) {
    }

    /** updateScreen, each tick. */
    public void func_73873_v_() {
    }

    /** Does the screen pause the game. */
    public boolean func_73868_f() {
        return true;
    }

    /** The host: a key went down while the screen is open. */
    public void keyPressed(char typedChar, int keyCode) {
        func_73869_a(typedChar, keyCode);
    }

    /** The host: a mouse button went down at x, y; a left click on an enabled button is that button's action. */
    public void mouseClicked(int x, int y, int mouseButton) {
        if (mouseButton != 0) {
            return;
        }
        for (Object button : field_73887_h) {
            if (((GuiButton) button).contains(x, y)) {
                func_73875_a((GuiButton) button);
                return;
            }
        }
    }
}
