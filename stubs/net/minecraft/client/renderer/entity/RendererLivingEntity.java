// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

public abstract class RendererLivingEntity extends Render {

    /** The main model. */
    protected ModelBase field_77045_g;

    public RendererLivingEntity(ModelBase model) {
        this.field_77045_g = model;
    }

    /** Draws the entity standing at x, y, z, facing yaw. */
    protected void renderLiving(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        GL11.glTranslatef(0.0F, -1.5F, 0.0F);
        float speed = (float) Math.sqrt(entity.field_70159_w * entity.field_70159_w
            + entity.field_70179_y * entity.field_70179_y);
        float age = entity.field_70173_aa + partialTicks;
        field_77045_g.func_78088_a(entity, age, Math.min(1.0F, speed * 4.0F), age, 0.0F,
            entity.field_70125_A, 0.0625F);
        GL11.glPopMatrix();
    }
}
