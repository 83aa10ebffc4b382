// Plain stand-in for the host game's dropped item entity.
package net.minecraft.common.entity.item;

import net.minecraft.common.entity.Entity;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.BlockAccess;

public class EntityItem extends Entity
{
    public final ItemStack item;

    public EntityItem(BlockAccess world, float x, float y, float z, ItemStack item)
    {
        super(world);
        setPosition(x, y, z);
        this.item = item;
    }
}
