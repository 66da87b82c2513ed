/*
 * Defines a fixed set of timed emotes, each with a duration in ticks and a display label, and each
 * overriding apply to write rotations onto a ModelBiped for an elapsed tick t. Every pose scales
 * its rotations by a fade factor, computed either inline or through fadeInOut, so the pose grows
 * from zero as t rises from 0. Some poses also override renderYOffset to lower the whole render by
 * a faded amount, using the same fade as their apply. The constants hold no per-play state, so one
 * constant can serve any number of players at once, with callers supplying t as ticks since that
 * player's emote began.
 */
package com.github.norlarel.animationapi.emote;

import net.minecraft.client.model.ModelBiped;

public enum EmotePose {
    WAVE(40, "Помахать") {
        public void apply(ModelBiped model, float t) {
            // Inline fade: the first factor rises from 0 at t=0 to 1 at t=8. The second is
            // (duration - t)/8 + 1, which is at least 1 for any t up to duration and reaches 0
            // only at t = duration + 8. For WAVE at t=4 the fade is 0.5 * 1 = 0.5.
            float fade = clamp01(t / 8f) * clamp01((duration - t) / 8f + 1f);
            model.field_78112_f.field_78795_f = -2.6f * fade;
            // Z swings around 0.2 by ±0.5 with sin(0.9t), while the X and Y values stay fixed.
            model.field_78112_f.field_78808_h = (0.2f + (float)Math.sin(t * 0.9f) * 0.5f) * fade;
            model.field_78112_f.field_78796_g = 0.1f * fade;
        }
    },
    DANCE(100, "Танец") {
        public void apply(ModelBiped model, float t) {
            // fadeInOut with an 8-tick ramp and duration 100 gives 0.5 at t=4, 1 at t=50, 0.5 at
            // t=96 and 0 at t=100.
            float fade = fadeInOut(t, duration, 8f);
            float wave = (float)Math.sin(t * 0.5f);
            model.field_78112_f.field_78808_h = (0.3f + wave * 0.6f) * fade;
            // The left value is -(0.3 - 0.6w) = -0.3 + 0.6w, so both arms shift by the same +0.6w
            // and keep a 0.6 spread; at w=1 the values are 0.9 and 0.3.
            model.field_78113_g.field_78808_h = -(0.3f - wave * 0.6f) * fade;
            // Adding π/2 makes this sine a cosine, so the two arms' X swings are a quarter cycle
            // apart. The legs below use opposite signs of one sine, so they alternate.
            model.field_78112_f.field_78795_f = (float)Math.sin(t * 0.5f + Math.PI / 2) * 0.4f * fade;
            model.field_78113_g.field_78795_f = (float)Math.sin(t * 0.5f) * 0.4f * fade;
            model.field_78123_h.field_78795_f = (float)Math.sin(t * 0.5f) * 0.35f * fade;
            model.field_78124_i.field_78795_f = -(float)Math.sin(t * 0.5f) * 0.35f * fade;
            // Half the limb frequency (0.25 against 0.5), so the body twists once for every two
            // limb cycles.
            model.field_78115_e.field_78796_g = (float)Math.sin(t * 0.25f) * 0.2f * fade;
        }
    },
    POINT(30, "Указать") {
        public void apply(ModelBiped model, float t) {
            // Same inline fade form with a 6-tick ramp, so the pose is at full strength from t=6.
            float fade = clamp01(t / 6f) * clamp01((duration - t) / 6f + 1f);
            model.field_78112_f.field_78795_f = -1.5f * fade;
            model.field_78112_f.field_78796_g = -0.15f * fade;
            model.field_78112_f.field_78808_h = 0.05f * fade;
        }
    },
    SALUTE(50, "Салют") {
        public void apply(ModelBiped model, float t) {
            float fade = clamp01(t / 6f) * clamp01((duration - t) / 6f + 1f);
            model.field_78112_f.field_78795_f = -2.1f * fade;
            model.field_78112_f.field_78808_h = -0.45f * fade;
            model.field_78112_f.field_78796_g = 0.25f * fade;
            // += adds to the value already on field_78116_c instead of replacing it, so whatever
            // head rotation the model held before apply is kept. The other parts are assigned
            // outright.
            model.field_78116_c.field_78795_f += -0.05f * fade;
        }
    },
    MEME67(70, "Мем-67") {
        public void apply(ModelBiped model, float t) {
            // Shortest ramp among the fadeInOut poses: 5 ticks in and 5 ticks out of 70.
            float fade = fadeInOut(t, duration, 5f);
            float osc = (float)Math.sin(t * 1.1f);
            model.field_78112_f.field_78795_f = -1.1f * osc * fade;
            // The arms take opposite signs of the same oscillation, so one rises by exactly as
            // much as the other falls.
            model.field_78113_g.field_78795_f = 1.1f * osc * fade;
            model.field_78116_c.field_78796_g += osc * 0.15f * fade;
        }
    },
    TWERK(100, "Тряска жопой") {
        public void apply(ModelBiped model, float t) {
            float fade = fadeInOut(t, duration, 8f);
            // At 2.2 rad per tick the shake repeats about every 2.9 ticks, the fastest oscillation
            // among the poses.
            float shake = (float)Math.sin(t * 2.2f);
            model.field_78115_e.field_78795_f = 0.35f * fade;
            model.field_78115_e.field_78808_h = shake * 0.18f * fade;
            model.field_78123_h.field_78808_h = shake * 0.12f * fade;
            // The legs get opposite signs of the shake, so they tilt against each other.
            model.field_78124_i.field_78808_h = -shake * 0.12f * fade;
            model.field_78112_f.field_78795_f = -0.6f * fade;
            model.field_78113_g.field_78795_f = -0.6f * fade;
        }
    },
    MIDDLE_FINGER(35, "Fuck You!") {
        public void apply(ModelBiped model, float t) {
            // A 4-tick ramp in, using the inline form.
            float fade = clamp01(t / 4f) * clamp01((duration - t) / 4f + 1f);
            model.field_78112_f.field_78795_f = -3.05f * fade;
            model.field_78112_f.field_78808_h = 0.15f * fade;
            model.field_78112_f.field_78796_g = -0.05f * fade;
            model.field_78116_c.field_78795_f += 0.1f * fade;
        }
    },
    PUSHUPS(70, "Отжимания") {
        public void apply(ModelBiped model, float t) {
            float fade = fadeInOut(t, duration, 6f);
            float phase = (float)Math.sin(t * 1.0f);
            model.field_78115_e.field_78795_f = 0.5f * fade;
            // The head offset runs from -0.16 at phase -1 to 0 at phase 1. It is added to the
            // existing head value rather than replacing it.
            model.field_78116_c.field_78795_f += (-0.08f + phase * 0.08f) * fade;
            model.field_78112_f.field_78795_f = (0.6f + phase * 0.25f) * fade;
            model.field_78113_g.field_78795_f = (0.6f - phase * 0.25f) * fade;
            model.field_78123_h.field_78795_f = 0.35f * fade;
            model.field_78124_i.field_78795_f = 0.35f * fade;
        }
        // Uses the same fadeInOut call as apply, so the -0.35 lowering ramps in step with the
        // pose; at t=3 of 70 the offset is -0.5 * 0.35 = -0.175.
        public float renderYOffset(float t) {
            float fade = fadeInOut(t, duration, 6f);
            return -0.35f * fade;
        }
    },
    SIT(70, "Сесть") {
        public void apply(ModelBiped model, float t) {
            float fade = clamp01(t / 8f) * clamp01((duration - t) / 8f + 1f);
            model.field_78123_h.field_78795_f = -1.55f * fade;
            model.field_78124_i.field_78795_f = -1.55f * fade;
            model.field_78115_e.field_78795_f = 0.15f * fade;
            model.field_78112_f.field_78795_f = -0.25f * fade;
            model.field_78113_g.field_78795_f = -0.25f * fade;
        }
        public float renderYOffset(float t) {
            // Must match the fade in apply. Otherwise the render offset and the limb pose would
            // ramp at different rates.
            float fade = clamp01(t / 8f) * clamp01((duration - t) / 8f + 1f);
            return -0.5f * fade;
        }
    },
    BOW(60, "Поклон") {
        public void apply(ModelBiped model, float t) {
            // A 10-tick inline ramp, the slowest fade-in among the poses; renderYOffset repeats
            // it.
            float fade = clamp01(t / 10f) * clamp01((duration - t) / 10f + 1f);
            model.field_78115_e.field_78795_f = 0.4f * fade;
            model.field_78116_c.field_78795_f += 0.1f * fade;
            model.field_78112_f.field_78795_f = 0.2f * fade;
            model.field_78113_g.field_78795_f = 0.2f * fade;
            model.field_78112_f.field_78808_h = 0.15f * fade;
            model.field_78113_g.field_78808_h = -0.15f * fade;
        }
        public float renderYOffset(float t) {
            float fade = clamp01(t / 10f) * clamp01((duration - t) / 10f + 1f);
            return -0.15f * fade;
        }
    },
    APPLAUSE(70, "Аплодисменты") {
        public void apply(ModelBiped model, float t) {
            float fade = fadeInOut(t, duration, 6f);
            // Y values mirror each other: right = -0.5 - 0.3c and left = 0.5 + 0.3c. Both arms
            // therefore move symmetrically between magnitudes 0.2 and 0.8.
            float clap = (float)Math.sin(t * 1.8f);
            model.field_78112_f.field_78795_f = -1.2f * fade;
            model.field_78113_g.field_78795_f = -1.2f * fade;
            model.field_78112_f.field_78796_g = (-0.5f - clap * 0.3f) * fade;
            model.field_78113_g.field_78796_g = (0.5f + clap * 0.3f) * fade;
        }
    },
    ROBOT(90, "Робот") {
        public void apply(ModelBiped model, float t) {
            float fade = fadeInOut(t, duration, 4f);
            // Math.round(t / 6) * 6 snaps t to the nearest multiple of 6, so osc changes only in
            // steps. t=8 gives round(1.33) = 1, a step of 6, and osc = sin(3) ≈ 0.14.
            float step = Math.round(t / 6f) * 6f;
            float osc = (float)Math.sin(step * 0.5f);
            // Positive osc gives field_78112_f the full -1.57 and field_78113_g 0.3 of it;
            // otherwise the two swap. At osc 0.14 and full fade the values are -1.57 and -0.471.
            model.field_78112_f.field_78795_f = -1.57f * (osc > 0 ? 1f : 0.3f) * fade;
            model.field_78113_g.field_78795_f = -1.57f * (osc > 0 ? 0.3f : 1f) * fade;
            // Uses the unstepped t, so the head turns smoothly while the arms jump between their
            // two states.
            float headOsc = (float)Math.sin(t * 0.3f);
            model.field_78116_c.field_78796_g += headOsc * 0.15f * fade;
            model.field_78115_e.field_78796_g = (osc > 0 ? -0.1f : 0.1f) * fade;
        }
    },
    FLEX(60, "Бицуха") {
        public void apply(ModelBiped model, float t) {
            float fade = clamp01(t / 8f) * clamp01((duration - t) / 8f + 1f);
            model.field_78112_f.field_78808_h = 1.9f * fade;
            model.field_78113_g.field_78808_h = -1.9f * fade;
            model.field_78112_f.field_78795_f = -0.25f * fade;
            model.field_78113_g.field_78795_f = -0.25f * fade;
            model.field_78116_c.field_78796_g += 0.1f * fade;
        }
    },
    HEADBANG(80, "Хэдбангинг") {
        public void apply(ModelBiped model, float t) {
            float fade = fadeInOut(t, duration, 6f);
            // At 1.6 rad per tick, one full head cycle takes about 3.9 ticks.
            float bang = (float)Math.sin(t * 1.6f);
            model.field_78116_c.field_78795_f += bang * 0.9f * fade;
            // Math.max(0, bang) keeps only the positive half of the sine. The body tilts during
            // that half and rests at 0 for the other half.
            model.field_78115_e.field_78795_f = Math.max(0f, bang) * 0.25f * fade;
            model.field_78112_f.field_78808_h = 0.6f * fade;
            model.field_78113_g.field_78808_h = -0.6f * fade;
            model.field_78112_f.field_78795_f = -0.3f * fade;
            model.field_78113_g.field_78795_f = -0.3f * fade;
        }
    },
    FACEPALM(45, "Фейспалм") {
        public void apply(ModelBiped model, float t) {
            // A 6-tick inline ramp; the head value is added on top of its existing rotation.
            float fade = clamp01(t / 6f) * clamp01((duration - t) / 6f + 1f);
            model.field_78112_f.field_78795_f = -2.5f * fade;
            model.field_78112_f.field_78808_h = 0.35f * fade;
            model.field_78116_c.field_78795_f += 0.35f * fade;
        }
    };

    /**
     * Length of the pose in ticks. EmotePoseApplier uses it to decide when a remote player's emote
     * has ended.
     */
    public final int duration;
    /**
     * Shown as the text of this pose's play button in GuiEmoteBinds.
     */
    public final String label;

    EmotePose(int duration, String label) {
        this.duration = duration;
        this.label = label;
    }

    /**
     * t is a float, so callers may pass fractional ticks; every constant overrides this.
     */
    public abstract void apply(ModelBiped model, float t);

    /**
     * Poses that do not override this leave the render height unchanged.
     */
    public float renderYOffset(float t) { return 0f; }

    protected static float clamp01(float v) {
        if (v < 0f) return 0f;
        if (v > 1f) return 1f;
        return v;
    }

    /**
     * Unlike the inline form, the fade-out factor here has no +1, so it falls from 1 at duration -
     * fadeTicks to 0 at duration. A fadeTicks of 0 would make t=0 yield 0/0 = NaN, and clamp01
     * passes NaN through, because both of its comparisons are false.
     */
    protected static float fadeInOut(float t, int duration, float fadeTicks) {
        return clamp01(t / fadeTicks) * clamp01((duration - t) / fadeTicks);
    }
}
