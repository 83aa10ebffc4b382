// Plain stand-in for the host game's ItemStack class.
package net.minecraft.game.item;

import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.level.BlockAccess;

public final class ItemStack
{
    public int itemID;
    public int stackSize;
    public int itemDamage;

    public ItemStack(Item item)
    {
        this(item.itemId, 1);
    }

    public ItemStack(int itemID, int stackSize)
    {
        this.itemID = itemID;
        this.stackSize = stackSize;
    }

    public Item getItem()
    {
        return Item.itemsList[itemID];
    }

    public boolean onItemUse(EntityPlayer player, BlockAccess world, int x, int y, int z, int side)
    {
        return getItem().onItemUse(this, player, world, x, y, z, side);
    }

    public ItemStack useItemRightClick(BlockAccess world, EntityPlayer player)
    {
        return getItem().onItemRightClick(this, world, player);
    }
}
