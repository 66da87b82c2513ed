// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;

public class RenderPlayer extends RendererLivingEntity {

    /** The main biped model. */
    private ModelBiped modelBipedMain;

    public RenderPlayer() {
        super(new ModelBiped(0.0F));
        this.modelBipedMain = (ModelBiped) this.field_77045_g;
    }

    /** Draws the player at x, y, z. */
    public void func_130009_a(AbstractClientPlayer player, double x, double y, double z, float yaw, float partialTicks) {
        renderLiving(player, x, y, z, yaw, partialTicks);
    }
}
