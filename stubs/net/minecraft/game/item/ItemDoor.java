// Plain stand-in for the host game's ItemDoor class (constructor only).
package net.minecraft.game.item;

public class ItemDoor extends Item
{
    public ItemDoor(int id)
    {
        super(id);
    }
}
