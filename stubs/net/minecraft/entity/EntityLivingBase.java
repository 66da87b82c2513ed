// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.entity;

public abstract class EntityLivingBase extends Entity {

    private static final int SWING_TICKS = 6;

    /** An arm swing is in progress. */
    public boolean field_82175_bq;
    private int swingTicks;

    public void swingItem() {
        field_82175_bq = true;
        swingTicks = 0;
    }

    /** Swing progress 0..1 between this tick and the next. */
    public float func_70678_g(float partialTicks) {
        return field_82175_bq ? Math.min(1.0F, (swingTicks + partialTicks) / SWING_TICKS) : 0.0F;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (field_82175_bq && ++swingTicks >= SWING_TICKS) {
            field_82175_bq = false;
            swingTicks = 0;
        }
    }
}
