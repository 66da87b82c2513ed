// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.item;

public class Item {

    final int maxUseDuration;
    final EnumAction action;

    public Item(int maxUseDuration, EnumAction action) {
        this.maxUseDuration = maxUseDuration;
        this.action = action;
    }
}
