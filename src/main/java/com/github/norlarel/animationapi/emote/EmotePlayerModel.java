package com.github.norlarel.animationapi.emote;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

/**
 * Модель игрока, на которую ложатся эмоции и позы действий от третьего лица: базовая модель
 * выставляет углы кадра, затем {@link EmotePoseApplier} накладывает позу.
 */
public class EmotePlayerModel extends ModelBiped {

    public EmotePlayerModel(float scale) {
        super(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
                             float headYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        EmotePoseApplier.apply(this, entity);
    }
}
