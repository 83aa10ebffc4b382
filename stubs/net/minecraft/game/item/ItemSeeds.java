// Plain stand-in for the host game's ItemSeeds class (constructor only).
package net.minecraft.game.item;

public class ItemSeeds extends Item
{
    public ItemSeeds(int id, int cropId)
    {
        super(id);
    }
}
