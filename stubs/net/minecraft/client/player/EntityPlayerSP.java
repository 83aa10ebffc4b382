// Plain stand-in for the host game's local player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetClientHandler;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.level.BlockAccess;

public class EntityPlayerSP extends EntityPlayer
{
    public EntityPlayerSP(Minecraft mc, BlockAccess world, NetClientHandler netHandler)
    {
        // Ignores mc, which the game's player keeps.
        super(world);
    }
}
