/*
 * Adds small third-person adjustments to a player's ModelBiped when no emote applies: a body lean
 * at speed, a bow pull, and a raised arm while eating or drinking. Each adjustment adds to the
 * model's current rotations rather than replacing them. Nothing happens when AnimationAPISettings
 * turns the feature off or the entity is not an EntityPlayer.
 */
package com.github.norlarel.animationapi.emote;

import com.github.norlarel.animationapi.AnimationAPISettings;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;

final class ThirdPersonActionAnimator {

    /**
     * Compared against squared horizontal speed, so the lean starts at about 0.059 per tick.
     */
    private static final double RUN_SPEED_SQ_THRESHOLD = 0.0035D;
    private static final float RUN_LEAN = 0.18F;

    private static final float BOW_FULL_DRAW_TICKS = 20F;

    private static final float EAT_DRINK_RAISE_TICKS = 4F;

    private ThirdPersonActionAnimator() {}

    static void apply(ModelBiped model, Entity entity) {
        if (!AnimationAPISettings.isThirdPersonActionsEnabled()) {
            return;
        }
        if (!(entity instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer)entity;

        double speedSq = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
        // The lean needs all three conditions: above the threshold, field_70122_E true, and
        // func_70093_af false.
        if (speedSq > RUN_SPEED_SQ_THRESHOLD && player.field_70122_E && !player.func_70093_af()) {
            model.field_78115_e.field_78795_f += RUN_LEAN;
        }

        applyBowDraw(model, player);
        applyEatDrink(model, player);
    }

    private static void applyBowDraw(ModelBiped model, EntityPlayer player) {
        if (!player.func_71039_bw()) {
            return;
        }
        ItemStack stack = player.func_71045_bC();
        if (stack == null || !(stack.func_77973_b() instanceof ItemBow)) {
            return;
        }
        // drawn is func_77988_m() minus func_71052_bv(), divided by 20 and clamped. Drawn 10 gives
        // a pull of 0.5, which moves the body by -0.035 and the head by -0.015 and lets the arm
        // wobble within ±0.02.
        int drawn = stack.func_77988_m() - player.func_71052_bv();
        float pull = clamp01(drawn / BOW_FULL_DRAW_TICKS);
        // Any drawn value of 0 or less gives a pull of 0, and nothing is added.
        if (pull <= 0f) {
            return;
        }
        float wobble = (float)Math.sin(player.field_70173_aa * 1.3f) * 0.04f * pull;
        model.field_78112_f.field_78795_f += wobble;
        model.field_78115_e.field_78795_f -= 0.07f * pull;
        model.field_78116_c.field_78795_f -= 0.03f * pull;
    }

    private static void applyEatDrink(ModelBiped model, EntityPlayer player) {
        if (!player.func_71039_bw()) {
            return;
        }
        ItemStack stack = player.func_71045_bC();
        if (stack == null) {
            return;
        }
        EnumAction action = stack.func_77975_n();
        if (action != EnumAction.eat && action != EnumAction.drink) {
            return;
        }
        int used = stack.func_77988_m() - player.func_71052_bv();
        // Full raise comes after 4 ticks; used 2 gives 0.5, and a negative used value gives 0.
        float raise = clamp01(used / EAT_DRINK_RAISE_TICKS);
        // Drinking bobs faster than eating: 0.5 against 0.35 rad per tick of field_70173_aa.
        float bob = (action == EnumAction.drink) ? 0.5f : 0.35f;
        float cycle = (float)Math.sin(player.field_70173_aa * bob);
        // Before raise scaling, the arm lift swings between 0.42 and 0.58, and the head offset
        // between 0.10 and 0.20.
        float lift = 0.5f + cycle * 0.08f;
        model.field_78112_f.field_78795_f -= lift * raise;
        model.field_78112_f.field_78796_g -= 0.15f * raise;
        model.field_78116_c.field_78795_f -= (0.15f + cycle * 0.05f) * raise;
    }

    private static float clamp01(float v) {
        if (v < 0f) return 0f;
        if (v > 1f) return 1f;
        return v;
    }
}
