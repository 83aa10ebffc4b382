// Plain stand-in for the host game's ItemBow class (constructor only).
package net.minecraft.game.item;

public class ItemBow extends Item
{
    public ItemBow(int id)
    {
        super(id);
    }
}
