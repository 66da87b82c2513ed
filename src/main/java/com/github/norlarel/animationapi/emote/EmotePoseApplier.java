/*
 * Chooses, on each call, where a ModelBiped's pose comes from. For the entity equal to Minecraft's
 * field_71439_g it uses EmoteController, for other players RemoteEmoteTracker, and it falls back
 * to ThirdPersonActionAnimator when no emote applies. currentYOffset follows the same two paths to
 * give the vertical offset of the pose being shown.
 */
package com.github.norlarel.animationapi.emote;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

final class EmotePoseApplier {

    private EmotePoseApplier() {}

    static void apply(ModelBiped model, Entity entity) {
        // These four Z rotations are set to 0 before any pose writes them, so parts a pose leaves
        // alone start from zero Z instead of a value from an earlier call.
        model.field_78116_c.field_78808_h = 0f;
        model.field_78115_e.field_78808_h = 0f;
        model.field_78123_h.field_78808_h = 0f;
        model.field_78124_i.field_78808_h = 0f;

        if (entity == Minecraft.func_71410_x().field_71439_g) {
            if (EmoteController.isPlaying()) {
                EmoteController.getCurrent().apply(model, EmoteController.getElapsedTicks());
            } else {
                ThirdPersonActionAnimator.apply(model, entity);
            }
            return;
        }

        if (!(entity instanceof EntityPlayer)) {
            return;
        }
        String name = ((EntityPlayer)entity).func_70005_c_();
        RemoteEmoteTracker.State state = RemoteEmoteTracker.get(name);
        if (state != null) {
            // Elapsed time comes from the player's own field_70173_aa counter. A start of 1000, a
            // counter of 1050 and WAVE (40) give t=50, which is out of range, so the state is
            // removed and the fallback runs.
            int t = entity.field_70173_aa - state.startTicksExisted;
            if (t >= 0 && t <= state.pose.duration) {
                state.pose.apply(model, t);
                return;
            }
            // Only this method removes stale states; currentYOffset reads them without clearing.
            RemoteEmoteTracker.stop(name);
        }
        ThirdPersonActionAnimator.apply(model, entity);
    }

    static float currentYOffset(Entity entity) {
        if (entity == Minecraft.func_71410_x().field_71439_g) {
            if (EmoteController.isPlaying()) {
                return EmoteController.getCurrent().renderYOffset(EmoteController.getElapsedTicks());
            }
            return 0f;
        }
        if (entity instanceof EntityPlayer) {
            RemoteEmoteTracker.State s = RemoteEmoteTracker.get(((EntityPlayer)entity).func_70005_c_());
            if (s != null) {
                // Same range check as apply but with no removal, so an expired state yields 0 and
                // stays in the map until apply next runs for that player.
                int t = entity.field_70173_aa - s.startTicksExisted;
                if (t >= 0 && t <= s.pose.duration) {
                    return s.pose.renderYOffset(t);
                }
            }
        }
        return 0f;
    }
}
