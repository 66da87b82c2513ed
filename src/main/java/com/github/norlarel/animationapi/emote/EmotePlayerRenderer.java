package com.github.norlarel.animationapi.emote;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Кастомный {@link RenderPlayer}, подменяющий модель на
 * {@link EmotePlayerModel} и сдвигающий игрока по Y согласно
 * текущей эмоции.
 */
public class EmotePlayerRenderer extends RenderPlayer {

    private static boolean installed = false;

    public EmotePlayerRenderer() {
        // Подставляем кастомную модель в основное поле модели рендерера.
        EmotePlayerModel customModel = new EmotePlayerModel(0.0F);
        // The parent constructor already filled both model fields with its own model. Both are
        // replaced with the custom model.
        this.field_77045_g = customModel;
        // Синхронизируем и приватное поле ModelBiped в RenderPlayer,
        // которое заполнил конструктор родителя.
        syncMainModelField(customModel);
    }

    /**
     * Записывает модель в первое объявленное в {@link RenderPlayer} поле
     * типа {@link ModelBiped}. Если поле не найдено или запись не удалась,
     * пишет предупреждение в лог.
     */
    private void syncMainModelField(ModelBiped customModel) {
        try {
            for (java.lang.reflect.Field field : RenderPlayer.class.getDeclaredFields()) {
                // Only a field whose declared type is exactly ModelBiped matches, and only the
                // first one found is set. getDeclaredFields does not guarantee any order.
                if (field.getType() == ModelBiped.class) {
                    field.setAccessible(true);
                    field.set(this, customModel);
                    return;
                }
            }
            cpw.mods.fml.common.FMLLog.warning(
                "[AnimationAPI] Не нашли приватное поле ModelBiped в RenderPlayer — " +
                "эмоции будут работать, но поза сидя/предмет в руке могут выглядеть чуть иначе.");
        } catch (Throwable t) {
            // Reflection failures are only logged, so the renderer is still built with the custom
            // main model.
            cpw.mods.fml.common.FMLLog.warning(
                "[AnimationAPI] Не удалось синхронизировать модель RenderPlayer: %s", t);
        }
    }

    /**
     * Renders the player shifted along Y by
     * {@link EmotePoseApplier#currentYOffset} for the current emote pose.
     */
    @Override
    public void func_130009_a(AbstractClientPlayer entity,
                              double x, double y, double z,
                              float yaw, float partialTicks) {
        // Only y is shifted by the emote offset. x, z, yaw and partial ticks pass through
        // unchanged.
        super.func_130009_a(entity, x,
            y + EmotePoseApplier.currentYOffset(entity), z, yaw, partialTicks);
    }

    /**
     * Устанавливает этот рендерер в {@link RenderManager} для
     * {@link EntityPlayer} и его клиентских подклассов. Повторный вызов
     * ничего не делает.
     */
    public static void install() {
        if (installed) return;
        // The renderer goes into the single shared RenderManager instance.
        RenderManager renderManager = RenderManager.field_78727_a;
        EmotePlayerRenderer renderer = new EmotePlayerRenderer();
        // привязываем рендерер к RenderManager
        renderer.func_76976_a(renderManager);
        // Each client player class gets its own entry pointing to this renderer, which overwrites
        // any renderer stored there before.
        renderManager.field_78729_o.put(EntityPlayer.class, renderer);
        renderManager.field_78729_o.put(AbstractClientPlayer.class, renderer);
        renderManager.field_78729_o.put(EntityPlayerSP.class, renderer);
        renderManager.field_78729_o.put(EntityClientPlayerMP.class, renderer);
        renderManager.field_78729_o.put(EntityOtherPlayerMP.class, renderer);
        // This is set only after all puts succeed, so if an exception is thrown earlier, a later
        // call tries again.
        installed = true;
    }

}
