// Plain stand-in for the host game's ItemBucket class (constructor only).
package net.minecraft.game.item;

public class ItemBucket extends Item
{
    public ItemBucket(int id, int liquidId)
    {
        super(id);
    }
}
