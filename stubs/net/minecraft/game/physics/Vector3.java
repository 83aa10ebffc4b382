// Plain stand-in for the host game's Vector3 class.
package net.minecraft.game.physics;

public class Vector3
{
    public final double x;
    public final double y;
    public final double z;

    public Vector3(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
