// Plain stand-in for the host game's ItemSign class (constructor only).
package net.minecraft.game.item;

public class ItemSign extends Item
{
    public ItemSign(int id)
    {
        super(id);
    }
}
