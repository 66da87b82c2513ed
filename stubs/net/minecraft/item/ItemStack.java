// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.item;

public class ItemStack {

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    /** Max use duration in ticks. */
    public int func_77988_m() {
        return item.maxUseDuration;
    }

    public EnumAction func_77975_n() {
        return item.action;
    }
}
