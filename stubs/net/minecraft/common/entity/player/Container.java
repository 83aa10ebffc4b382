// Plain stand-in for the host game's Container class: the slots of the player's inventory.
package net.minecraft.common.entity.player;

import net.minecraft.game.item.ItemStack;

public class Container
{
    private final InventoryPlayer inventory;
    private short transactionID;

    public Container(InventoryPlayer inventory)
    {
        this.inventory = inventory;
    }

    /**
     * Swaps the slot with the stack held by the mouse and returns what the slot held.
     */
    public ItemStack slotClick(int slot, int button, boolean shift, EntityPlayer player)
    {
        ItemStack previous = inventory.mainInventory[slot];
        inventory.mainInventory[slot] = player.inventory.itemStack;
        player.inventory.itemStack = previous;
        return previous;
    }

    public short getNextTransactionID(InventoryPlayer inventory)
    {
        return ++transactionID;
    }

    public void onContainerClosed(EntityPlayer player)
    {
    }
}
