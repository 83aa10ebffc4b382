// Plain stand-in for the host game's ItemPainting class (constructor only).
package net.minecraft.game.items;

import net.minecraft.game.item.Item;

public class ItemPainting extends Item
{
    public ItemPainting(int id)
    {
        super(id);
    }
}
