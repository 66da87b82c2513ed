// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;

import java.util.EnumSet;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.NetClientHandler;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class Minecraft {

    private static final float MOUSE_SENSITIVITY = 0.15F;
    private static Minecraft instance;

    /** The local player and the client world; null before a world is joined. */
    public EntityClientPlayerMP field_71439_g;
    public WorldClient field_71441_e;
    /** The open screen, null while playing. */
    public GuiScreen field_71462_r;
    public EntityRenderer field_71460_t;
    public final FontRenderer fontRenderer = new FontRenderer();
    public NetClientHandler netClientHandler;
    public final int displayWidth;
    public final int displayHeight;

    public Minecraft(int displayWidth, int displayHeight) {
        instance = this;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.field_71460_t = new EntityRenderer(this);
    }

    /** The running game. */
    public static Minecraft func_71410_x() {
        return instance;
    }

    /** The connection, null when not connected. */
    public NetClientHandler func_71391_r() {
        return netClientHandler;
    }

    /** Displays a screen; null closes it. */
    public void func_71373_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_73872_a(this, displayWidth, displayHeight);
        }
    }

    /** One client tick: input, the screen or the mouse turning the player, the player, the tick handlers. */
    public void runTick() {
        Display.processMessages();
        while (Mouse.next()) {
            if (field_71462_r != null && Mouse.getEventButtonState()) {
                field_71462_r.mouseClicked(Mouse.getEventX(), displayHeight - Mouse.getEventY() - 1,
                    Mouse.getEventButton());
            }
        }
        while (Keyboard.next()) {
            if (field_71462_r != null && Keyboard.getEventKeyState()) {
                field_71462_r.keyPressed(Keyboard.getEventCharacter(), Keyboard.getEventKey());
            }
        }
        float turnX = Mouse.getDX() * MOUSE_SENSITIVITY;
        float turnY = Mouse.getDY() * MOUSE_SENSITIVITY;
        if (field_71462_r != null) {
            field_71462_r.func_73873_v_();
        } else if (field_71439_g != null) {
            field_71439_g.field_70177_z += turnX;
            field_71439_g.field_70125_A = Math.max(-90.0F, Math.min(90.0F, field_71439_g.field_70125_A - turnY));
        }
        if (field_71439_g != null) {
            field_71439_g.onUpdate();
        }
        EnumSet<TickType> client = EnumSet.of(TickType.CLIENT);
        for (ITickHandler handler : TickRegistry.CLIENT_HANDLERS) {
            if (handler.ticks().contains(TickType.CLIENT)) {
                handler.tickStart(client);
            }
        }
        for (ITickHandler handler : TickRegistry.CLIENT_HANDLERS) {
            if (handler.ticks().contains(TickType.CLIENT)) {
                handler.tickEnd(client);
            }
        }
    }
}
