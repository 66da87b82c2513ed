/*
 * Screen listing every EmotePose in two columns, each row holding one button that plays the pose
 * and one that rebinds its key through AnimationAPISettings. Clicking a key button stores that
 * pose in waitingForKey. The next key press saves the binding, while any button click cancels the
 * capture. Button ids encode the pose index (100+i plays, 200+i rebinds, 1 closes), and
 * refreshLabels relies on the buttons being added in name/key pairs.
 */
package com.github.norlarel.animationapi.emote;

import com.github.norlarel.animationapi.AnimationAPISettings;

import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

public class GuiEmoteBinds extends GuiScreen {

    private static final int ROW_HEIGHT = 22;
    private static final int NAME_BUTTON_WIDTH = 140;
    private static final int KEY_BUTTON_WIDTH = 90;
    /**
     * Also used as the gap between a row's name button and its key button.
     */
    private static final int PANEL_PADDING = 10;
    private static final int COLUMN_GAP = 16;

    private final EmotePose[] poses = EmotePose.values();
    /**
     * Pose whose key is being captured, or null when no capture is in progress.
     */
    private EmotePose waitingForKey;

    private int panelLeft;
    private int panelTop;
    private int panelWidth;
    private int panelHeight;

    @SuppressWarnings("unchecked")
    public void func_73866_w_() {
        // Cleared first, so a repeat call does not stack duplicate buttons.
        this.field_73887_h.clear();
        // Ceiling of half the pose count. 15 poses give 8 rows, so poses 0 to 7 fill the first
        // column and 8 to 14 the second.
        int rows = (this.poses.length + 1) / 2;
        int columnWidth = NAME_BUTTON_WIDTH + PANEL_PADDING + KEY_BUTTON_WIDTH;
        this.panelWidth = PANEL_PADDING * 2 + columnWidth * 2 + COLUMN_GAP;
        // Padding top and bottom, 20 for the title, the rows, and 24 for Done. With 15 poses the
        // height is 20 + 20 + 176 + 24 = 240, and the width is 20 + 2 * 240 + 16 = 516.
        this.panelHeight = PANEL_PADDING * 2 + 20 + rows * ROW_HEIGHT + 24;
        // Centres the panel; on a screen narrower than 516, panelLeft becomes negative.
        this.panelLeft = (this.field_73880_f - this.panelWidth) / 2;
        this.panelTop = (this.field_73881_g - this.panelHeight) / 2;

        for (int i = 0; i < this.poses.length; i++) {
            EmotePose p = this.poses[i];
            int col = i / rows;
            int row = i % rows;
            int colX = this.panelLeft + PANEL_PADDING + col * (columnWidth + COLUMN_GAP);
            int rowY = this.panelTop + PANEL_PADDING + 20 + row * ROW_HEIGHT;

            // Ids 100+i and 200+i let func_73875_a map a click back to its pose by subtracting the
            // base.
            this.field_73887_h.add(new GuiButton(100 + i, colX, rowY, NAME_BUTTON_WIDTH, 20, p.label));
            this.field_73887_h.add(new GuiButton(200 + i, colX + NAME_BUTTON_WIDTH + PANEL_PADDING, rowY,
                    KEY_BUTTON_WIDTH, 20, keyLabel(p)));
        }

        // Done is added last, so the pose buttons keep indices 0 to 2n-1 in the list.
        this.field_73887_h.add(new GuiButton(1,
                this.panelLeft + this.panelWidth / 2 - 40,
                this.panelTop + this.panelHeight - PANEL_PADDING - 20, 80, 20, "Готово"));
    }

    private String keyLabel(EmotePose pose) {
        if (this.waitingForKey == pose) {
            return "> Нажмите клавишу <";
        }
        int key = AnimationAPISettings.getEmoteKey(pose);
        return key == 0 ? "не привязано" : Keyboard.getKeyName(key);
    }

    protected void func_73875_a(GuiButton button) {
        // Checked before the capture state, so Done closes the screen even mid-capture and leaves
        // the binding unchanged.
        if (button.field_73741_f == 1) {
            this.field_73882_e.func_71373_a(null);
            return;
        }
        // During a capture, any other button only cancels it; the click neither plays a pose nor
        // starts another capture.
        if (this.waitingForKey != null) {
            this.waitingForKey = null;
            refreshLabels();
            return;
        }
        if (button.field_73741_f >= 100 && button.field_73741_f < 100 + this.poses.length) {
            // Starts the emote directly; the screen stays open.
            EmoteController.start(this.poses[button.field_73741_f - 100]);
            return;
        }
        if (button.field_73741_f >= 200 && button.field_73741_f < 200 + this.poses.length) {
            this.waitingForKey = this.poses[button.field_73741_f - 200];
            refreshLabels();
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) {
        if (this.waitingForKey == null) {
            if (keyCode == Keyboard.KEY_ESCAPE) {
                this.field_73882_e.func_71373_a(null);
            }
            return;
        }
        // Escape during capture sets the binding to 0, which the tick handler treats
        // as unbound. Without a capture, Escape closes the screen.
        int newKey = (keyCode == Keyboard.KEY_ESCAPE) ? 0 : keyCode;
        AnimationAPISettings.setEmoteKey(this.waitingForKey, newKey);
        this.waitingForKey = null;
        refreshLabels();
    }

    private void refreshLabels() {
        @SuppressWarnings("unchecked")
        List<GuiButton> buttons = this.field_73887_h;
        for (int i = 0; i < this.poses.length; i++) {
            // The key button for pose i sits at index 2i+1 because each pose adds its name button
            // and then its key button. Changing that order in func_73866_w_ would relabel the
            // wrong buttons.
            buttons.get(1 + i * 2).field_73744_e = keyLabel(this.poses[i]);
        }
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The panel is filled before super draws the buttons, so they appear on top of it;
        // 0x99000000 is black with alpha 0x99.
        Gui.func_73734_a(this.panelLeft, this.panelTop,
                this.panelLeft + this.panelWidth, this.panelTop + this.panelHeight, 0x99000000);
        String title = "Эмоции игрока";
        func_73732_a(this.field_73886_k, title, this.panelLeft + this.panelWidth / 2,
                this.panelTop + PANEL_PADDING, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    public void func_73873_v_() {}

    public boolean func_73868_f() {
        return false;
    }
}
