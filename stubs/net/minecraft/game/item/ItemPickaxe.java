// Plain stand-in for the host game's ItemPickaxe class (constructor only).
package net.minecraft.game.item;

public class ItemPickaxe extends Item
{
    public ItemPickaxe(int id, int tier)
    {
        super(id);
    }
}
