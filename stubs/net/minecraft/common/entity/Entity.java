// Plain stand-in for the host game's Entity class.
package net.minecraft.common.entity;

import net.minecraft.game.level.BlockAccess;

public class Entity
{
    private static int nextEntityId;

    public final int entityId = nextEntityId++;
    public double posX;
    public double posY;
    public double posZ;
    public float rotationYaw;

    /**
     * Ignores world, which the game's entity keeps.
     */
    public Entity(BlockAccess world)
    {
    }

    public void setPosition(double x, double y, double z)
    {
        posX = x;
        posY = y;
        posZ = z;
    }

    public boolean attackEntityFrom(Entity attacker, int damage)
    {
        return false;
    }
}
