// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.item;

public enum EnumAction {
    none, eat, drink, block, bow
}
