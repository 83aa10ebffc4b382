// Plain stand-in for the host game's ItemSoup class (constructor only).
package net.minecraft.game.item;

public class ItemSoup extends Item
{
    public ItemSoup(int id, int healAmount)
    {
        super(id);
    }
}
