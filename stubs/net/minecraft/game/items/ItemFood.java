// Plain stand-in for the host game's ItemFood class (constructor only).
package net.minecraft.game.items;

import net.minecraft.game.item.Item;

public class ItemFood extends Item
{
    public ItemFood(int id, int healAmount)
    {
        super(id);
    }
}
