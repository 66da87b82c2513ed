/*
 * Replaces the game's first-person item renderer with one that adds sway, bob, a swing dip and a
 * use kick around the normal hand rendering. Each call to func_78440_a first advances the sway,
 * bob and kick state. When the settings allow, it then pushes a matrix, applies the configured
 * offset and each enabled transform, renders through the superclass and pops the matrix. The state
 * is advanced even when effects are off, so the stored yaw and pitch stay current. install swaps
 * the instance in once and returns early if it is already installed.
 */
package com.github.norlarel.animationapi.hands;

import com.github.norlarel.animationapi.AnimationAPISettings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class AnimationHandsItemRenderer extends ItemRenderer {

    private static final float SWAY_STRENGTH = 0.4F;
    private static final float SWAY_SMOOTHING = 0.4F;
    private static final float MAX_SWAY_DEGREES = 6.0F;

    private static final float ACTION_DIP_DEGREES = 12.0F;
    private static final float FIRE_KICK_DEGREES = 8.0F;

    private static final float BOB_SPEED = 0.6F;
    private static final float BOB_HEIGHT = 0.02F;

    private boolean initialized = false;
    private float lastYaw;
    private float lastPitch;
    private float swayYaw;
    private float swayPitch;
    private float bobPhase;
    private boolean wasUsingItem;
    private float fireKick;

    public AnimationHandsItemRenderer(Minecraft mc) {
        super(mc);
    }

    @Override
    public void func_78440_a(float partialTicks) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // A held item needs its own setting before effects apply; empty hands only need the
        // general and first-person switches.
        boolean holdingItem = (player != null) && (player.func_71045_bC() != null);
        boolean effectsApply = AnimationAPISettings.isGeneralEnabled()
                && AnimationAPISettings.isFirstPersonEnabled()
                && (!holdingItem || AnimationAPISettings.isRenderArmWithItems());

        if (!effectsApply) {
            updateSway();
            updateBob();
            updateFireKick();
            super.func_78440_a(partialTicks);
            return;
        }
        updateSway();
        updateBob();
        updateFireKick();

        float intensity = (float) AnimationHandsConfig.intensity;

        // The push here and the pop after the super call keep these transforms from reaching later
        // rendering.
        GL11.glPushMatrix();
        GL11.glTranslatef(
                (float) AnimationHandsConfig.viewModelX,
                (float) AnimationHandsConfig.viewModelY,
                (float) AnimationHandsConfig.viewModelDistance);

        if (AnimationAPISettings.isCameraSway()) {
            // Sway is scaled by intensity and then clamped, so the tilt stays within 6 degrees
            // either way whatever the intensity.
            GL11.glRotatef(clamp(swayPitch * intensity), 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(clamp(swayYaw * intensity), 0.0F, 1.0F, 0.0F);
        }

        if (AnimationAPISettings.isMovementAnimations()) {
            GL11.glTranslatef(0.0F, MathHelper.func_76126_a(bobPhase) * BOB_HEIGHT * intensity, 0.0F);
        }

        if (AnimationAPISettings.isActionAnimations()) {
            GL11.glRotatef(getActionDip(partialTicks) * intensity, 1.0F, 0.0F, 0.0F);
        }

        if (AnimationAPISettings.isFireReaction() && fireKick > 0.0F) {
            GL11.glRotatef(fireKick * intensity, 1.0F, 0.0F, 0.0F);
        }

        super.func_78440_a(partialTicks);

        GL11.glPopMatrix();
    }
    private void updateSway() {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) {
            initialized = false;
            return;
        }

        // The first call after a player appears only records the angles, so no delta is taken
        // against stale values.
        if (!initialized) {
            lastYaw = player.field_70177_z;
            lastPitch = player.field_70125_A;
            initialized = true;
            return;
        }

        float speed = (float) AnimationHandsConfig.animationSpeed;
        float deltaYaw = MathHelper.func_76142_g(player.field_70177_z - lastYaw);
        float deltaPitch = player.field_70125_A - lastPitch;
        lastYaw = player.field_70177_z;
        lastPitch = player.field_70125_A;

        float targetYaw = -deltaYaw * SWAY_STRENGTH;
        float targetPitch = -deltaPitch * SWAY_STRENGTH;

        // Each call moves the sway part of the way to its target. Turning 10 degrees of yaw in one
        // call gives a target of -4; with speed 1 the smoothing is 0.4, so swayYaw goes from 0 to
        // -1.6. The smoothing is held between 0.05 and 1.
        float smoothing = clampSmoothing(SWAY_SMOOTHING * speed);
        swayYaw += (targetYaw - swayYaw) * smoothing;
        swayPitch += (targetPitch - swayPitch) * smoothing;
    }

    private void updateBob() {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) {
            return;
        }
        double speedSq = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
        // The horizontal speed is multiplied by 20, so 0.1 per update gives a factor of 2 and adds
        // 1.2 to the phase at speed 1. With no movement, the phase still advances by at least 0.3
        // of a step while field_70122_E is false, and stops while it is true.
        float speedFactor = (float) Math.sqrt(speedSq) * 20.0F;
        bobPhase += BOB_SPEED * (float) AnimationHandsConfig.animationSpeed
                * Math.max(speedFactor, player.field_70122_E ? 0.0F : 0.3F);
    }

    private void updateFireKick() {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        boolean using = (player != null) && player.func_71039_bw();
        // Only the change into using an item sets the kick, so holding use does not set it again.
        if (using && !wasUsingItem) {
            fireKick = FIRE_KICK_DEGREES;
        }
        wasUsingItem = using;
        // The kick decays by a fifth per call, including the call that set it (8 becomes 6.4), and
        // drops to zero below 0.01.
        fireKick *= 0.8F;
        if (fireKick < 0.01F) {
            fireKick = 0.0F;
        }
    }

    private static float getActionDip(float partialTicks) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if ((player == null) || !player.field_82175_bq) {
            return 0.0F;
        }
        // The dip follows half a sine wave over the swing: a progress of 0.5 gives the full 12
        // degrees, and 0 or 1 gives none.
        float progress = player.func_70678_g(partialTicks);
        return MathHelper.func_76126_a(progress * (float) Math.PI) * ACTION_DIP_DEGREES;
    }

    private static float clamp(float degrees) {
        if (degrees > MAX_SWAY_DEGREES) {
            return MAX_SWAY_DEGREES;
        }
        if (degrees < -MAX_SWAY_DEGREES) {
            return -MAX_SWAY_DEGREES;
        }
        return degrees;
    }

    private static float clampSmoothing(float value) {
        if (value < 0.05F) {
            return 0.05F;
        }
        if (value > 1.0F) {
            return 1.0F;
        }
        return value;
    }

    public static void install() {
        Minecraft mc = Minecraft.func_71410_x();
        // This check stops repeated calls from installing a fresh renderer each time and losing
        // the sway state.
        if (mc.field_71460_t.field_78516_c instanceof AnimationHandsItemRenderer) {
            return;
        }
        mc.field_71460_t.field_78516_c = new AnimationHandsItemRenderer(mc);
    }
}
