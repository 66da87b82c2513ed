// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {

    /** Renders the model: sets the frame's angles, then draws each part. */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                             float headYaw, float headPitch, float scale) {
    }

    /** Sets the parts' angles for this frame. */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
                             float headYaw, float headPitch, float scale, Entity entity) {
    }
}
