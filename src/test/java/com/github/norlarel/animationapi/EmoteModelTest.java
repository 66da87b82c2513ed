/*
 * Checks that emote poses reach the model the game draws with. The first test renders the local
 * player and reads the model's parts after the pose is laid on. The second calls EmotePose.apply
 * on a bare ModelBiped at chosen tick counts to fix the fade-in and fade-out values.
 */
package com.github.norlarel.animationapi;

import static org.junit.Assert.assertEquals;

import com.github.norlarel.animationapi.emote.EmoteController;
import com.github.norlarel.animationapi.emote.EmotePose;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.model.ModelBiped;

import org.junit.Test;

public class EmoteModelTest {

    @Test
    public void drawnLocalPlayerTakesThePoseAndSitLowersIt() throws Exception {
        Minecraft mc = Game.start();
        ModelBiped model = Game.model(EntityClientPlayerMP.class);
        mc.field_71460_t.renderFrame(0.0F);
        // Element 13 of the recorded modelview is the Y translation in OpenGL's column-major
        // layout. It is the standing baseline that SIT must lower by 0.5.
        float standingBodyY = model.field_78115_e.lastModelview[13];
        assertEquals(0.0F, model.field_78112_f.field_78795_f, 1e-6F);

        EmoteController.start(EmotePose.WAVE);
        Game.ticks(10);
        mc.field_71460_t.renderFrame(0.0F);
        // After ten ticks WAVE has field_78112_f at its full −2.6 X rotation and 0.1 Y rotation.
        assertEquals(-2.6F, model.field_78112_f.field_78795_f, 1e-6F);
        assertEquals(0.1F, model.field_78112_f.field_78796_g, 1e-6F);

        // Starting SIT while WAVE is running replaces it, with no cancel needed.
        EmoteController.start(EmotePose.SIT);
        Game.ticks(10);
        mc.field_71460_t.renderFrame(0.0F);
        assertEquals(-1.55F, model.field_78123_h.field_78795_f, 1e-6F);
        assertEquals(standingBodyY - 0.5F, model.field_78115_e.lastModelview[13], 1e-4F);

        // cancel takes effect on the next frame without any ticks, restoring the standing height
        // and a zero angle.
        EmoteController.cancel();
        mc.field_71460_t.renderFrame(0.0F);
        assertEquals(standingBodyY, model.field_78115_e.lastModelview[13], 1e-4F);
        assertEquals(0.0F, model.field_78123_h.field_78795_f, 1e-6F);
    }

    @Test
    public void posesFadeInFromZeroAndOutInTheirTwoForms() {
        ModelBiped model = new ModelBiped(0.0F);
        // The fade-in factor is zero at tick 0, so the angle is exactly 0. By tick 40 it is at
        // full strength.
        EmotePose.WAVE.apply(model, 0);
        assertEquals(0.0F, model.field_78112_f.field_78795_f, 0);
        EmotePose.WAVE.apply(model, 40);
        assertEquals(-2.6F, model.field_78112_f.field_78795_f, 1e-6F);
        // At tick 44 WAVE is at half its angle, −1.3. DANCE at tick 96 gives its swing,
        // −0.35·sin(48), scaled by 0.5, and at tick 100 it is exactly zero.
        EmotePose.WAVE.apply(model, 44);
        assertEquals(-1.3F, model.field_78112_f.field_78795_f, 1e-6F);
        EmotePose.DANCE.apply(model, 96);
        assertEquals(-0.35F * 0.5F * (float) Math.sin(48), model.field_78124_i.field_78795_f, 1e-6F);
        EmotePose.DANCE.apply(model, 100);
        assertEquals(0.0F, model.field_78124_i.field_78795_f, 0);
        // SIT's render offset goes from 0 at tick 0 to −0.5 by tick 70, the drop the first test
        // measures on the drawn body.
        assertEquals(0.0F, EmotePose.SIT.renderYOffset(0), 0);
        assertEquals(-0.5F, EmotePose.SIT.renderYOffset(70), 0);
    }
}
