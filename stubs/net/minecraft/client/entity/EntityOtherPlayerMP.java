// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.entity;

import net.minecraft.world.World;

/** Another player, as the server reports it. */
public class EntityOtherPlayerMP extends AbstractClientPlayer {

    public EntityOtherPlayerMP(World world, String name) {
        super(world, name);
    }
}
