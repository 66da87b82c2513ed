// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {

    public AbstractClientPlayer(World world, String name) {
        super(world, name);
    }
}
