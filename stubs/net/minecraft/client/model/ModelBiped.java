// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** The player model. */
public class ModelBiped extends ModelBase {

    /** Head, body, right arm, left arm, right leg, left leg. */
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_78112_f;
    public ModelRenderer field_78113_g;
    public ModelRenderer field_78123_h;
    public ModelRenderer field_78124_i;

    public ModelBiped(float grow) {
        field_78116_c = new ModelRenderer(-4, -8, -4, 8, 8, 8, grow, 0, 0, 0);
        field_78115_e = new ModelRenderer(-4, 0, -2, 8, 12, 4, grow, 0, 0, 0);
        field_78112_f = new ModelRenderer(-3, -2, -2, 4, 12, 4, grow, -5, 2, 0);
        field_78113_g = new ModelRenderer(-1, -2, -2, 4, 12, 4, grow, 5, 2, 0);
        field_78123_h = new ModelRenderer(-2, 0, -2, 4, 12, 4, grow, -1.9F, 12, 0);
        field_78124_i = new ModelRenderer(-2, 0, -2, 4, 12, 4, grow, 1.9F, 12, 0);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                             float headYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        field_78116_c.func_78785_a(scale);
        field_78115_e.func_78785_a(scale);
        field_78112_f.func_78785_a(scale);
        field_78113_g.func_78785_a(scale);
        field_78123_h.func_78785_a(scale);
        field_78124_i.func_78785_a(scale);
    }

    /** Head from yaw and pitch, arms and legs from the limb swing; the head, body and leg Z angles are left as they are. */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
                             float headYaw, float headPitch, float scale, Entity entity) {
        field_78116_c.field_78796_g = (float) Math.toRadians(headYaw);
        field_78116_c.field_78795_f = (float) Math.toRadians(headPitch);
        float swing = limbSwing * 0.6662F;
        field_78112_f.field_78795_f = (float) Math.cos(swing + Math.PI) * limbSwingAmount;
        field_78113_g.field_78795_f = (float) Math.cos(swing) * limbSwingAmount;
        field_78112_f.field_78796_g = 0.0F;
        field_78113_g.field_78796_g = 0.0F;
        field_78112_f.field_78808_h = 0.0F;
        field_78113_g.field_78808_h = 0.0F;
        field_78123_h.field_78795_f = (float) Math.cos(swing) * 1.4F * limbSwingAmount;
        field_78124_i.field_78795_f = (float) Math.cos(swing + Math.PI) * 1.4F * limbSwingAmount;
        field_78123_h.field_78796_g = 0.0F;
        field_78124_i.field_78796_g = 0.0F;
        field_78115_e.field_78795_f = entity != null && entity.func_70093_af() ? 0.5F : 0.0F;
        field_78115_e.field_78796_g = 0.0F;
    }
}
