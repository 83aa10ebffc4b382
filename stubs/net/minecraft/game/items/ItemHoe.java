// Plain stand-in for the host game's ItemHoe class (constructor only).
package net.minecraft.game.items;

import net.minecraft.game.item.Item;

public class ItemHoe extends Item
{
    public ItemHoe(int id, int tier)
    {
        super(id);
    }
}
