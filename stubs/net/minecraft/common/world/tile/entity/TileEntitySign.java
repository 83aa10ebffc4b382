// Plain stand-in for the host game's sign tile entity.
package net.minecraft.common.world.tile.entity;

import net.minecraft.game.level.BlockAccess;

public class TileEntitySign
{
    public final BlockAccess worldObj;
    public final int x;
    public final int y;
    public final int z;
    public final String[] signLines = {"", "", "", ""};
    /** The line showing the cursor, or -1. */
    public int lineBeingEdited = -1;

    public TileEntitySign(BlockAccess world, int x, int y, int z)
    {
        worldObj = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Sixteenths of a turn, kept in the meta of the sign's block.
     */
    public int getBlockRotation()
    {
        return worldObj.getBlockMeta(x, y, z);
    }

    public void onInventoryChanged()
    {
        worldObj.markBlocksDirty(x, y, z, x, y, z);
    }
}
