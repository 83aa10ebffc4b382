// Plain stand-in for the host game's Minecart entity.
package net.minecraft.game.entity;

import net.minecraft.common.entity.Entity;
import net.minecraft.game.level.BlockAccess;

public class Minecart extends Entity
{
    public final int minecartType;

    public Minecart(BlockAccess world, float x, float y, float z, int type)
    {
        super(world);
        setPosition(x, y, z);
        minecartType = type;
    }
}
