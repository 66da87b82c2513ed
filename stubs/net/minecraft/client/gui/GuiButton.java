// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

    /** Id and label. */
    public int field_73741_f;
    public String field_73744_e;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean enabled = true;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_73741_f = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_73744_e = text;
    }

    public void draw(Minecraft mc, int mouseX, int mouseY) {
        func_73734_a(x, y, x + width, y + height,
            !enabled ? 0xFF303030 : contains(mouseX, mouseY) ? 0xFF7080C0 : 0xFF606060);
        func_73732_a(mc.fontRenderer, field_73744_e, x + width / 2, y + (height - 8) / 2, 0xE0E0E0);
    }

    /** An enabled button under the point. */
    public boolean contains(int mouseX, int mouseY) {
        return enabled && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
