// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.network.packet;

public class Packet250CustomPayload extends Packet {

    /** Channel name. */
    public String field_73630_a;
    /** Data length. */
    public int field_73628_b;
    /** Data bytes. */
    public byte[] field_73629_c;
}
