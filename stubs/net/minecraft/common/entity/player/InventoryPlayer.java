// Plain stand-in for the host game's player inventory.
package net.minecraft.common.entity.player;

import net.minecraft.game.item.ItemStack;

public class InventoryPlayer
{
    public final ItemStack[] mainInventory = new ItemStack[36];
    /** The hotbar slot in hand, 0 to 8. */
    public int currentItem;
    /** The stack held by the mouse in an open container. */
    public ItemStack itemStack;

    public ItemStack getCurrentItem()
    {
        return mainInventory[currentItem];
    }
}
