// Plain stand-in for the host game's player on a server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetClientHandler;
import net.minecraft.game.level.BlockAccess;

public class EntityClientPlayerMP extends EntityPlayerSP
{
    public EntityClientPlayerMP(Minecraft mc, BlockAccess world, NetClientHandler netHandler, NetClientHandler sendQueue)
    {
        super(mc, world, netHandler);
    }
}
