// Plain stand-in for the host game's ItemAxe class (constructor only).
package net.minecraft.game.item;

public class ItemAxe extends Item
{
    public ItemAxe(int id, int tier)
    {
        super(id);
    }
}
