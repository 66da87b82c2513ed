// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.Player;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements Player {

    private final String name;
    public ItemStack heldItem;
    private ItemStack itemInUse;
    private int itemInUseCount;

    public EntityPlayer(World world, String name) {
        this.name = name;
        world.field_73010_i.add(this);
    }

    public String func_70005_c_() {
        return name;
    }

    /** The held item, or null. */
    public ItemStack func_71045_bC() {
        return heldItem;
    }

    /** Starts using the held item (drawing a bow, eating, drinking). */
    public void useHeldItem() {
        if (heldItem != null && heldItem.func_77988_m() > 0) {
            itemInUse = heldItem;
            itemInUseCount = heldItem.func_77988_m();
        }
    }

    public boolean func_71039_bw() {
        return itemInUse != null;
    }

    /** Use ticks left. */
    public int func_71052_bv() {
        return itemInUse != null ? itemInUseCount : 0;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (itemInUse != null && (itemInUse != heldItem || --itemInUseCount <= 0)) {
            itemInUse = null;
        }
    }
}
