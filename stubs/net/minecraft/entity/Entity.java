// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.entity;

public abstract class Entity {

    /** Ticks existed. */
    public int field_70173_aa;
    /** Motion X / Z per tick. */
    public double field_70159_w;
    public double field_70179_y;
    /** On the ground. */
    public boolean field_70122_E;
    /** Yaw / pitch in degrees. */
    public float field_70177_z;
    public float field_70125_A;
    public boolean sneaking;

    public boolean func_70093_af() {
        return sneaking;
    }

    /** One game tick. */
    public void onUpdate() {
        field_70173_aa++;
    }
}
