// Plain stand-in for the host game's ItemArmor class (constructor only).
package net.minecraft.game.item;

public class ItemArmor extends Item
{
    public ItemArmor(int id, int tier, int renderIndex, int armorType)
    {
        super(id);
    }
}
