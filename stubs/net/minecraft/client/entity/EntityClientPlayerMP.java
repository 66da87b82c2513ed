// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.client.entity;

import net.minecraft.world.World;

/** The local player. */
public class EntityClientPlayerMP extends EntityPlayerSP {

    public EntityClientPlayerMP(World world, String name) {
        super(world, name);
    }
}
