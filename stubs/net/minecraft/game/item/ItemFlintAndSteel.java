// Plain stand-in for the host game's ItemFlintAndSteel class (constructor only).
package net.minecraft.game.item;

public class ItemFlintAndSteel extends Item
{
    public ItemFlintAndSteel(int id)
    {
        super(id);
    }
}
