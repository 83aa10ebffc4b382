// Plain stand-in for the host game's ItemShovel class (constructor only).
package net.minecraft.game.item;

public class ItemShovel extends Item
{
    public ItemShovel(int id, int tier)
    {
        super(id);
    }
}
