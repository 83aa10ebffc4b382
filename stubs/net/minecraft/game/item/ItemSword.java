// Plain stand-in for the host game's ItemSword class (constructor only).
package net.minecraft.game.item;

public class ItemSword extends Item
{
    public ItemSword(int id, int tier)
    {
        super(id);
    }
}
